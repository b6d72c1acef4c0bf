/*
 * Gives typed, public access to the views of a layout built around a CommonButton, a
 * LottieAnimationView, a RoundProgressBar, a RecyclerView and several text and image views. The
 * class is abstract, so a subclass must supply every view already resolved. The constructor hands
 * the binding component, root view and local field count to NoVariablesBinding, then keeps twelve
 * of the sixteen views it is given in final fields. Those fields are set once and refer to the
 * same views for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.quarolix.server.ctsrapid.module.home.widget.CommonButton;
import com.jalritec.ui.widget.RoundProgressBar;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;
import com.quarolix.server.ctsrapid.widget.XFrameLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

abstract public class ButtonProgressBinding extends NoVariablesBinding {

  // views
  @NonNull
  public final CommonButton button;
  @NonNull
  public final XFrameLayout frame;
  @NonNull
  public final XConstraintLayout constraintContent;
  @NonNull
  public final XConstraintLayout constraintPanel;
  @NonNull
  public final LottieAnimationView animation;
  @NonNull
  public final RoundProgressBar progress;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final TextView descText;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final TextView footerText;


  public ButtonProgressBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull XFrameLayout root0, @NonNull CommonButton button,
      @NonNull XFrameLayout frame, @NonNull XConstraintLayout constraintContent,
      @NonNull XConstraintLayout constraintPanel, @NonNull XLinearLayout container,
      @NonNull ImageView loading, @NonNull LottieAnimationView animation, @NonNull RoundProgressBar progress,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText, @NonNull ImageView iconImage,
      @NonNull TextView descText, @NonNull TextView errorText, @NonNull TextView hintText,
      @NonNull TextView footerText) {
    // Java requires the super call first, so every view field below is still null while
    // NoVariablesBinding's constructor runs, and nothing reached from there can use them.
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.frame = frame;
    this.constraintContent = constraintContent;
    this.constraintPanel = constraintPanel;
    this.animation = animation;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.descText = descText;
    this.hintText = hintText;
    this.footerText = footerText;
  }

}
