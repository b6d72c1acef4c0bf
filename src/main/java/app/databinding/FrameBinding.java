/*
 * Abstract binding base for a layout with a FrameLayout, which it keeps as frameLayout once
 * NoVariablesBinding has the component, root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends NoVariablesBinding {

  public final FrameLayout frameLayout;
  public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }
}
