package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarolix.server.ctsrapid.widget.XConstraintLayout;
import com.quarolix.server.ctsrapid.widget.XFrameLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

/**
 * Holds the home content views. Subclasses must pass the views in this parameter order.
 */
public abstract class HomeContentBinding2 extends NoVariablesBinding {

    public HomeContentBinding2(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        XConstraintLayout btnAccelerate,
        XFrameLayout btnAccelerateImgContainer,
        ImageView btnAccelerateImgLayer1,
        ImageView btnAccelerateImgLayer2,
        ImageView btnAccelerateImgState,
        XFrameLayout btnRBatteryImgContainer,
        XLinearLayout headerContainer,
        TextView tvAccelerateHomeTitle,
        TextView tvAccelerateSub,
        TextView tvAddress,
        TextView tvCity,
        TextView tvStatus,
        TextView tvHint
    ) {
        // Only the binding component, root and field count reach the parent.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
