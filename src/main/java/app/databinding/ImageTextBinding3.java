/*
 * Forwards the binding component, root and local field count to NoVariablesBinding and declares no
 * view fields of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends NoVariablesBinding {

    public ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivIcon, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
