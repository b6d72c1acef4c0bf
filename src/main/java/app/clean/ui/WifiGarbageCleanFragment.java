/*
 * Shows the garbage scan screen: a size number, a size unit and a status line bound through
 * ResultLottieBinding. initView sets the font and the initial text, subscribes to CleanViewModel's
 * live data, starts loadExpandData and logs the scan event. Total-size updates are split into a
 * number and a unit, and message updates go to the status text. When child items arrive, the
 * hosting WifiGarbageCleanActivity is asked to switch to CleanDisplayFragment.
 */
package app.clean.ui;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.clean.garbage.WifiGarbageCleanActivity;

import java.util.List;

import app.analytics.Analytics;
import app.clean.CleanViewModel;
import app.databinding.ResultLottieBinding;
import app.ui.base.BaseBindingFragment;
import app.util.AppInstallChecker;
import app.util.ResourceHelper;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class WifiGarbageCleanFragment extends BaseBindingFragment<CleanViewModel, ResultLottieBinding> {
    /**
     * Builds the fragment and attaches the given Bundle as its arguments. It is reached through
     * the static factory field.
     */
    public static final class Factory {
        public Factory() {

        }

        public final WifiGarbageCleanFragment newInstance(final Bundle args) {
            WifiGarbageCleanFragment fragment = new WifiGarbageCleanFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static final Factory factory;

    static {
        factory = new Factory();
    }

    public final void trackScanEvent() {
        Analytics.logEvent("event_trash_clean_scan");
    }

    @Override
    public int getLayout() {
        return R.layout.chx_fragment_new_clean;
    }

    @SuppressLint("ResourceType")
    @Override
    public void initView() {
        // The font is loaded from the app's assets on each initView and applied to both the size
        // number and its unit.
        final Typeface typeface = Typeface.createFromAsset(requireContext().getAssets(), "fonts/Akrobat-Black.otf");
        getBinding().tvFileSize.setTypeface(typeface);
        getBinding().tvFileSizeUnit.setTypeface(typeface);
        // Until the first total-size value arrives, the number view shows the title string from
        // ResourceHelper.
        getBinding().tvFileSize.setText(ResourceHelper.Companion.getString(ResourceHelper.Companion.getTitleRes()));
        ((CleanViewModel) getViewModel()).getChildItemsLive().observe(this, list -> onCleanResult(this, list));
        ((CleanViewModel) getViewModel()).getGroupsLive().observe(this, list -> onScanResult(list));
        ((CleanViewModel) getViewModel()).getTotalSizeLive().observe(this, l -> updateSizeText(this, l));
        ((CleanViewModel) getViewModel()).getMessageLive().observe(this, s -> updateTitle(this, s));
        ((CleanViewModel) getViewModel()).getSelectedSizeLive().observe(this, l -> onTimeChanged(l));
        ((CleanViewModel) getViewModel()).loadExpandData();
        // Logged after loadExpandData has been requested, once per initView call.
        trackScanEvent();
    }

    /**
     * The list's contents are not read: any emission of child items swaps in a fresh
     * CleanDisplayFragment with null arguments. This only happens when the host activity is a
     * WifiGarbageCleanActivity; any other host, or none, leaves the screen as it is.
     */
    public static final void onCleanResult(WifiGarbageCleanFragment this$0, List v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity = this$0.getActivity();
        if (activity != null && (activity instanceof WifiGarbageCleanActivity)) {
            ((WifiGarbageCleanActivity) activity).showFragment(CleanDisplayFragment.factory.newInstance(null));
        }
    }

    public static final void updateSizeText(WifiGarbageCleanFragment this$0, Long l) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppInstallChecker checker = AppInstallChecker.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(l, "it");
        // formatSizeParts returns the number as element 0 and the unit as element 1, which fill
        // the two text views below. A null value fails the not-null check before the call.
        final String[] parsedSize = checker.formatSizeParts(l, true);
        ((ResultLottieBinding) this$0.getBinding()).tvFileSize.setText(parsedSize[0]);
        ((ResultLottieBinding) this$0.getBinding()).tvFileSizeUnit.setText(parsedSize[1]);
    }

    public static final void updateTitle(WifiGarbageCleanFragment this$0, String it) {
        // The status line shows each message string as the view model emits it.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((ResultLottieBinding) this$0.getBinding()).tvFileState.setText(it);
    }

    /**
     * Group and selected-size emissions are received, but neither this method nor onTimeChanged
     * changes the screen.
     */
    public static final void onScanResult(List v) {
    }

    public static final void onTimeChanged(Long v) {
    }

    @Override
    public Class<CleanViewModel> getViewModelClass() {
        // initView casts getViewModel() to this type before subscribing to its live data.
        return CleanViewModel.class;
    }
}
