/*
 * Abstract base for a dialog layout. Its constructor takes an action button, a close image and
 * three texts but forwards only the component, root and field count to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.module.home.widget.CommonButton;

public abstract class DialogBinding extends NoVariablesBinding {

    public DialogBinding(Object bindingComponent, View root, int localFieldCount
        , CommonButton actionButton
        , TextView subtitle
        , ImageView closeBtn
        , TextView title
        , TextView description
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
