/*
 * Abstract base that stores the layout's root XConstraintLayout in a public final field and
 * forwards the component, root and field count to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public abstract class RootLayoutBinding extends NoVariablesBinding {

    public final XConstraintLayout rootLayout;

    public RootLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , XConstraintLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}
