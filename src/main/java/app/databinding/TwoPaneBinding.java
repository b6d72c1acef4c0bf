/*
 * Abstract binding base whose constructor takes an XFrameLayout and an XLinearLayout along with
 * the usual binding arguments. It passes only the component, root and field count to
 * NoVariablesBinding and declares no fields of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.widget.XFrameLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public abstract class TwoPaneBinding extends NoVariablesBinding {
   public TwoPaneBinding(Object _bindingComponent, View _root, int _localFieldCount, XFrameLayout clBottom, XLinearLayout llTitle) {
      super(_bindingComponent, _root, _localFieldCount);
   }
}
