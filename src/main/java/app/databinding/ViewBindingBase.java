/*
 * Abstract base for bindings that expose one view, which subclasses pass after the frame layout
 * argument.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.widget.XFrameLayout;

public abstract class ViewBindingBase extends NoVariablesBinding {
    public final View view;

    public ViewBindingBase(Object bindingComponent, View root, int localFieldCount
            , XFrameLayout fl
            , View view
        ) {
        super(bindingComponent, root, localFieldCount);
        this.view = view;
    }

}
