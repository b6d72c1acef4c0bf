/*
 * Keeps the title, the two input fields and the clear icon of an input form for direct access. The
 * constructor forwards the binding component, root and local field count to NoVariablesBinding,
 * then stores four of its six view arguments by name.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends NoVariablesBinding {

    public final android.widget.TextView tvTitle;
    public final android.widget.EditText etInput;
    public final android.widget.EditText etConfirm;
    public final android.widget.ImageView ivClear;

    public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvTitle, android.widget.EditText etInput, android.widget.EditText etConfirm,
            android.widget.RelativeLayout rlExtra, android.widget.ImageView ivClear, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.etInput = etInput;
        this.etConfirm = etConfirm;
        this.ivClear = ivClear;
    }
}
