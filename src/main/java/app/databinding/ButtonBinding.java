/*
 * Abstract binding base whose constructor takes a text view, a CommonButton and a second text
 * view, and forwards component, root and local field count to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends NoVariablesBinding {

  public ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView buttonText, com.quarolix.server.ctsrapid.module.home.widget.CommonButton buttonAction,
      android.widget.TextView buttonTintRight) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
