/*
 * Abstract binding base for an item with a title, an icon and a Lottie animation. Once the
 * NoVariablesBinding constructor runs, it keeps those three as titleView, iconView and
 * animationView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public abstract class LottieItemBinding extends NoVariablesBinding {

  public final LottieAnimationView animationView;
  public final TextView titleView;
  public final ImageView iconView;
  public LottieItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XConstraintLayout layout,TextView title, ImageView iconView, LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = title;
    this.iconView = iconView;
    this.animationView = animationView;
  }
}
