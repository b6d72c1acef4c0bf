/*
 * Holds the icon, description and number views of its layout as final fields, assigned once in the
 * constructor, so callers reach them without looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract base of IconNumberBinding: the views of its layout, in the order the impl passes them.
 */
abstract public class BaseIconNumberBinding extends NoVariablesBinding {

  // views
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final TextView tvDesc;
  @NonNull
  public final TextView tvNumber;

  /**
   * localFieldCount is passed to ViewDataBinding unchanged.
   */
  public BaseIconNumberBinding(@Nullable Object bindingComponent,
      @NonNull View root,
      int localFieldCount,
      @NonNull ImageView ivIcon,
      @NonNull TextView tvDesc,
      @NonNull TextView tvNumber) {
    // The superclass constructor runs first, so the view fields are still null inside it.
    super(bindingComponent, root, localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvNumber = tvNumber;
  }
}
