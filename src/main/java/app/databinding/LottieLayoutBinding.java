/*
 * Abstract binding for an animated layout that keeps no view references. Every view given to the
 * constructor is passed over, and only the base-class arguments are forwarded.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public abstract class LottieLayoutBinding extends NoVariablesBinding {
    public LottieLayoutBinding(Object obj, View view, int i, XLinearLayout xLinearLayout, XConstraintLayout xConstraintLayout, ImageView imageView, XLinearLayout xLinearLayout2, LottieAnimationView lottieAnimationView, TextView textView, TextView textView2, View view2) {
        super(obj, view, i);
    }
}
