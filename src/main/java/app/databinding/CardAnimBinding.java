/*
 * Abstract binding base that hands the component, root and field count to NoVariablesBinding and
 * exposes two of the views it receives, titleText and subtitleText, as public final fields for
 * callers to set text on.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class CardAnimBinding extends NoVariablesBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public CardAnimBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView rootView,
      LottieAnimationView animationView, TextView titleText, TextView subtitleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
