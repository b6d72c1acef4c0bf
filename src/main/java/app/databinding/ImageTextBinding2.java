/*
 * Exposes an ImageView, two TextViews and a bottom View of its layout as imageView, textOne,
 * textTwo and backgroundView, in the order the constructor receives them. NoVariablesBinding
 * supplies the rest of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends NoVariablesBinding {

    public final ImageView imageView;
    public final TextView textOne;
    public final TextView textTwo;
    public final View backgroundView;

    public ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBase
        , android.widget.TextView tvBase1
        , android.widget.TextView tvBase2
        , android.view.View vBottom
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = ivBase;
        this.textOne = tvBase1;
        this.textTwo = tvBase2;
        this.backgroundView = vBottom;
    }
}
