/*
 * Hosts Wi-Fi settings pages in R.id.fl_container, starting with BaseWifiSettingsFragment.
 * showFragment swaps pages: it updates the toolbar title, copies the launching Intent's source
 * extra into the fragment's arguments, replaces the container and records the page in
 * currentFragment. Both the toolbar back icon and the hardware back key read currentFragment's
 * simple class name and finish the activity only when it matches the base fragment's name.
 */
package com.quarolix.server.ctsrapid.module.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalritec.ui.base.BaseActivity;
import com.quarolix.server.ctsrapid.R;

import app.databinding.FrameContainerBinding;
import app.ui.base.BaseViewModel;
import wifi.BaseWifiSettingsFragment;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class WifiSettingsActivity extends BaseActivity<BaseViewModel, FrameContainerBinding> {

    public static final class Launcher {
        public Launcher() {
        }

        public final void start(Context cxt) {
            Intrinsics.checkNotNullParameter(cxt, "cxt");
            Intent intent = new Intent(cxt, WifiSettingsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            cxt.startActivity(intent);
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Launcher launcher = new Launcher(null);
    /**
     * Assigned by showFragment after the replace commit. Reading it before the first showFragment
     * call throws through the Kotlin uninitialized-property check.
     */
    public Fragment currentFragment;

    public static final void onBackClick(WifiSettingsActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Fragment fragment = activity.currentFragment;
        if (fragment == null) {
            // This throws when no fragment has been shown yet, so the null assignment after it
            // never runs.
            Intrinsics.throwUninitializedPropertyAccessException("currentFragment");
            fragment = null;
        }
        // Pages are matched by simple class name against BaseWifiSettingsFragment.Companion; on
        // any other page the tap does nothing.
        if (TextUtils.equals(fragment.getClass().getSimpleName(), BaseWifiSettingsFragment.Companion.getFragmentName())) {
            activity.finish();
        }
    }

    @Override // android.app.Activity, android.view.KeyEvent.Callback
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        Fragment fragment = null;
        // 4 is KeyEvent.KEYCODE_BACK; every other key goes to the default handling.
        if (i == 4) {
            Fragment fragment2 = this.currentFragment;
            if (fragment2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentFragment");
            } else {
                fragment = fragment2;
            }
            String simpleName = fragment.getClass().getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName, "currentFragment.javaClass.simpleName");
            // The back key is never passed to super. onFragmentBack returns false in both branches
            // and finishes only on the base page.
            return onFragmentBack(simpleName);
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chx_activity_settings;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    public final void setToolbarTitle(int i) {
        getBinding().content.tvTitle.setText(getString(i));
    }

    public final boolean onFragmentBack(String str) {
        if (Intrinsics.areEqual(str, BaseWifiSettingsFragment.Companion.getFragmentName())) {
            finish();
            return false;
        }
        return false;
    }

    public final void showFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        if (isFinishing()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        // Arguments are created when missing so that requireArguments below has a Bundle to return
        // instead of throwing.
        if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }
        String simpleName = fragment.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "fragment.javaClass.simpleName");
        updateTitleForFragment(simpleName);
        // The source extra of the Intent that opened this activity is copied into every shown
        // fragment; if that extra is absent, null is stored under the key.
        fragment.requireArguments().putString("source", getIntent().getStringExtra("source"));
        // replace removes whatever page was in fl_container, and with no addToBackStack call the
        // previous page is not kept for reversal.
        transaction.replace(R.id.fl_container, fragment).commit();
        this.currentFragment = fragment;
    }

    @Override
    public void initView() {
        resetStatusBar();
        getBinding().content.ivIcon.setOnClickListener(view -> onBackClick(WifiSettingsActivity.this, view));
        showFragment(BaseWifiSettingsFragment.Companion.newInstance(null));
        app.analytics.Analytics.logEvent("event_setting_config_page_show");
    }

    public final void resetStatusBar() {
        if (getWindow() == null) {
            return;
        }
        int i = Build.VERSION.SDK_INT;
        // Unlike the feedback and settings screens, this clears all system UI flags and, from API
        // 21, makes the status bar fully transparent (color 0).
        getWindow().getDecorView().setSystemUiVisibility(0);
        if (i >= 21) {
            getWindow().setStatusBarColor(0);
        }
    }

    public final void updateTitleForFragment(String str) {
        // Only the base page sets a title; other fragments keep whatever title was shown last.
        if (Intrinsics.areEqual(str, BaseWifiSettingsFragment.Companion.getFragmentName())) {
            setToolbarTitle(BaseWifiSettingsFragment.Companion.getTitleRes());
        }
    }
}
