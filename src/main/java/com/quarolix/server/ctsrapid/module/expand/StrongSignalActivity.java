/*
 * Signal-boost page that runs an animation and a signal view, then opens a result page showing a
 * percentage drawn at random from 95 to 100. When the signal view reports done, showResultPage
 * stores that value with the current time, unless errorShown was set by the stop or error dialog.
 * Back presses go through a stop dialog whose close shows a standalone ad, and a network listener
 * shows an error dialog on disconnect. Launcher skips the page for an hour after a stored result.
 */
package com.quarolix.server.ctsrapid.module.expand;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.SignalStrengthBinding;
import app.device.ViewExtKt;
import app.dialog.ConfirmStopDialog;
import app.dialog.DefenceStopDialog;

import com.jalritec.ui.base.BaseActivity;
import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.complete.FeatureType;
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import app.ui.base.BaseViewModel;

import app.analytics.Analytics;

import prefs.SharedPrefs;

import app.news.ClickThrottle;
import com.zenralix.matrix.ub1c_2;

import network.NetworkMonitor;
import network.NetworkState;
import network.NetworkStateListener;

import ads.AdHelper;

@Metadata
public final class StrongSignalActivity extends BaseActivity<BaseViewModel, SignalStrengthBinding> implements NetworkStateListener {
    /**
     * Holds the state that toggleEnhance flips: true from startEnhance until stopEnhance. It
     * starts false, so the toggle in initView begins boosting.
     */
    public AtomicBoolean boosting = new AtomicBoolean(false);
    /**
     * Drawn once per instance. Kotlin's IntRange is inclusive, so any value from 95 to 100 can
     * appear, for example 97, which the result page shows as "97%".
     */
    public final int targetSignal;
    /**
     * Keeps the most recent stop dialog so that showResultPage can dismiss it if the signal
     * finishes while the dialog is open.
     */
    public ConfirmStopDialog signalDialog;
    /**
     * Set when the user closes the stop dialog or when an error dialog is shown. showResultPage
     * then neither saves a result nor opens the result page, because those paths end the page
     * through finish or the ad callback.
     */
    public boolean errorShown;
    public static final StrongSignalActivity.Launcher Companion = new StrongSignalActivity.Launcher((DefaultConstructorMarker) null);

    public StrongSignalActivity() {
        IntRange range = new IntRange(95, 100);
        Random random = Random.Default;
        this.targetSignal = RangesKt.random(range, random);
    }

    public static final void onContentTextClick(StrongSignalActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    public static final void onEnhanceActionClick(StrongSignalActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Analytics.logEvent("event_signal_boost_start_click");
        this$0.toggleEnhance();
    }

    public static final void onBackIconClick(StrongSignalActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    public static final void onErrorDialogConfirm(StrongSignalActivity this$0, DefenceStopDialog $defenceStop, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($defenceStop, "$defenceStop");
        // Confirming a network error leaves the page without saving a result or opening the result
        // page.
        this$0.finish();
        $defenceStop.dismiss();
    }

    public static final void showNetworkError$lambda$0(NetworkState $state, StrongSignalActivity this$0) {
        Intrinsics.checkNotNullParameter($state, "$state");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only a lost connection (NONE) reacts. Every other state is ignored, so reconnecting does
        // not close an open error dialog.
        switch ($state) {
            case NONE: {
                String message = this$0.getResources().getString(R.string.disconnected_network);
                Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.string.disconnected_network)");
                this$0.showErrorDialog(message);
                break;
            }
            default:
                break;
        }
    }

    public static final void onSignalDialogClose(ConfirmStopDialog $this_apply, StrongSignalActivity this$0, View view) {
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        $this_apply.dismiss();
        // errorShown is set before the ad starts so that a signal-done arriving meanwhile does not
        // open the result page. The callback handed to showAd calls finish.
        this$0.errorShown = true;
        this$0.showStandaloneAd();
    }

    public static final void onSignalDone(StrongSignalActivity activity) {
        activity.showResultPage();
    }

    public final void showSignalDialog() {
        // A new dialog replaces the stored one on each call, but it is shown only while the
        // activity is alive.
        ConfirmStopDialog dialog = new ConfirmStopDialog(this);
        this.signalDialog = dialog;
        dialog.setSource("signal");
        dialog.setCloseListener(view -> onSignalDialogClose(dialog, this, view));
        if (ub1c_2.ତ(this)) {
            dialog.show();
        }
    }

    public final void dismissDialog() {
        ConfirmStopDialog dialog = this.signalDialog;
        // Only a dialog that is currently showing is dismissed. A null or already closed one is
        // left alone.
        if (dialog != null && dialog.isShowing()) {
            dialog = this.signalDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }

    }

    public final void showErrorDialog(String message) {
        DefenceStopDialog dialog = new DefenceStopDialog(this);
        dialog.setMessage(message);
        dialog.setConfirmListener(view -> onErrorDialogConfirm(this, dialog, view));
        // Set before show so that a later signal-done does not navigate over the error dialog.
        this.errorShown = true;
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the page directly; it goes through the stop dialog, and a repeat
        // press within the click window is ignored.
        if (!ClickThrottle.allowClick()) {
            return;
        }
        this.showSignalDialog();
    }

    @Override
    public void onNetworkStateChanged(NetworkState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The dialog has to be built and shown on the UI thread, whatever thread NetworkMonitor
        // calls from, so the work is posted there.
        this.runOnUiThread(() -> showNetworkError$lambda$0(state, this));
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chx_activity_strong_sign;
    }

    @Override
    public void initView() {
        // Paired with removeListener in onDestroy, so the monitor no longer calls into this page
        // once it is destroyed.
        NetworkMonitor.INSTANCE.addListener(this);
        Intent it = this.getIntent();
        if (it != null) {
            String source = it.getStringExtra("source");
        }

        ImageView backIcon = this.getBinding().imageView;
        Intrinsics.checkNotNullExpressionValue(backIcon, "binding.icBack");
        ViewExtKt.addClickAlpha(backIcon, 0.0F, 0L, 3, (Object) null);
        this.getBinding().imageView.setOnClickListener(view -> onBackIconClick(this, view));
        this.getBinding().contentText.setOnClickListener(view -> onContentTextClick(this, view));
        // The first callback is a no-op. Only the second, completion callback matters, and it
        // leads to showResultPage.
        this.getBinding().signalView.setSignalCallbacks(() -> Unit.INSTANCE, () -> {
            onSignalDone(this);
            return Unit.INSTANCE;
        });
        AppCompatTextView enhanceAction = this.getBinding().titleText;
        Intrinsics.checkNotNullExpressionValue(enhanceAction, "binding.enhanceAction");
        ViewExtKt.addClickAlpha(enhanceAction, 0.0F, 0L, 3, (Object) null);
        this.getBinding().titleText.setOnClickListener(view -> onEnhanceActionClick(this, view));
        // Preloads the same slot that showStandaloneAd later shows after the stop dialog is
        // closed.
        AdHelper.INSTANCE.preload(this, "signal_boost_after_standalone");
        Analytics.logEvent("event_signal_boost_page_show");
        // Boosting starts as soon as the page opens, because boosting is still false at this
        // point.
        this.toggleEnhance();
    }

    /**
     * Each enhance-action tap flips the state. A tap while boosting cancels the animation, resets
     * the signal view and restores the start label, and the next tap starts a fresh run.
     */
    public final void toggleEnhance() {
        if (this.boosting.get()) {
            this.stopEnhance();
        } else {
            this.startEnhance();
        }

    }

    public final void startEnhance() {
        this.boosting.set(true);
        this.getBinding().animationView.playAnimation();
        this.getBinding().signalView.start();
        this.getBinding().titleText.setText(this.getResources().getString(R.string.enhance_action_undo));
    }

    public final void stopEnhance() {
        this.boosting.set(false);
        this.getBinding().animationView.cancelAnimation();
        this.getBinding().signalView.reset();
        this.getBinding().titleText.setText(this.getResources().getString(R.string.enhance_action_do));
    }

    public final void showStandaloneAd() {
        AdHelper.INSTANCE.showAd(this, "signal_boost_after_standalone", () -> {
            StrongSignalActivity.this.finish();
            return Unit.INSTANCE;
        });
    }

    public final void showResultPage() {
        this.dismissDialog();
        if (this.errorShown) {
            return;
        }
        SharedPrefs prefs = SharedPrefs.INSTANCE;
        // These keys drive Launcher. last_time starts the one-hour cooldown, last_val is what
        // getSignalValue returns during it, and old_val is zeroed so the next expired check draws
        // a fresh pre-boost value.
        prefs.putLong("last_time", System.currentTimeMillis());
        prefs.putInt("last_val", this.targetSignal);
        prefs.putInt("old_val", 0);
        String value = this.targetSignal + "%";
        // The status passed here is "need", unlike the "finished" status Launcher passes when the
        // cooldown is still running.
        WifiRecommandActivity.RecommendLauncher.launchFull(WifiRecommandActivity.Companion, this,
                this.getResources().getString(R.string.signal_title), value, null, FeatureType.STRONG_SIGN, null,
                "event_finish_page_show", "signal", null, "need", null, 1320, null);
        // Finishing removes this page from the back stack, so leaving the result page does not
        // return here.
        this.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NetworkMonitor.INSTANCE.removeListener(this);
    }

    public static final class Launcher {
        public Launcher() {
        }

        public final void start(Context context, String source) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(source, "source");
            // While the cooldown is still running, the boost page is skipped and the result page
            // opens directly with the cooldown description.
            if (this.isCooldownExpired()) {
                Intent intent = new Intent(context, StrongSignalActivity.class);
                intent.putExtra("source", source);
                context.startActivity(intent);
            } else {
                WifiRecommandActivity.RecommendLauncher.launchFull(WifiRecommandActivity.Companion, context,
                        context.getResources().getString(R.string.signal_title),
                        context.getResources().getString(R.string.signal_cd_desc), null, FeatureType.STRONG_SIGN, null,
                        "event_finish_page_show", "signal", null, "finished", null, 1320, null);
            }

        }

        // A boost result stays valid for one hour.
        public final boolean isCooldownExpired() {
            // A missing key reads as 0, so a first run always counts as expired.
            long lastTime = SharedPrefs.INSTANCE.getLong("last_time", 0L);
            // The comparison is strict. A result stored 3,599,999 ms ago, or exactly 3,600,000 ms
            // ago, still blocks the page; one stored 3,600,001 ms ago does not.
            return System.currentTimeMillis() - lastTime > 3600000L;
        }

        /**
         * Returns a pre-boost value when there is no recent result and the stored result
         * otherwise. After expiry, old_val is drawn once from 70 to 85 and persisted, so repeated
         * calls return the same number until showResultPage resets it to 0. During the cooldown,
         * last_val is returned, and a fresh draw from 95 to 99 is only the fallback when that key
         * is missing.
         */
        public final int getSignalValue() {
            int result;
            if (this.isCooldownExpired()) {
                SharedPrefs prefs = SharedPrefs.INSTANCE;
                int value = prefs.getInt("old_val", 0);
                // 0 serves as the not-yet-drawn marker, which works because the drawn range 70 to
                // 85 never produces 0.
                if (value == 0) {
                    value = RangesKt.random(new IntRange(70, 85), Random.Default);
                    prefs.putInt("old_val", value);
                }

                result = value;
            } else {
                result = SharedPrefs.INSTANCE.getInt("last_val", RangesKt.random(new IntRange(95, 99), Random.Default));
            }

            return result;
        }

        public Launcher(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
