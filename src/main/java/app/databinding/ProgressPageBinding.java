/*
 * Abstract binding base for a progress page. Its constructor takes an event list, a stop button,
 * status and warning rows, a round progress indicator and five TextViews. It forwards only the
 * component, root and field count to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarolix.server.ctsrapid.module.home.widget.CommonButton;
import com.quarolix.server.ctsrapid.module.home.widget.RoundIndicator;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public abstract class ProgressPageBinding extends NoVariablesBinding {

    public ProgressPageBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        RecyclerView eventList,
        CommonButton stopButton,
        XConstraintLayout statusBar,
        XConstraintLayout warningRow,
        RoundIndicator progressWidget,
        TextView statusTitle,
        TextView statusTextLeft,
        TextView statusTextRight,
        TextView toggleButton,
        TextView warningText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
