/*
 * Abstract binding base that forwards construction to NoVariablesBinding and keeps the first two
 * views passed in, a TextView and an AppCompatTextView, as titleText and subtitleText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends NoVariablesBinding {
  public final TextView titleText;

  public final AppCompatTextView subtitleText;

  public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatTextView subtitleText, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
