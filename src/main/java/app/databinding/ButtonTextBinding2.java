/*
 * Abstract binding base for a button-and-text layout; the constructor forwards only the component,
 * root view and local field count to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.module.home.widget.CommonButton;

public abstract class ButtonTextBinding2 extends NoVariablesBinding {

  public ButtonTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnOk,TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
