/*
 * Abstract binding base that delegates construction to NoVariablesBinding and exposes the round
 * progress bar and two text views as public fields; the Lottie view comes first in the parameter
 * list, so subclasses must pass it before the bar.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalritec.ui.widget.RoundProgressBar;

public abstract class ProgressDialogBinding extends NoVariablesBinding {
  public final RoundProgressBar progressBar;

  public final TextView percentText;

  public final TextView statusText;

  public ProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView, RoundProgressBar progressBar, TextView percentText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.percentText = percentText;
    this.statusText = statusText;
  }
}
