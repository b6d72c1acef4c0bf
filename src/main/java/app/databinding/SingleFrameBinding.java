/*
 * Exposes a single XFrameLayout container for a layout with no variables; the constructor passes
 * the component, root and field count up and keeps the container in flContainer.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.widget.XFrameLayout;

public abstract class SingleFrameBinding extends NoVariablesBinding {

  public final XFrameLayout flContainer;

  public SingleFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XFrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }
}
