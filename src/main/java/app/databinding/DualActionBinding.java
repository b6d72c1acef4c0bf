/*
 * Abstract binding base for a layout with two actions, exit and kill. Each action has an
 * XLinearLayout container and a TextView title. The constructor stores all four views as public
 * final fields and forwards the rest to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public abstract class DualActionBinding extends NoVariablesBinding {

    public final XLinearLayout actionExit;

    public final XLinearLayout actionKill;

    public final TextView titleExit;

    public final TextView titleKill;

    /**
     * The two XLinearLayouts come first and the two TextViews last. Pairs of the same type mean a
     * swapped argument would compile silently.
     */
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
        this.actionExit = actionExit;
        this.actionKill = actionKill;
        this.titleExit = titleExit;
        this.titleKill = titleKill;
    }
}
