/*
 * Abstract binding base for a home screen layout. It holds an accelerate button made of a
 * constraint layout, an image container and three image layers. It also holds a battery image
 * container, a header container and six TextViews for titles, address, city, status and a hint.
 * The constructor stores each view unchanged in its matching public final field and forwards the
 * rest to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarolix.server.ctsrapid.widget.XConstraintLayout;
import com.quarolix.server.ctsrapid.widget.XFrameLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public abstract class HomeContentBinding2 extends NoVariablesBinding {
    public final XConstraintLayout btnAccelerate;
    public final XFrameLayout btnAccelerateImgContainer;
    public final ImageView btnAccelerateImgLayer1;
    public final ImageView btnAccelerateImgLayer2;
    public final ImageView btnAccelerateImgState;
    public final XFrameLayout btnRBatteryImgContainer;
    public final XLinearLayout headerContainer;
    public final TextView tvAccelerateHomeTitle;
    public final TextView tvAccelerateSub;
    public final TextView tvAddress;
    public final TextView tvCity;
    public final TextView tvStatus;
    public final TextView tvHint;

    /**
     * Takes the thirteen views in the same order as the fields. Six are TextViews, three are
     * ImageViews and two are XFrameLayouts. A subclass has to keep this order exactly, because a
     * swap between views of the same type compiles but binds the wrong view.
     */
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
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccelerate = btnAccelerate;
        this.btnAccelerateImgContainer = btnAccelerateImgContainer;
        this.btnAccelerateImgLayer1 = btnAccelerateImgLayer1;
        this.btnAccelerateImgLayer2 = btnAccelerateImgLayer2;
        this.btnAccelerateImgState = btnAccelerateImgState;
        this.btnRBatteryImgContainer = btnRBatteryImgContainer;
        this.headerContainer = headerContainer;
        this.tvAccelerateHomeTitle = tvAccelerateHomeTitle;
        this.tvAccelerateSub = tvAccelerateSub;
        this.tvAddress = tvAddress;
        this.tvCity = tvCity;
        this.tvStatus = tvStatus;
        this.tvHint = tvHint;
    }
}
