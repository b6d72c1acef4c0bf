/*
 * Keeps three view references for a small layout with an image, a linear layout and a text view. A
 * subclass passes the views in, and the constructor sets them once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public abstract class AdSettingBindingBase extends NoVariablesBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final XLinearLayout linearLayout;
    @NonNull
    public final TextView textView;

    /**
     * Only three of the six view arguments are kept: the image view, the second XLinearLayout and
     * the third TextView. The other three are used only during the call.
     */
    public AdSettingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView imageView, XLinearLayout xLinearLayout,
                                   XLinearLayout xLinearLayout2, TextView textView,
                                   TextView textView2, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.linearLayout = xLinearLayout2;
        this.textView = textView3;
    }
}
