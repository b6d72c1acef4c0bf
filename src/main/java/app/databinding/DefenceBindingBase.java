/*
 * Abstract binding that keeps four views as public final fields: a Lottie animation view, title
 * and description text views, and an icon image. The parent binding receives the component, root
 * and local field count. The fields are set after it returns, so they are null while the parent
 * constructor runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DefenceBindingBase extends NoVariablesBinding {

    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView descView;
    public final android.widget.ImageView iconView;

    public DefenceBindingBase(Object _bindingComponent, View _root, int localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , android.widget.Button fixNow
        , android.widget.TextView titleView
        , android.widget.TextView descView
        , android.widget.TextView recheckView
        , android.widget.ImageView iconView
        , android.view.View lineTips
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.animationView = animationView;
        this.titleView = titleView;
        this.descView = descView;
        this.iconView = iconView;
    }
}
