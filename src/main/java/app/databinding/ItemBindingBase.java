/*
 * Keeps final references to two image views and two text views of a small layout; a subclass
 * passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends NoVariablesBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;

    /**
     * Arguments are stored in their same-named fields in the order given. Each type appears twice,
     * so swapping two arguments of the same type in a call still compiles but binds the wrong
     * views.
     */
    public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView imageView, ImageView imageView2, TextView textView,
                              TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.textView = textView;
        this.textView2 = textView2;
    }
}
