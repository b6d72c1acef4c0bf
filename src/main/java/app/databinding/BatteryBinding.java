/*
 * Declares the abstract binding for a battery screen layout. It holds typed references to an
 * animation view, a title, six PowerItem rows, the top content, the percent and tip texts, an ad
 * frame, a state icon and a bottom space. The constructor forwards the component, root and
 * local-field count to the superclass, then stores the views it exposes as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quarolix.server.ctsrapid.module.battery.PowerItem;

public abstract class BatteryBinding extends NoVariablesBinding {

  public final LottieAnimationView animView;

  public final TextView tvTitle;

  /**
   * powerItem1 through powerItem6 keep the same order in which the constructor receives them.
   */
  public final PowerItem powerItem1;

  public final PowerItem powerItem2;

  public final PowerItem powerItem3;

  public final PowerItem powerItem4;

  public final PowerItem powerItem5;

  public final PowerItem powerItem6;

  public final ConstraintLayout clTopContent;

  public final TextView tvPercent;

  public final FrameLayout flAd;

  public final TextView tvTip;

  public final ImageView ivState;

  public final FrameLayout flBottomSpace;

  public BatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animView, TextView tvTitle,
      PowerItem powerItem1, PowerItem powerItem2, PowerItem powerItem3,
      PowerItem powerItem4, PowerItem powerItem5, PowerItem powerItem6,
      ConstraintLayout clTopBg, View topBg,
      ConstraintLayout clTopContent, TextView tvPercent,
      FrameLayout flAd, View bottomBg, TextView tvTip,
      ImageView ivState, TextView btnOpen,
      FrameLayout flBottomSpace) {
    // Java requires the superclass call to come first, so the fields are still unassigned while
    // the superclass constructor runs and can't be read there.
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.tvTitle = tvTitle;
    this.powerItem1 = powerItem1;
    this.powerItem2 = powerItem2;
    this.powerItem3 = powerItem3;
    this.powerItem4 = powerItem4;
    this.powerItem5 = powerItem5;
    this.powerItem6 = powerItem6;
    this.clTopContent = clTopContent;
    this.tvPercent = tvPercent;
    this.flAd = flAd;
    this.tvTip = tvTip;
    this.ivState = ivState;
    this.flBottomSpace = flBottomSpace;
  }
}
