/*
 * Stores three text views of a description layout so callers can reach them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDescBinding extends NoVariablesBinding {

    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;

    /**
     * The ImageView argument is not stored. The three TextView arguments go into their same-named
     * fields in the order given, so their position in the caller decides which view each field
     * holds.
     */
    public BaseDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView imageView, TextView textView, TextView textView2,
                              TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }
}
