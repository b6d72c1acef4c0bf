/*
 * Abstract binding that keeps seven views of one layout as public final fields: a frame layout, an
 * edit text, a relative layout, an image and three text views. The parent binding receives only
 * the component, root and local field count, and subclasses supply every view through the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFragment extends NoVariablesBinding {

    public final android.widget.FrameLayout frameLayout;
    public final android.widget.EditText editText;
    public final android.widget.RelativeLayout relativeLayout;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView descText;
    public final android.widget.TextView actionText;

    public BaseFragment(Object _bindingComponent, View _root, int localFieldCount
        , android.widget.FrameLayout frameLayout
        , android.widget.EditText editText
        , android.widget.ImageView gif
        , android.widget.RelativeLayout rootView
        , android.widget.TextView appName
        , android.widget.ImageView imageVIew
        , android.widget.TextView descText
        , android.widget.TextView facName
        , android.widget.TextView actionText
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.frameLayout = frameLayout;
        this.editText = editText;
        // Parameter and field names differ here: rootView fills relativeLayout (it is not the
        // _root binding root), appName fills titleText and imageVIew fills imageView.
        this.relativeLayout = rootView;
        this.titleText = appName;
        this.imageView = imageVIew;
        this.descText = descText;
        this.actionText = actionText;
    }
}
