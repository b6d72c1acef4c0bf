/*
 * Stores five views, two LottieAnimationViews, two TextViews and an ImageView, as public final
 * fields, filled once by a subclass through the constructor and read directly by callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract base of FuncAnimBinding: the views of its layout, in the order the impl passes them.
 */
abstract public class LottieBinding2 extends NoVariablesBinding {

  // views
  @NonNull
  public final LottieAnimationView secondaryAnimation;
  @NonNull
  public final LottieAnimationView primaryAnimation;
  @NonNull
  public final TextView funcDesc;
  @NonNull
  public final TextView descView;
  @NonNull
  public final ImageView iconView;

  /**
   * localFieldCount is passed to ViewDataBinding unchanged.
   */
  public LottieBinding2(@Nullable Object bindingComponent,
      @NonNull View root,
      int localFieldCount,
      @NonNull LottieAnimationView secondaryAnimation,
      @NonNull LottieAnimationView primaryAnimation,
      @NonNull TextView funcDesc,
      @NonNull TextView descView,
      @NonNull ImageView iconView) {
    // secondaryAnimation and primaryAnimation share a type, as do funcDesc and descView, so a
    // swapped argument in the subclass's call still compiles and lands in the wrong field.
    super(bindingComponent, root, localFieldCount);
    this.secondaryAnimation = secondaryAnimation;
    this.primaryAnimation = primaryAnimation;
    this.funcDesc = funcDesc;
    this.descView = descView;
    this.iconView = iconView;
  }
}
