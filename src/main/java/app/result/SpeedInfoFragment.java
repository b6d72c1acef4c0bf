/*
 * Fragment that shows three strings, a delay, a download and an upload value, in the three text
 * views of its binding. Companion.newInstance packs the values into the argument Bundle. onCreate
 * copies them into fields, and initViews writes them to the views, so initViews relies on onCreate
 * having run first.
 */
package app.result;

import android.os.Bundle;

import com.quarolix.server.ctsrapid.R;

import app.databinding.MultiTextBinding;

import app.netusage.BaseFragment;
import app.ui.base.BaseViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SpeedInfoFragment extends BaseFragment<BaseViewModel, MultiTextBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * Null until onCreate reads the arguments, and they stay null if the fragment was created
     * without arguments.
     */
    public String delay;
    public String download;
    public String upload;

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chx_fragment_speed_info;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Values come from the arguments Bundle rather than constructor parameters, so they
        // survive the system recreating the fragment.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.delay = arguments.getString("delay");
            this.download = arguments.getString("download");
            this.upload = arguments.getString("upload");
        }
    }

    @Override
    public void initViews() {
        getBinding().textA.setText(this.delay);
        getBinding().textB.setText(this.download);
        getBinding().textC.setText(this.upload);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The keys written here must match those read in onCreate; a missing value shows as empty
         * text.
         */
        public final SpeedInfoFragment newInstance(String delay, String download, String upload) {
            SpeedInfoFragment fragment = new SpeedInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("delay", delay);
            bundle.putString("download", download);
            bundle.putString("upload", upload);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
