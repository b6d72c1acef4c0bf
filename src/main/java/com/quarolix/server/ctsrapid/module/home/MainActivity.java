/*
 * Main screen: a view pager of tab fragments kept in step with a bottom navigation menu. The
 * stored verify flag decides whether a third news page and its menu item exist. While the activity
 * is started, a handler-driven task shows a standalone ad at random intervals of 30 to 89 seconds
 * and reschedules itself; onStop and page changes cancel or restart it through scheduleAdTimer. A
 * first-run permission dialog leads to a system permission request, and the result refreshes the
 * file and wifi data. onHomeShown, run from initView, must build pagerAdapter before the
 * back-press and page-change code can use it; a double back press within two seconds launches an
 * exit ad and leaves.
 */
package com.quarolix.server.ctsrapid.module.home;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.zenralix.policy.PolicyManager;
import com.jalritec.ui.base.BaseActivity;
import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.exit.WifiAppExitAdActivity;
import com.quarolix.server.ctsrapid.module.onekeyup.OneKeyAddSpeedActivityActivity;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import app.ad.AdCallback;
import app.ad.AdManager;
import app.ad.AdStandaloneHolder;
import app.ad.ContentLoader;
import ad.HomeShownListener;
import ads.AdHelper;
import app.analytics.Analytics;
import app.base.BaseDialog;
import app.databinding.MainPagerBinding;
import app.device.ViewUtils;
import app.dialog.AllPermissionDialog;
import dialogmanager.AppDialogManager;
import provider.FileDataProvider;
import permission.PermissionHelper;
import prefs.SharedPrefs;
import app.debug.ReportKeyEventUtils;
import service.WifiService;
import app.ui.DiscoverFragment;
import app.ui.MainActivityPresenter;
import app.ui.NewsFragment;
import app.ui.OptimizeFragment;
import app.ui.WifiHomeFragment;
import app.ui.base.BaseViewModel;
import repository.WifiRepository;

@Metadata
public final class MainActivity extends BaseActivity<BaseViewModel, MainPagerBinding> implements AdCallback<AdStandaloneHolder>,
        HomeShownListener {
    /**
     * Set by showFirstPermissionDialog and cleared when its confirm button is handled; onResume
     * refreshes its views while it exists.
     */
    public AllPermissionDialog permissionDialog;
    /**
     * Like nativeAdBinding, only cleared in resetAdViews, where a non-null value empties the whole
     * layout container.
     */
    public ViewDataBinding bannerAdBinding;
    /**
     * When non-null, onPageSelected unchecks this item instead of the menu item at the new
     * position.
     */
    public MenuItem pendingMenuItem;
    /**
     * Time of the last back press that did not exit, compared against exitIntervalMillis.
     */
    public long lastBackPressTime;
    /**
     * Released and nulled in onDestroy; while it exists and is unloaded, periodicTask only
     * reschedules itself.
     */
    public ContentLoader<AdStandaloneHolder> adLoader;
    public MainPagerAdapter pagerAdapter;
    /**
     * Result of the dialog manager's show call; 0 is logged as no dialog shown.
     */
    public int dialogResult;
    public ViewDataBinding nativeAdBinding;
    /**
     * While true, bottom-menu selections are ignored; resetAdViews clears it when a page drag
     * starts.
     */
    public boolean navigationLocked;
    /**
     * Request code passed to ActivityCompat.requestPermissions; the result arrives in
     * onRequestPermissionsResult.
     */
    public final int permissionRequestCode;
    public final int exitIntervalMillis;
    /**
     * Bound to the looper of the constructing thread; periodicTask runs on it.
     */
    public Handler handler;
    /**
     * The fragments are lazy so each getter returns one instance, which lets pagerAdapter.indexOf
     * find the same object that was added.
     */
    public final Lazy exitDialog$delegate;
    public final Lazy cleanTab$delegate;
    public final Lazy toolsTab$delegate;
    public final Lazy homeTab$delegate;
    public final Runnable periodicTask;

    static {
        new Companion(null);
    }

    public MainActivity() {
        this.permissionRequestCode = 4096;
        this.exitIntervalMillis = 2000;
        Looper mainLooper = Looper.myLooper();
        this.handler = new Handler(mainLooper);
        this.exitDialog$delegate = LazyKt.lazy(() -> new DiscoverFragment());
        this.cleanTab$delegate = LazyKt.lazy(() -> new NewsFragment());
        this.toolsTab$delegate = LazyKt.lazy(() -> new OptimizeFragment());
        this.homeTab$delegate = LazyKt.lazy(() -> new WifiHomeFragment());
        // Shows the stay-home ad, then reschedules itself after a random 30-90 seconds
        this.periodicTask = new Runnable() {
            @Override
            public void run() {
                if (MainActivity.this.adLoader != null) {
                    ContentLoader<AdStandaloneHolder> adLoader = MainActivity.this.adLoader;
                    if (!adLoader.isLoaded()) {
                        // Math.random() is in [0, 1), so the delay is 30 to 89 seconds after
                        // truncation; e.g. 0.5 gives 60 seconds.
                        int delay = (int) (Math.random() * 60 + 30);
                        // Removing first keeps at most one copy of this task queued on the
                        // handler.
                        MainActivity.this.handler.removeCallbacks(this);
                        MainActivity.this.handler.postDelayed(this, TimeUnit.SECONDS.toMillis(delay));
                        return;
                    }
                }
                // The ad is shown only when its standalone slot is enabled, and its loader is
                // released right after show.
                if (AdHelper.INSTANCE.isEnabled("stay_home_standalone")) {
                    ContentLoader<AdStandaloneHolder> loader = AdManager.getInstance().getLoader("stay_home_standalone");
                    if (loader != null) {
                        if (!loader.isLoaded()) {
                            loader.load(MainActivity.this);
                        }
                        loader.show();
                        loader.release();
                    }
                }
                // Reached whether or not an ad was shown, so the loop keeps going until
                // scheduleAdTimer(false) cancels it.
                int delay2 = (int) (Math.random() * 60 + 30);
                MainActivity.this.handler.removeCallbacks(this);
                MainActivity.this.handler.postDelayed(this, TimeUnit.SECONDS.toMillis(delay2));
            }
        };
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.chx_activity_main;
    }

    @Override
    public void initView() {
        onHomeShown();
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    public final WifiHomeFragment getHomeTab() {
        return (WifiHomeFragment) this.homeTab$delegate.getValue();
    }

    public final OptimizeFragment getToolsTab() {
        return (OptimizeFragment) this.toolsTab$delegate.getValue();
    }

    public final boolean isToolsTabSelected() {
        return getBinding().bottomMenu.getSelectedItemId() == R.id.action_tools;
    }

    public final NewsFragment getCleanTab() {
        return (NewsFragment) this.cleanTab$delegate.getValue();
    }

    /**
     * Shows the switch-tab standalone ad if that slot is enabled; onPageSelected calls it when the
     * tools page is selected.
     */
    public final void handleSwitchTab() {
        if (!TextUtils.isEmpty("switch_tab_standalone")) {
            AdHelper adHelper = AdHelper.INSTANCE;
            if (adHelper.isEnabled("switch_tab_standalone")) {
                adHelper.showAd(this, "switch_tab_standalone");
            }
        }
    }

    /**
     * Reads key_is_verify from the page_default preference, defaulting to true; true means only
     * home and tools pages, with no news page.
     */
    public final boolean isVerified() {
        return PolicyManager.get().getPreference("page_default").getBoolean("key_is_verify", true);
    }

    public final DiscoverFragment getExitDialog() {
        return (DiscoverFragment) this.exitDialog$delegate.getValue();
    }

    /**
     * Called from onPageSelected when leaving a page while the bottom menu still shows the tools
     * item as selected.
     */
    public final void switchToCleanTab() {
        if (!TextUtils.isEmpty("switch_clean_tab_standalone")) {
            AdHelper adHelper = AdHelper.INSTANCE;
            if (adHelper.isEnabled("switch_clean_tab_standalone")) {
                adHelper.showAd(this, "switch_clean_tab_standalone");
            }
        }
    }

    public final void launchOneKeyAddSpeed() {
        ReportKeyEventUtils.INSTANCE.reportKeyEvent("4", this);
        // IntRange is inclusive, so the random value passed is 20 to 40.
        OneKeyAddSpeedActivityActivity.Companion.launch(this, RangesKt.random(new IntRange(20, 40), Random.Default),
                "guide");
    }

    /**
     * Called when a page drag starts. It unlocks navigation and empties the ad container;
     * removeAllViews clears every child of the layout, not only the ad view.
     */
    public final void resetAdViews() {
        getBinding().bottomMenu.setIntercept(false);
        this.navigationLocked = false;
        if (this.nativeAdBinding != null) {
            this.nativeAdBinding = null;
            getBinding().layout.removeAllViews();
        }
        if (this.bannerAdBinding != null) {
            this.bannerAdBinding = null;
            getBinding().layout.removeAllViews();
        }
    }

    public final void showOpenOrInstallDialog() {
        // The dialog manager is called only when some permission is missing and this is not the
        // first request; the assignment sits inside the condition, so dialogResult keeps its old
        // value otherwise.
        if (!PermissionHelper.INSTANCE.hasAllPermissions() && !ViewUtils.INSTANCE.isFirstPermRequest()
                && (this.dialogResult = AppDialogManager.getInstance().show(new MainActivityPresenter(this))) == 0) {
            Log.d("MainActivity", "showOpenOrInstallAppDialog() GDTAppDialogClickListener.NO_DLG");
        }
    }

    public final void showFirstGuideIfNeeded() {
        SharedPrefs prefs = SharedPrefs.INSTANCE;
        // The flag is written before the launch, so the guide starts at most once per stored
        // preferences.
        if (!prefs.getBoolean("show_first_guide", false)) {
            prefs.putBoolean("show_first_guide", true);
            launchOneKeyAddSpeed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs whatever the result, so the install/open dialog check follows every permission
        // request.
        showOpenOrInstallDialog();
        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        if (permissionHelper.isStorageGranted()) {
            FileDataProvider.Companion.getInstance().refresh();
        }
        // With location granted, the wifi service is stopped first and the repository refreshed
        // after, so scans restart with the new permission.
        if (permissionHelper.isLocationGranted()) {
            WifiRepository.Companion companion = WifiRepository.Companion;
            WifiService wifiService = companion.getInstance();
            if (wifiService != null) {
                wifiService.stop();
            }
            WifiRepository wifiRepository = companion.getInstance();
            if (wifiRepository != null) {
                wifiRepository.refresh();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after release makes onResume and periodicTask treat the loader as
        // absent.
        ContentLoader<AdStandaloneHolder> adLoader = this.adLoader;
        if (adLoader != null) {
            adLoader.release();
        }
        this.adLoader = null;
    }

    public final void showFirstPermissionDialog() {
        SharedPrefs prefs = SharedPrefs.INSTANCE;
        // Shown once per stored preferences; the flag is set after show, so a later onStart skips
        // it.
        if (prefs.getBoolean("first_perm_requested", false)) {
            return;
        }
        MainActivity activity = this;
        (this.permissionDialog = new AllPermissionDialog(this)).setConfirmListener(
                view -> onPermissionDialogConfirm(activity, view));
        BaseDialog baseDialog = this.permissionDialog;
        if (baseDialog != null) {
            baseDialog.show();
        }
        prefs.putBoolean("first_perm_requested", true);
    }

    /**
     * Confirm handler: reports the click, starts the permission request, then dismisses and clears
     * the dialog so onResume stops refreshing it.
     */
    public static final void onPermissionDialogConfirm(MainActivity this$0, View view) {
        ReportKeyEventUtils.INSTANCE.reportKeyEvent("3", this$0);
        Analytics.logEvent("authority_dialog_confirm");
        this$0.requestAppPermissions();
        BaseDialog baseDialog = this$0.permissionDialog;
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
        this$0.permissionDialog = null;
    }

    public final void handleBackPressExit() {
        // Two presses within 2000 ms exit. E.g. first press at t=0 stores 0; a second at t=1500
        // gives 1500 < 2000, so it launches the exit ad and finishes. A second at t=2500 instead
        // stores 2500 and shows the prompt toast again.
        if (System.currentTimeMillis() - this.lastBackPressTime < this.exitIntervalMillis) {
            launchExitAd();
            super.onBackPressed();
        } else {
            this.lastBackPressTime = System.currentTimeMillis();
            Toast.makeText(this, "再次点击退出应用", 1).show();
        }
    }

    @Override
    public void onBackPressed() {
        // pagerAdapter is null until onHomeShown runs. Back navigates inside that page only when
        // the pager is on it and it has history.
        if (this.pagerAdapter != null && getBinding().pager.getCurrentItem() == this.pagerAdapter.indexOf(getExitDialog())
                && getExitDialog().canGoBack()) {
            getExitDialog().goBack();
            return;
        }
        handleBackPressExit();
    }

    @Override
    public void onResume() {
        super.onResume();
        ContentLoader<AdStandaloneHolder> adLoader = this.adLoader;
        if (adLoader != null) {
            // Retries loading an existing ad loader each time the screen returns to the
            // foreground.
            if (!adLoader.isLoaded()) {
                adLoader.load(this);
            }
        }
        AllPermissionDialog allPermissionDialog = this.permissionDialog;
        if (allPermissionDialog != null) {
            allPermissionDialog.refreshViews();
        }
    }

    @Override
    public void onStart() {
        // Runtime permission prompts apply only to apps targeting API 23 or later, so older
        // targets skip the dialog; it is shown before super.onStart.
        if (getApplicationInfo().targetSdkVersion >= 23) {
            showFirstPermissionDialog();
        }
        super.onStart();
        // Paired with scheduleAdTimer(false) in onStop, so the ad loop runs only while the
        // activity is started.
        scheduleAdTimer(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        scheduleAdTimer(false);
    }

    public final void scheduleAdTimer(boolean open) {
        // Always cancelling first means start, stop and page changes never leave two copies of the
        // task queued.
        this.handler.removeCallbacks(this.periodicTask);
        // Equivalent to isVerified() || currentItem != 2 (the news page). Passing false only cancels
        // the pending task.
        if (open && ((!isVerified() && getBinding().pager.getCurrentItem() != 2) || isVerified())) {
            int delay = (int) (Math.random() * 60 + 30);
            this.handler.removeCallbacks(this.periodicTask);
            this.handler.postDelayed(this.periodicTask, TimeUnit.SECONDS.toMillis(delay));
        }
    }

    @Override
    public void onHomeShown() {
        Analytics.logEvent("event_home_show");
        // Verified mode inflates the menu without the news item and removes the icon tint;
        // otherwise the menu includes news.
        if (isVerified()) {
            getBinding().bottomMenu.inflateMenu(R.menu.bottom_navigation_items_without_news);
            getBinding().bottomMenu.setItemIconTintList(null);
        } else {
            getBinding().bottomMenu.inflateMenu(R.menu.bottom_navigation_items_had_news);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        (this.pagerAdapter = new MainPagerAdapter(supportFragmentManager)).addFragment(getHomeTab());
        this.pagerAdapter.addFragment(getToolsTab());
        if (!isVerified()) {
            this.pagerAdapter.addFragment(getCleanTab());
        }
        // The offscreen limit equals the page count, so every tab fragment stays alive when
        // switching.
        getBinding().pager.setOffscreenPageLimit(this.pagerAdapter.getCount());
        getBinding().pager.setAdapter(this.pagerAdapter);
        MainActivity activity = this;
        getBinding().bottomMenu.setOnNavigationItemSelectedListener(
                item -> onBottomMenuItemSelected(activity, item));
        getBinding().pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // State 1 is ViewPager's dragging state: any manual swipe drops the ad views and
                // unlocks navigation.
                if (state == 1) {
                    MainActivity.this.resetAdViews();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d("Main", "onPageScrolled " + position);
            }

            @Override
            public void onPageSelected(int position) {
                if (MainActivity.this.pendingMenuItem != null) {
                    MainActivity.this.pendingMenuItem.setChecked(false);
                } else {
                    MainActivity.this.getBinding().bottomMenu.getMenu().getItem(position).setChecked(false);
                }
                // The item at the pager position is checked, which keeps the menu order aligned
                // with the adapter order.
                MainActivity.this.getBinding().bottomMenu.getMenu().getItem(position).setChecked(true);

                if (position == MainActivity.this.pagerAdapter.indexOf(MainActivity.this.getToolsTab())) {
                    MainActivity.this.handleSwitchTab();
                } else if (MainActivity.this.isToolsTabSelected()) {
                    MainActivity.this.switchToCleanTab();
                }

                // Without verification, the ad timer is paused on the news page and restarted on
                // the others; verified mode leaves the timer alone here.
                if (!MainActivity.this.isVerified()) {
                    if (position != MainActivity.this.pagerAdapter.indexOf(MainActivity.this.getCleanTab())) {
                        MainActivity.this.scheduleAdTimer(true);
                    } else {
                        MainActivity.this.scheduleAdTimer(false);
                    }
                }
            }
        });
        showFirstGuideIfNeeded();
        ReportKeyEventUtils.INSTANCE.reportKeyEvent("2", this);
        showOpenOrInstallDialog();
    }

    /**
     * Returning false means the menu does not mark the item itself; the check mark is set in
     * onPageSelected after the pager moves. Tab switches use no smooth scroll.
     */
    public static final boolean onBottomMenuItemSelected(MainActivity this$0, MenuItem it) {
        if (!this$0.isNavigationLocked()) {
            switch (it.getItemId()) {
                case R.id.action_connect:
                    this$0.getBinding().pager.setCurrentItem(this$0.pagerAdapter.indexOf(this$0.getHomeTab()), false);
                    Analytics.logEvent("event_home_tab_click");
                    break;
                case R.id.action_found:
                    this$0.getBinding().pager.setCurrentItem(this$0.pagerAdapter.indexOf(this$0.getCleanTab()), false);
                    Analytics.logEvent("event_cleaner_tab_click");
                    break;
                case R.id.action_tools:
                    this$0.getBinding().pager.setCurrentItem(this$0.pagerAdapter.indexOf(this$0.getToolsTab()), false);
                    Analytics.logEvent("event_cleaner_tab_click");
                    break;
            }
        }
        return false;
    }

    public final boolean isNavigationLocked() {
        return this.navigationLocked;
    }

    public final void launchExitAd() {
        WifiAppExitAdActivity.Companion.start(this);
    }

    public final void requestAppPermissions() {
        String[] permissions = {"android.permission.READ_PHONE_STATE", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.WRITE_EXTERNAL_STORAGE"};
        app.device.PermissionHelper.Companion deviceUtils = app.device.PermissionHelper.Companion;
        // Strict devices ask only for storage; other devices also ask for phone state and fine
        // location.
        if (deviceUtils.isStrictDevice()) {
            permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
        }
        // Each requested permission is marked before the system prompt; if none is missing, it
        // goes straight to the install/open dialog check.
        if (ViewUtils.INSTANCE.hasMissingPermission(this, permissions)) {
            if (deviceUtils.isStrictDevice()) {
                PermissionHelper.INSTANCE.markStorageRequested();
            } else {
                PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
                permissionHelper.markStorageRequested();
                permissionHelper.markPhoneStateRequested();
                permissionHelper.markLocationRequested();
            }
            ActivityCompat.requestPermissions(this, permissions, this.permissionRequestCode);
            return;
        }
        showOpenOrInstallDialog();
    }
}
