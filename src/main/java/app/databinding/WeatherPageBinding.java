/*
 * Abstract binding base that hands the component, root and field count to NoVariablesBinding and
 * exposes ten of the eleven views its constructor takes as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.module.weather.RImageView;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public abstract class WeatherPageBinding extends NoVariablesBinding {
  public final RImageView weatherIcon;

  public final ImageView backgroundImage;

  public final XConstraintLayout contentLayout;

  public final XLinearLayout bottomLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView temperatureText;

  public final TextView timeText;

  public final TextView cityText;

  public final TextView dateText;

  /**
   * Seven TextViews follow one another, with descriptionText between titleText and subtitleText,
   * so the compiler cannot detect a subclass passing them out of order; each is matched by
   * position only.
   */
  public WeatherPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RImageView weatherIcon, ImageView backgroundImage, XConstraintLayout contentLayout,
      XLinearLayout bottomLayout, TextView titleText, TextView descriptionText,
      TextView subtitleText, TextView temperatureText, TextView timeText, TextView cityText,
      TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weatherIcon = weatherIcon;
    this.backgroundImage = backgroundImage;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.temperatureText = temperatureText;
    this.timeText = timeText;
    this.cityText = cityText;
    this.dateText = dateText;
  }
}
