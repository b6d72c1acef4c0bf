/*
 * Keeps a dialog's button and title view for direct access. The constructor forwards the binding
 * component, root and local field count to NoVariablesBinding, then stores the views given as
 * button and titleView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends NoVariablesBinding {

    public final androidx.appcompat.widget.AppCompatButton button;
    public final android.widget.TextView titleView;

    public DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatButton button, android.widget.TextView titleView,
            TextView tvConfirm, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleView = titleView;
    }
}
