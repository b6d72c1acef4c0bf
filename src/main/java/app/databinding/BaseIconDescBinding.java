/*
 * Forwards the binding component, root view and local field count to its base class and keeps no
 * view references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseIconDescBinding extends NoVariablesBinding {

    /**
     * The image view and text view arguments are not kept.
     */
    public BaseIconDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
