/*
 * Keeps final references to one image view and three text views, which a subclass passes to the
 * constructor along with the binding component, root view and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActionBinding extends NoVariablesBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;

    /**
     * Each argument is stored unchanged in the field of the same name. The three TextViews are
     * told apart only by their position in the call.
     */
    public BaseActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView imageView, TextView textView, TextView textView2,
                                TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }
}
