/*
 * Holds three TextViews as public final fields; LbesecFragmentGarbageResultBinding fills them from
 * its mapped slots 1, 2 and 3 in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract base that exposes three TextViews: a description and its right-hand value and unit.
 */
abstract public class ThreeTextBinding extends NoVariablesBinding {

  // views
  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;
  @NonNull
  public final TextView thirdText;

  /**
   * localFieldCount is passed to ViewDataBinding unchanged.
   */
  public ThreeTextBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    // All three parameters are TextViews, so a reordered call would compile and put each view in
    // the wrong field.
    super(bindingComponent, root, localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
