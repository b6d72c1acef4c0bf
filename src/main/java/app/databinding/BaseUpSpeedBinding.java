/*
 * Keeps a single reference, to a HollowLayout2 view, out of the six views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quarolix.server.ctsrapid.module.home.widget.CommonButton;
import com.quarolix.server.ctsrapid.module.home.widget.HollowLayout2;

public abstract class BaseUpSpeedBinding extends NoVariablesBinding {

    @NonNull
    public final HollowLayout2 hollowLayout;

    /**
     * The plain view, the CommonButton, both image views and the Lottie view are accepted but not
     * stored. Only hollowLayout2 is kept, in the hollowLayout field.
     */
    public BaseUpSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 View view, CommonButton commonButton, ImageView imageView,
                                 ImageView imageView2, LottieAnimationView lottieAnimationView,
                                 HollowLayout2 hollowLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hollowLayout = hollowLayout2;
    }
}
