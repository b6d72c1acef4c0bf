package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    /**
     * None of the three views is stored in a field.
     */
    public ImageTextBinding(Object _bindingComponent, View _root, int localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView text
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, localFieldCount);
    }
}
