package app.clean.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.complete.FeatureType;
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity;

import app.clean.CleanViewModel;
import app.databinding.CardAnimBinding;
import app.ui.base.BaseBindingFragment;
import app.util.AppInstallChecker;
import prefs.SharedPrefs;

/**
 * Runs the cleanup for the size selected on the previous screen, shows progress, then opens the
 * result screen and closes the host.
 */
public final class NewCleanUpFragment extends BaseBindingFragment<CleanViewModel, CardAnimBinding> {

    public static final Factory factory = new Factory();

    // Stores the size of the garbage selected by the user
    public long selectedSize;

    public NewCleanUpFragment() {
    }

    /**
     * Factory for creating instances of the NewCleanUpFragment.
     */
    public static final class Factory {
        public Factory() {

        }

        public NewCleanUpFragment newInstance(Bundle bundle) {
            NewCleanUpFragment fragment = new NewCleanUpFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * When bit 0 of i is set, the given bundle is replaced with null; obj is ignored.
         * CleanDisplayFragment passes i = 1, so the fragment gets null arguments.
         */
        public static NewCleanUpFragment newInstance(Factory factory, Bundle bundle, int i, Object obj) {
            if ((i & 1) != 0) {
                bundle = null;
            }
            return factory.newInstance(bundle);
        }
    }

    /**
     * Initializes the view after fragment is created.
     */
    @Override
    public void initView() {
        // Initialize selected garbage size and observe changes in the ViewModel
        Long selectedGarbageSize = getViewModel().getSelectedSizeLive().getValue();
        // This unboxes without a null check. CleanDisplayFragment opens this fragment only after
        // it has checked that the selected size is non-null and non-zero.
        selectedSize = selectedGarbageSize.longValue();
        updateSizeText(selectedSize);

        // From here on, progress updates replace the initially shown selected size with the
        // cleaned size.
        getViewModel().getCleanedSizeLive().observe(this, this::onSizeChanged);
        getViewModel().getCleaningLive().observe(this, this::onCleanFinished);

        // Start cleaning all selected garbage
        getViewModel().cleanAllSelected();

        onPostInit();
    }

    /**
     * Callback for when the size of the garbage to be cleaned changes.
     * Updates the UI to reflect the change.
     */
    private final void onSizeChanged(Long size) {
        updateSizeText(size);
    }

    /**
     * Callback for changes of the cleaning state.
     * Moves on to the result screen.
     */
    private final void onCleanFinished(Boolean isFinished) {
        // The value is ignored. Any emission on cleaningLive, including one already present when
        // observation starts, opens the result screen.
        cleanGarbage();
    }

    /**
     * Updates the UI with the given size text.
     */
    public final void updateSizeText(long size) {
        // formatSize returns two parts: [0] is the number text and [1] is the unit, each shown in
        // its own view.
        String[] formattedSize = AppInstallChecker.INSTANCE.formatSizeParts(size, true);
        getBinding().titleText.setText(formattedSize[0]);
        getBinding().subtitleText.setText(formattedSize[1]);
    }

    /**
     * Opens the result screen, records the cleanup and closes the host activity.
     */
    public final void cleanGarbage() {
        // The result screen and the stored count use selectedSize from initView, not the last
        // cleaned size reported.
        String[] formattedSize = AppInstallChecker.INSTANCE.formatSizeParts(selectedSize, false);
        Context context = getContext();
        // Without a context nothing happens: no result screen, no saved record, and the activity
        // stays open.
        if (context != null) {
            // Launch the WifiRecommandActivity with relevant parameters for completing the cleanup
            WifiRecommandActivity.RecommendLauncher.launchFull(WifiRecommandActivity.Companion,
                    context,
                    context.getResources().getString(R.string.garbage_clean),
                    context.getResources().getString(R.string.this_clean_up_garbage),
                    formattedSize[0],
                    FeatureType.GARBAGE_CLEAN,
                    formattedSize[1],
                    "event_finish_page_show",
                    "trash_clean_page",
                    "event_trash_clean_finish_page_close",
                    null,
                    null,
                    1536,
                    null);
            // Save relevant information about the cleanup process
            SharedPrefs editor = SharedPrefs.INSTANCE;
            editor.putLong("pre_garbage_clean_time", System.currentTimeMillis());
            editor.putLong("pre_garbage_clean_count", selectedSize);
            // Close the host activity
            Activity activity = getActivity();
            if (activity != null) {
                // The host is finished only after the result screen has been launched and the
                // record saved.
                activity.finish();
            }
        }
    }

    /**
     * Runs after initialization; does nothing.
     */
    public final void onPostInit() {
    }

    @Override
    public int getLayout() {
        return R.layout.chx_fragment_new_clean_up;
    }

    @Override
    public Class<CleanViewModel> getViewModelClass() {
        return CleanViewModel.class;
    }


}
