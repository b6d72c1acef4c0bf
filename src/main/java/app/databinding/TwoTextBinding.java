/*
 * Holds two text views of one layout as final fields, stored after the binding component, root and
 * local field count are forwarded to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends NoVariablesBinding {

    public final android.widget.TextView tvFirst;
    public final android.widget.TextView tvSecond;

    public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvFirst, android.widget.TextView tvSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }
}
