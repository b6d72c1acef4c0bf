/*
 * Result page that shows two strings, one in each text view of a two-text layout. newInstance
 * packs them into the arguments under "desc" and "right_desc". onCreate reads them back into
 * fields, and initViews writes them to the views, so initViews relies on onCreate having run.
 * initViews also logs a battery-saving analytics event when type is POWER_SAVE.
 */
package app.complete;

import android.os.Bundle;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.complete.FeatureType;

import kotlin.Unit;

import app.databinding.DualTextBinding;

import app.analytics.Analytics;

import app.netusage.BaseFragment;
import app.ui.base.BaseViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DescResultFragment extends BaseFragment<BaseViewModel, DualTextBinding> {
    public static final Companion Companion = new Companion(null);
    public String desc;
    public String rightDesc;
    /**
     * This class never changes the NONE default, so the event in initViews fires only if other
     * code assigns POWER_SAVE to this public field before the views are built.
     */
    public FeatureType type = FeatureType.NONE;

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chx_fragment_common_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments both fields stay null and the views receive null text.
        if (arguments != null) {
            this.desc = arguments.getString("desc");
            this.rightDesc = arguments.getString("right_desc");
        }
    }

    @Override
    public void initViews() {
        getBinding().firstText.setText(this.desc);
        getBinding().secondText.setText(this.rightDesc);
        if (this.type == FeatureType.POWER_SAVE) {
            Analytics.logEvent("event_battery_saving_scan_result");
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Either string may be null, since Bundle.putString accepts null values.
         */
        public final DescResultFragment newInstance(String desc, String rightDesc) {
            DescResultFragment fragment = new DescResultFragment();
            Bundle bundle = new Bundle();
            bundle.putString("desc", desc);
            bundle.putString("right_desc", rightDesc);
            Unit unit = Unit.INSTANCE;
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
