/*
 * Abstract base for a layout with an action button, an icon and two texts. The constructor
 * forwards only the component, root and field count to NoVariablesBinding and stores no view
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.module.home.widget.CommonButton;

public abstract class DialogButtonBinding extends NoVariablesBinding {

    public DialogButtonBinding(Object bindingComponent, View root, int localFieldCount
        , CommonButton actionButton
        , ImageView iconView
        , TextView subtitle
        , TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
