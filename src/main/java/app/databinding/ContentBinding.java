/*
 * Abstract base that only stores six views of a content layout as public final fields: two frame
 * containers, two images and two texts. Subclasses must locate the views and pass them in, and the
 * remaining state goes to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends NoVariablesBinding {

    public final FrameLayout adContainer;
    public final ImageView checkView;
    public final FrameLayout frameLayout;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final TextView titleText;

    public ContentBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout adContainer
        , TextView subtitleText
        , TextView titleText
        , ImageView checkView
        , ImageView iconView
        , FrameLayout frameLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        // Parameter order differs from field order, so subclasses must follow the parameter list,
        // not the field list.
        this.adContainer = adContainer;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.checkView = checkView;
        this.iconView = iconView;
        this.frameLayout = frameLayout;
    }

}
