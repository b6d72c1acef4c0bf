/*
 * Abstract base for a layout with a LottieAnimationView, a RelativeLayout, an ImageView and a
 * TextView. The constructor keeps those four as public fields and forwards the binding component,
 * root and localFieldCount to NoVariablesBinding. The last view argument is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends NoVariablesBinding {

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public LottieBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            @NonNull LottieAnimationView lottieView, @NonNull RelativeLayout rootLayout, @NonNull ImageView imageView,
            @NonNull TextView textView, @NonNull View view) {
        super(bindingComponent, root, localFieldCount);
        this.lottieView = lottieView;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textView = textView;
    }
}
