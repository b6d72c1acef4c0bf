/*
 * Keeps the ImageView of a layout built from a FrameLayout, a RelativeLayout and that image, and
 * exposes only the image, as imageView, for code that uses the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBinding extends NoVariablesBinding {

    public final ImageView imageView;

    public FrameImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flBase
        , android.widget.RelativeLayout rlBase
        , android.widget.ImageView ivBase
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = ivBase;
    }
}
