/*
 * Gives direct access to a header LinearLayout with its icon, and a body LinearLayout with a
 * Lottie animation and title and description TextViews. A subclass passes all eight views already
 * resolved. The constructor forwards the binding component, root view and field count to
 * NoVariablesBinding and stores six of them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

abstract public class LinearLottieBinding extends NoVariablesBinding {

  // views
  @NonNull
  public final LinearLayout headerLayout;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final LinearLayout bodyLayout;
  @NonNull
  public final LottieAnimationView animation;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView descText;


  public LinearLottieBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull LinearLayout headerLayout, @NonNull ConstraintLayout header,
      @NonNull ImageView iconImage, @NonNull LinearLayout bodyLayout,
      @NonNull LottieAnimationView animation, @NonNull TextView titleText,
      @NonNull TextView descText, @NonNull View imageSeparate) {
    // The fields are assigned only after this call, so they are still null while
    // NoVariablesBinding's constructor runs.
    super(bindingComponent, root, localFieldCount);
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.bodyLayout = bodyLayout;
    this.animation = animation;
    this.titleText = titleText;
    this.descText = descText;
  }

}
