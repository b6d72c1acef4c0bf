/*
 * Abstract binding base that delegates the component, root and field count to NoVariablesBinding
 * and stores all five views it receives, in parameter order, as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.module.weather.RImageView;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public abstract class WeatherCardBinding extends NoVariablesBinding {
  public final RImageView weatherIcon;

  public final ImageView backgroundImage;

  public final Group infoGroup;

  public final XConstraintLayout contentLayout;

  public final TextView descriptionText;

  /**
   * Subclasses must pass the RImageView first and the Group third; a Group is a ConstraintLayout
   * helper that controls the visibility of the views it references rather than drawing anything
   * itself.
   */
  public WeatherCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RImageView weatherIcon, ImageView backgroundImage, Group infoGroup,
      XConstraintLayout contentLayout, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weatherIcon = weatherIcon;
    this.backgroundImage = backgroundImage;
    this.infoGroup = infoGroup;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
  }
}
