/*
 * Abstract binding base that passes the component, root and field count to NoVariablesBinding and
 * exposes the CommonButton it receives as actionButton; a subclass supplies the views in the
 * declared parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.module.home.widget.CommonButton;

public abstract class ButtonBarBinding extends NoVariablesBinding {
  public final CommonButton actionButton;

  public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton actionButton, ImageView iconImage, TextView labelText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }
}
