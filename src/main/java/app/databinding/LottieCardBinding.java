/*
 * Abstract holder for a card made of an image, a title text and an animation view, kept as public
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public abstract class LottieCardBinding extends NoVariablesBinding {
    public final ImageView imageView;
    public final TextView titleText;
    public final LottieAnimationView lottieView;

    /**
     * The constraint layout and the second text passed in are not kept; only the first text
     * becomes titleText.
     */
    public LottieCardBinding(Object obj, View view, int i, XConstraintLayout xConstraintLayout, ImageView imageView2, TextView textView, TextView textView2, LottieAnimationView lottieAnimationView) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.titleText = textView;
        this.lottieView = lottieAnimationView;
    }
}
