/*
 * Exposes the views of a list screen that has an animation: two linear layouts, a nested
 * ImageTextPairBinding for an included layout, an image view, a Lottie view, a RecyclerView and
 * five text views. All fields are final and are set only in the constructor. The class holds no
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.quarolix.server.ctsrapid.widget.XFrameLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public abstract class BaseCleanBinding extends NoVariablesBinding {

    @NonNull
    public final XLinearLayout linearLayout;
    /**
     * This field holds a binding object rather than a view, so the views of the nested layout are
     * reached through it.
     */
    @NonNull
    public final ImageTextPairBinding imageTextPairBinding;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final XLinearLayout linearLayout2;
    @NonNull
    public final LottieAnimationView lottieAnimationView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;

    /**
     * The frameLayout argument is accepted but not kept in a field; every other argument goes into
     * the field with the matching name. Subclasses pass views from their mapped array in exactly
     * this parameter order. If the order changes, positions that share a type, such as the five
     * TextViews or the two XLinearLayouts, still compile but point at the wrong views.
     */
    public BaseCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               XFrameLayout frameLayout, XLinearLayout linearLayout,
                               ImageTextPairBinding imageTextPairBinding, ImageView imageView,
                               XLinearLayout linearLayout2,
                               LottieAnimationView lottieAnimationView, RecyclerView recyclerView,
                               TextView textView, TextView textView2, TextView textView3,
                               TextView textView4, TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.imageTextPairBinding = imageTextPairBinding;
        this.imageView = imageView;
        this.linearLayout2 = linearLayout2;
        this.lottieAnimationView = lottieAnimationView;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }
}
