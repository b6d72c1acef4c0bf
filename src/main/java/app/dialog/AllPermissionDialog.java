/*
 * Inflates its layout into binding and shows or hides three rows by asking PermissionHelper about
 * location, phone state and storage. The constructor runs refreshViews once, and calling it again
 * after a grant result hides the rows that are now granted.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.quarolix.server.ctsrapid.R;

import app.base.BaseDialog;
import app.databinding.AllPermBinding;
import permission.PermissionHelper;

/**
 * The first-start dialog that asks for location, phone and storage at once. Each permission's row
 * stays visible while that permission is not granted; the confirm button gets the caller's
 * listener, which requests them.
 */
public final class AllPermissionDialog extends BaseDialog {
    public AllPermBinding binding;

    public AllPermissionDialog(Context context) {
        super(context);
        // refreshViews reads binding, which only onCreateView assigns, so onCreateView must
        // already have run by this point.
        refreshViews();
    }

    @Override
    public View onCreateView(ViewGroup viewGroup) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.chx_dialog_permission_all, viewGroup, false);
        return binding.getRoot();
    }

    public final void setConfirmListener(View.OnClickListener listener) {
        // The listener goes on binding.titleView and replaces any earlier one.
        binding.titleView.setOnClickListener(listener);
    }

    /** Hides the row of each permission already granted. */
    public final void refreshViews() {
        PermissionHelper helper = PermissionHelper.INSTANCE;
        binding.layoutOne.setVisibility(helper.isLocationGranted() ? View.GONE : View.VISIBLE);
        binding.layoutTwo.setVisibility(helper.isPhoneStateGranted() ? View.GONE : View.VISIBLE);
        binding.layoutThree.setVisibility(helper.isStorageGranted() ? View.GONE : View.VISIBLE);
    }
}
