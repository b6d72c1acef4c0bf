/*
 * Runs the launch screen: unless the privacy policy is accepted it hands off to the policy screen,
 * otherwise it logs the launch, shows a splash fragment and tries to load the splash ad. The no-ad
 * paths and ad errors all call goToMain, which waits out the rest of a three-second minimum and
 * then opens MainActivity, or finishes at once when the intent asked not to go on. The resumed and
 * pendingGoToMain flags defer that switch until the activity is in the foreground. onDestroy logs
 * how long the splash lasted and cancels a pending switch.
 */
package com.quarolix.server.ctsrapid.module.home;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.jalritec.ui.base.BaseActivity;
import com.quarolix.server.ctsrapid.R;

import org.json.JSONObject;

import app.databinding.TwoPaneBinding;

import permission.PermissionHelper;

import app.ui.SplashFragment;

import app.ad.AdCallback;
import app.ad.AdBannerHolder;
import app.ad.ContentLoader;
import app.ad.AdManager;
import ads.DuplicateFileItem;

import ads.AdHelper;

import app.analytics.Analytics;

import app.ui.base.BaseViewModel;

public final class SplashActivity extends BaseActivity<BaseViewModel, TwoPaneBinding> implements AdCallback<AdBannerHolder>, DuplicateFileItem {

    public static final Companion companion = new Companion();
    /**
     * Minimum splash time in milliseconds, counted from startTime set at the start of initView.
     */
    private final int splashDelay = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean resumed;
    /**
     * Set when the delay ends while the activity is paused; onResume then performs the switch.
     */
    private boolean pendingGoToMain;
    /**
     * Filled from the EXTRA_GOTO_MAIN extra; false makes goToMain finish this activity instead of
     * opening MainActivity.
     */
    private boolean goToMain = true;
    private String source = "launcher";
    private long startTime;

    /**
     * Runs on the main looper once the delay ends; while paused the switch is deferred to
     * onResume.
     */
    private static void goToMainDelayed(SplashActivity activity) {
        if (activity.resumed) {
            activity.goToMainActivity();
        } else {
            activity.pendingGoToMain = true;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.chx_activity_splash;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initView() {
        try {
            // startTime is recorded before the policy check, so the exit log in onDestroy has a
            // start even on the early hand-off.
            startTime = System.currentTimeMillis();
            // The policy check runs before anything is logged or loaded. When the policy screen is
            // opened, this activity ends here.
            if (!PermissionHelper.INSTANCE.isPolicyAccepted()) {
                startActivity(new Intent(this, WifiPrivacyPolicyActivity.class));
                finish();
                return;
            }

            Intent intent = getIntent();
            if (intent != null) {
                // A missing extra defaults to true, and an empty or missing source falls back to
                // launcher.
                goToMain = intent.getBooleanExtra("EXTRA_GOTO_MAIN", true);
                source = intent.getStringExtra("GOTO_MAIN_SOURCE");
                if (TextUtils.isEmpty(source)) {
                    source = "launcher";
                }
            }
            Analytics.logEvent("event_splash", new JSONObject().put("goto_main", goToMain).put("source", source));

            SplashFragment splash = SplashFragment.Companion.newInstance(null);
            getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, splash).commit();
            loadSplashAd();
        } catch (Throwable e) {
            // JSONObject.put declares a checked exception; rethrow passes it on unchanged without
            // wrapping.
            throw rethrow(e);
        }
    }

    public final void loadSplashAd() {
        Log.d("Demo-Sec", "load splash ad");
        // A disabled placement and a missing loader both skip the ad and go straight to the
        // delayed switch.
        if (AdHelper.INSTANCE.isEnabled("splash_express")) {
            ContentLoader<AdBannerHolder> loader = AdManager.getInstance().getLoader("splash_express");
            if (loader != null) {
                // An ad that is already loaded is not fetched again; the callback and the
                // 10-second timeout are set in both cases.
                if (!loader.isLoaded()) {
                    loader.load(this);
                }
                loader.setCallback(this);
                loader.setTimeout(10000L);
            } else {
                goToMain(true);
            }
        } else {
            goToMain(true);
        }
    }

    @Override
    public void onError(String placement, int code, String message) {
        // No splash ad: the flow moves on, still keeping the minimum splash time.
        goToMain(true);
    }

    public final void goToMain(boolean respectSplashDelay) {
        Log.d("Splash", "goToMainOnUiThread " + goToMain);
        if (goToMain) {
            // The delay is what remains of the 3000 ms: after 1200 ms the post waits 1800 ms,
            // while after 3500 ms the value is negative and is clamped to 0 below.
            long delay = respectSplashDelay ? splashDelay - Math.abs(System.currentTimeMillis() - startTime) : 0;
            if (delay < 0) {
                delay = 0;
            }
            // Posting on this handler lets onDestroy cancel the switch with
            // removeCallbacksAndMessages.
            handler.postDelayed(() -> goToMainDelayed(SplashActivity.this), delay);
        } else {
            finish();
        }
    }

    public final void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        companion.logSplashExit(startTime);
        // Drops a pending goToMainDelayed, so a splash destroyed before its delay ends does not
        // start MainActivity afterwards.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (pendingGoToMain) {
            pendingGoToMain = false;
            goToMainActivity();
        }
    }

    // Rethrows checked exceptions (such as those from JSONObject.put) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throw compiles without a throws clause and the
        // original throwable propagates; the RuntimeException return type only lets callers write
        // throw rethrow(e).
        throw (T) thrown;
    }

    public final static class Companion {
        private Companion() {
        }

        public final void logSplashExit(long startTime) {
            // Elapsed milliseconds since startTime.
            final long diff = Math.abs(System.currentTimeMillis() - startTime);
            Analytics.logEvent("event_splash_exit", "continued_time", String.valueOf(diff));
        }
    }
}
