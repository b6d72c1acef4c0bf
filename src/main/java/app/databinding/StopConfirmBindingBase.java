/*
 * Abstract binding base whose constructor takes a protect button and a speed-up TextView. It
 * forwards only the component, root and field count to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public abstract class StopConfirmBindingBase extends NoVariablesBinding {
  public StopConfirmBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnProtect, TextView tvSpeedup) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
