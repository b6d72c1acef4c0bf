/*
 * Exposes five views of its layout as public final fields: an AppCompatTextView title, an
 * ImageView, a LottieAnimationView, a CxSignalStrongView and a content TextView. Each constructor
 * parameter goes to the field of the same name, and NoVariablesBinding provides all binding
 * behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quarolix.server.ctsrapid.module.expand.CxSignalStrongView;

public abstract class SignalStrengthBinding extends NoVariablesBinding {
    public final TextView contentText;
    public final ImageView imageView;

    public final AppCompatTextView titleText;
    public final LottieAnimationView animationView;
    public final CxSignalStrongView signalView;

    /**
     * Callers must pass the views in this order, with titleText first, even though contentText is
     * the first field declared.
     */
    public SignalStrengthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText
        , ImageView imageView
        , LottieAnimationView animationView
        , CxSignalStrongView signalView
        , TextView contentText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.imageView = imageView;
        this.animationView = animationView;
        this.signalView = signalView;
        this.contentText = contentText;
    }
}
