/*
 * Abstract binding base that stores nine of the eleven views passed to its constructor in public
 * final fields, after delegating the component, root and field count to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.quarolix.server.ctsrapid.module.home.widget.CommonButton;
import com.quarolix.server.ctsrapid.widget.AnimationNumberTextVIew;

public abstract class HomeMainBinding extends NoVariablesBinding {
  public final ConstraintLayout rootLayout;

  public final CommonButton actionButton;

  public final ImageView coverImage;

  public final LottieAnimationView animationView;

  public final RecyclerView topList;

  public final RecyclerView bottomList;

  public final TextView titleText;

  public final TextView subtitleText;

  public final AnimationNumberTextVIew counterText;

  /**
   * Both list views share the RecyclerView type, and several text views share TextView, so the
   * compiler cannot catch a subclass that passes them in swapped order.
   */
  public HomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout statusBar, CommonButton actionButton, ImageView coverImage,
      LottieAnimationView animationView, RecyclerView topList, RecyclerView bottomList,
      ConstraintLayout contentLayout, TextView titleText, TextView subtitleText,
      AnimationNumberTextVIew counterText, TextView vipListBody) {
    super(_bindingComponent, _root, _localFieldCount);
    // rootLayout is filled from the statusBar argument, the first view in the list, not from the
    // contentLayout argument.
    this.rootLayout = statusBar;
    this.actionButton = actionButton;
    this.coverImage = coverImage;
    this.animationView = animationView;
    this.topList = topList;
    this.bottomList = bottomList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.counterText = counterText;
  }
}
