/*
 * Abstract base for weather bindings that expose an icon and three texts as public final fields,
 * taken in constructor order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.module.weather.RImageView;

public abstract class WeatherBindingBase extends NoVariablesBinding {
    public final RImageView icon;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Runs the superclass constructor first, then keeps the icon and the three texts.
     */
    public WeatherBindingBase(Object bindingComponent, View root, int localFieldCount
            , RImageView icon
            , TextView firstText
            , TextView secondText
            , TextView thirdText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
