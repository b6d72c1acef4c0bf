/*
 * Abstract binding base that keeps eight of the nine views from its constructor as public final
 * fields so callers can reach them directly; the component, root and field count go to
 * NoVariablesBinding first, because Java requires the super call before any field assignment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.widget.XConstraintLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public abstract class HomeCardBinding extends NoVariablesBinding {
  public final XConstraintLayout contentLayout;

  public final ImageView leftIcon;

  public final ImageView centerIcon;

  public final ImageView rightIcon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView descriptionText;

  public final TextView actionText;

  /**
   * A subclass must pass the views in exactly this order; several share a type, so swapping two
   * ImageViews or TextViews compiles but wires the wrong fields.
   */
  public HomeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XConstraintLayout contentLayout, ImageView leftIcon, ImageView centerIcon,
      ImageView rightIcon, XLinearLayout bottomLayout, TextView titleText, TextView subtitleText,
      TextView descriptionText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.leftIcon = leftIcon;
    this.centerIcon = centerIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
  }
}
