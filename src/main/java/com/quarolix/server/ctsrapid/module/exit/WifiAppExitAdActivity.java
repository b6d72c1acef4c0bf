/*
 * Goodbye screen that shows the exit compose content, logs a page-show event and tries to display
 * a standalone exit ad before closing itself. Every path in initView and the ad callback either
 * ends in scheduleFinish or skips it when isAlive reports false. scheduleFinish posts a single
 * shared finish runnable on a main-thread handler: 1 second after a loaded ad is shown, or 2
 * seconds when the slot is disabled, has no loader or reports an error. onDestroy removes any
 * pending post so no finish runs after destruction.
 */
package com.quarolix.server.ctsrapid.module.exit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.databinding.ComposeBinding;

import com.jalritec.ui.base.BaseActivity;
import com.quarolix.server.ctsrapid.R;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.base.BaseViewModel;

import app.analytics.Analytics;

import exitpage.ExitContent;

import app.ad.AdCallback;
import app.ad.AdManager;
import app.ad.AdStandaloneHolder;
import app.ad.ContentLoader;

import ads.AdHelper;

@Metadata
public final class WifiAppExitAdActivity extends BaseActivity<BaseViewModel, ComposeBinding> {
    /**
     * The handler is bound to the main looper, so the finish runnable always runs on the UI
     * thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable finishRunnable;
    public final AdCallback<AdStandaloneHolder> exitCallback;
    public static final WifiAppExitAdActivity.Launcher Companion = new WifiAppExitAdActivity.Launcher((DefaultConstructorMarker) null);

    public WifiAppExitAdActivity() {
        this.finishRunnable = () -> finishRunnable$lambda$0(this);
        // Both callbacks check isAlive first, so a late ad result on a page reported as not alive
        // neither shows an ad nor schedules a finish.
        this.exitCallback = new AdCallback<AdStandaloneHolder>() {
            public void onLoaded(AdStandaloneHolder ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                if (WifiAppExitAdActivity.this.isAlive()) {
                    if (WifiAppExitAdActivity.this.isAlive()) {
                        ad.show((Activity) WifiAppExitAdActivity.this);
                    }

                    // The finish is scheduled one second after show is called and does not wait on
                    // any callback from the ad itself.
                    WifiAppExitAdActivity.this.scheduleFinish(1000L);
                }

            }

            public void onError(String slotId, int code, String msg) {
                if (WifiAppExitAdActivity.this.isAlive()) {
                    WifiAppExitAdActivity.this.scheduleFinish(2000L);
                }

            }
        };
    }

    public static final void finishRunnable$lambda$0(WifiAppExitAdActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.chx_activity_app_exit_ad;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacks(this.finishRunnable);
    }

    @Override
    public void initView() {
        this.getBinding().composeView.setContent(ExitContent.INSTANCE.content());
        Analytics.logEvent("event_goodbye_page_show");
        // Without an exit ad the page closes itself after a short delay.
        if (!AdHelper.INSTANCE.isEnabled("app_exit_standalone")) {
            this.scheduleFinish(2000L);
            return;
        }
        ContentLoader<AdStandaloneHolder> loader = AdManager.getInstance().getLoader("app_exit_standalone");
        if (loader != null) {
            loader.setCallback(this.exitCallback);
            loader.load(this);
        } else {
            this.scheduleFinish(2000L);
        }

    }

    public final void scheduleFinish(long delayMillis) {
        // Removing first keeps at most one pending finish. For example, a 2000 ms post followed by
        // a call with 1000 ms leaves only the 1000 ms post.
        this.handler.removeCallbacks(this.finishRunnable);
        this.handler.postDelayed(this.finishRunnable, delayMillis);
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    public static final class Launcher {
        public Launcher() {
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, WifiAppExitAdActivity.class);
            // Starting an activity from a non-activity context, such as the application context,
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);
        }

        public Launcher(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
