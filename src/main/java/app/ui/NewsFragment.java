/*
 * Hosts a tab that shows a child fragment and loads content once from the ad-managed loader for
 * "tabs_news_content". While iFunAttached is true, the child is not sent any hidden, pause, resume
 * or visibility callbacks. Instead, the first resume or visibility hint that finds the tab both
 * visible and resumed puts the child into root_layout and clears the flag; after that, callbacks
 * are forwarded. Showing, resuming, becoming visible and initViews all call loadIFunDataIfResumed.
 * Its iFunDataLoaded flag stops any second load while the flag stays true.
 */
package app.ui;

import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.ViewBindingBase;

import com.quarolix.server.ctsrapid.R;

import kotlin.Metadata;

import app.netusage.BaseFragment;
import app.ui.base.BaseViewModel;

import com.zenralix.matrix.ub1c_2;

import app.analytics.Analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.permission.PermissionHelper;

import app.ad.AdCallback;
import app.ad.AdManager;
import app.ad.ContentLoader;

import ads.AdHelper;

@Metadata
public final class NewsFragment
extends BaseFragment<BaseViewModel, ViewBindingBase> {
    /**
     * Child to display; while it is null, every forwarding and swapping branch below is skipped.
     */
    public Fragment iFunFragment;
    /**
     * True while the child still has to be placed into root_layout; no lifecycle callbacks reach
     * the child during that time.
     */
    public boolean iFunAttached;
    /**
     * Set before loadIFunData runs, so later resume or visibility events never start a second load
     * while it stays true.
     */
    public boolean iFunDataLoaded;

    static {
        new Companion(null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (iFunFragment != null && !iFunAttached) {
            iFunFragment.onHiddenChanged(hidden);
        }
        // Becoming shown is one trigger for the one-time load, which still waits until the
        // fragment is resumed.
        if (!hidden) {
            loadIFunDataIfResumed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (iFunFragment != null && !iFunAttached) {
            iFunFragment.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, including a return from the background, not only on the first
        // show.
        Analytics.logEvent("event_video_tab_show");
        if (iFunFragment != null) {
            if (iFunAttached) {
                // The swap also needs the visibility hint, so a tab that is resumed but off screen
                // keeps the child out of the layout until setUserVisibleHint(true) arrives.
                if (getUserVisibleHint()) {
                    iFunAttached = false;
                    // The flag is cleared before the commit, so later callbacks go to the child
                    // instead of replacing it again.
                    getChildFragmentManager().beginTransaction().replace(R.id.root_layout, iFunFragment).commit();
                }
            } else {
                iFunFragment.onResume();
            }
        }
        loadIFunDataIfResumed();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (iFunFragment != null) {
            if (iFunAttached) {
                // A hint that arrives before the fragment is resumed leaves the swap to onResume.
                if (isVisibleToUser && isResumed()) {
                    iFunAttached = false;
                    getChildFragmentManager().beginTransaction().replace(R.id.root_layout, iFunFragment).commit();
                }
            } else {
                iFunFragment.setUserVisibleHint(isVisibleToUser);
            }
        }
        if (isVisibleToUser) {
            loadIFunDataIfResumed();
        }
    }

    @Override
    public void initViews() {
        // Asks for permission first when the helper says it is required; the activity must be
        // non-null here, or checkNotNull throws.
        PermissionHelper.Companion permissionHelper = PermissionHelper.instance;
        if (permissionHelper.isRequired(getActivity())) {
            FragmentActivity fragmentActivity = getActivity();
            Intrinsics.checkNotNull(fragmentActivity);
            Intrinsics.checkNotNullExpressionValue(fragmentActivity, "activity!!");
            permissionHelper.requestPermission(fragmentActivity, true);
        }
        ViewGroup.LayoutParams layoutParams = this.getBinding().view.getLayoutParams();
        Window window = this.requireActivity().getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "requireActivity().window");
        // The height is written into the view's existing params object; nothing changes on screen
        // until those params are set back below.
        layoutParams.height = ub1c_2.ୟ(window.getContext());
        ViewBindingBase viewBindingBase = this.getBinding();
        ViewGroup.LayoutParams layoutParams2 = this.getBinding().view.getLayoutParams();
        // Setting the same params again makes the view request a new layout, so the new height
        // takes effect.
        viewBindingBase.view.setLayoutParams(layoutParams2);
        // If the fragment is not yet resumed here, the load is left for onResume.
        this.loadIFunDataIfResumed();
    }

    public final void loadIFunDataIfResumed() {
        // Loads only when the fragment is resumed and no load has been started before.
        if (this.isResumed() && !this.iFunDataLoaded) {
            this.iFunDataLoaded = true;
            this.loadIFunData();
        }
    }

    public final void loadIFunData() {
        // When the placement is disabled or has no loader, nothing is loaded, yet iFunDataLoaded
        // is already true, so later calls do not try again.
        if (AdHelper.INSTANCE.isEnabled("tabs_news_content")) {
            ContentLoader<Object> defaultAdContentLoader = AdManager.getInstance().getLoader("tabs_news_content");
            if (defaultAdContentLoader != null) {
                defaultAdContentLoader.setCallback(new AdCallback<Object>() {
                });
                defaultAdContentLoader.load(this.getActivity());
            }
        }
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chx_fm_news;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
