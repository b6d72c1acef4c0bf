/*
 * Holds typed references to the views of one screen layout: three Lottie animation views, two
 * frame layouts, a progress bar, an image view, five text views and three plain views. Every field
 * is final and is set once in the constructor. The class adds no binding logic of its own. The
 * base constructor receives the binding component, root view and local field count, and a concrete
 * subclass supplies the view instances in the parameter order below.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;
import com.quarolix.server.ctsrapid.widget.XFrameLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public abstract class ActivityAshRemovalBinding extends NoVariablesBinding {

    @NonNull
    public final XFrameLayout frameLayout;
    @NonNull
    public final XFrameLayout frameLayout2;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LottieAnimationView lottieAnimationView;
    @NonNull
    public final LottieAnimationView lottieAnimationView2;
    @NonNull
    public final LottieAnimationView lottieAnimationView3;
    @NonNull
    public final ProgressBar progressBar;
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
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;

    /**
     * The root layout, the linear layout and the view1 parameter are accepted but not stored.
     * Every other view goes into a final field, so callers can reach it without a findViewById
     * lookup. Because several parameters share a type, such as the five TextViews and the four
     * Views, a caller that passes two of them in swapped order still compiles but binds the wrong
     * view.
     */
    public ActivityAshRemovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        XConstraintLayout rootLayout, XFrameLayout frameLayout,
                                        XFrameLayout frameLayout2, ImageView imageView,
                                        LottieAnimationView lottieAnimationView,
                                        LottieAnimationView lottieAnimationView2,
                                        LottieAnimationView lottieAnimationView3,
                                        XLinearLayout linearLayout, ProgressBar progressBar,
                                        TextView textView, TextView textView2, TextView textView3,
                                        TextView textView4, TextView textView5, View view1,
                                        View view2, View view3, View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.frameLayout2 = frameLayout2;
        this.imageView = imageView;
        this.lottieAnimationView = lottieAnimationView;
        this.lottieAnimationView2 = lottieAnimationView2;
        this.lottieAnimationView3 = lottieAnimationView3;
        this.progressBar = progressBar;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        // The three plain-view fields are filled from the last three View parameters, view2 to
        // view4, one position later than their field names.
        this.view1 = view2;
        this.view2 = view3;
        this.view3 = view4;
    }
}
