package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.quarolix.server.ctsrapid.widget.XLinearLayout;

/**
 * Holds exit and kill actions. Subclasses must pass the views in this parameter order.
 */
public abstract class DualActionBinding extends NoVariablesBinding {

    public DualActionBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        XLinearLayout actionExit,
        XLinearLayout actionKill,
        TextView titleExit,
        TextView titleKill
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
