/*
 * Abstract binding without view fields; its static inflate methods build an instance from one
 * fixed layout resource through the data binding library.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

public abstract class BaseLinearBinding extends NoVariablesBinding {

    public BaseLinearBinding(Object _bindingComponent, View _root, int localFieldCount) {
        super(_bindingComponent, _root, localFieldCount);
    }


    public static BaseLinearBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the library's default binding component,
        // which is null unless one was registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseLinearBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object component) {
        // The cast throws ClassCastException if the binding the library creates for this layout is
        // not a BaseLinearBinding.
        return (BaseLinearBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ruyi_flow_sort_list_footer, root, attachToRoot, component);
    }

}
