/*
 * Battery check screen that plays an animation and then moves to the recommendation page. initView
 * wires the clicks and observers. Navigation waits for two LiveData flags: animationFinished, set
 * when the Lottie animation ends, and infoLoaded, set by an ad preload callback. Whichever flag
 * turns true second triggers navigateToRecommend, which records the time and finishes. Back opens
 * a ConfirmStopDialog, and confirming it skips the recommendation and shows an ad instead.
 * Companion.start opens this screen only when the last recorded check is older than
 * CHECK_INTERVAL_MS.
 */
package com.quarolix.server.ctsrapid.module.battery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.jalritec.ui.base.BaseActivity;
import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.complete.FeatureType;
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity;

import java.util.concurrent.TimeUnit;

import kotlin.Metadata;

import ads.AdHelper;
import app.analytics.Analytics;
import app.analytics.EventParams;
import app.base.BaseDialog;
import batteryinfo.BatteryViewModel;
import app.databinding.BatteryBinding;
import app.dialog.ConfirmStopDialog;
import prefs.SharedPrefs;
import app.news.ClickThrottle;
import app.device.ViewExtKt;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

@Metadata
public final class BatteryCheckActivity extends BaseActivity<BatteryViewModel, BatteryBinding> {

    public static final Companion Companion = new Companion(null);
    /**
     * Twelve hours, which is 43,200,000 ms.
     */
    public static final long CHECK_INTERVAL_MS = TimeUnit.HOURS.toMillis(12);

    /**
     * Both flags start FALSE. Each observer checks the other flag, so navigation works whichever
     * order they arrive in.
     */
    public MutableLiveData<Boolean> animationFinished;
    public MutableLiveData<Boolean> infoLoaded;
    public ConfirmStopDialog dialog;
    public BatteryViewModel.BatteryInfo mBatteryInfo;
    /**
     * Set only by the dialog's confirm action. After it is set, navigateToRecommend just dismisses
     * the dialog and returns.
     */
    public boolean skipRecommend;

    public BatteryCheckActivity() {
        Boolean bool = Boolean.FALSE;
        this.animationFinished = new MutableLiveData<>(bool);
        this.infoLoaded = new MutableLiveData<>(bool);
    }

    /**
     * The back icon and the tip text both route to onBackPressed, and so to the exit dialog.
     */
    public static final void onBackClicked(BatteryCheckActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    public static final void onCloseClicked(BatteryCheckActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    public static final void onOptimizeClicked(BatteryCheckActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The click is logged before the click-window check, so a repeat tap is counted too.
        Analytics.logEvent("event_battery_optimization_use_click");
        if (!ClickThrottle.allowClick()) {
            return;
        }
        activity.showAnimation();
    }

    public static final void onBatteryInfoChanged(BatteryCheckActivity activity, BatteryViewModel.BatteryInfo batteryInfo) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Null emissions are ignored. Only a non-null value is stored and drawn.
        if (batteryInfo != null) {
            activity.setMBatteryInfo(batteryInfo);
            activity.bindBatteryInfo(activity.getMBatteryInfo());
        }
    }

    /**
     * Example: infoLoaded already TRUE when the animation ends, so navigation happens now. If the
     * animation ends first, onInfoLoaded navigates later instead.
     */
    public static final void onAnimationFinished(BatteryCheckActivity activity, Boolean bool) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Throws if the flag holds null. Both flags are created non-null in the constructor.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue() && Intrinsics.areEqual(activity.infoLoaded.getValue(), Boolean.TRUE)) {
            activity.navigateToRecommend();
        }
    }

    public static final void onInfoLoaded(BatteryCheckActivity activity, Boolean bool) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue() && Intrinsics.areEqual(activity.animationFinished.getValue(), Boolean.TRUE)) {
            activity.navigateToRecommend();
        }
    }

    public static final void onDialogConfirmClicked(BatteryCheckActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.skipRecommend = true;
        activity.runAfterStandalone();
    }

    @Override
    public int getLayoutId() {
        return R.layout.chx_activity_battery_check;
    }

    @Override
    public Class<BatteryViewModel> getViewModelClass() {
        return BatteryViewModel.class;
    }

    /**
     * Back and the tip view both come here, and super is never called. A repeat press within the
     * click window does nothing.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this activity's observers from the view model's battery LiveData.
        dismissDialog();
        ((BatteryViewModel) getViewModel()).getBatteryInfo().removeObservers(this);
    }

    /**
     * The ad frame is made invisible, not gone, so it keeps its layout space while the content and
     * animation appear.
     */
    public final void showAnimation() {
        getBinding().flAd.setVisibility(View.INVISIBLE);
        getBinding().clTopContent.setVisibility(View.VISIBLE);
        getBinding().animView.playAnimation();
    }

    public final void navigateToRecommend() {
        // Dismissed before the early return, so an open exit dialog does not outlive the
        // navigation.
        dismissDialog();
        if (this.skipRecommend) {
            return;
        }
        // Observers are removed before launching, so a later flag update cannot navigate a second
        // time.
        this.infoLoaded.removeObservers(this);
        this.animationFinished.removeObservers(this);
        WifiRecommandActivity.RecommendLauncher.launchDefaults(WifiRecommandActivity.Companion, this, getResources().getString(R.string.battery_optimization), getResources().getString(R.string.complete_main_des), null, FeatureType.BATTERY_OPTIMIZING, null, "", null, 168, null);
        // Stores the current time under "bat_check_cd", so Companion.start skips this screen for
        // the next 12 hours.
        Companion.recordCheckTime();
        finish();
    }

    public final void dismissDialog() {
        // Dismisses only when a dialog exists and is showing. With none, the method does nothing.
        BaseDialog baseDialog = this.dialog;
        if (baseDialog != null) {
            if (baseDialog.isShowing()) {
                ConfirmStopDialog confirmStopDialog = this.dialog;
                if (confirmStopDialog != null) {
                    confirmStopDialog.dismiss();
                    return;
                }
                return;
            }
            return;
        }
    }

    public final BatteryViewModel.BatteryInfo getMBatteryInfo() {
        BatteryViewModel.BatteryInfo batteryInfo = this.mBatteryInfo;
        if (batteryInfo != null) {
            return batteryInfo;
        }
        // Throws when read before the first non-null battery info has arrived. bindBatteryInfo is
        // called only after the setter.
        Intrinsics.throwUninitializedPropertyAccessException("mBatteryInfo");
        return null;
    }

    public final void setMBatteryInfo(BatteryViewModel.BatteryInfo batteryInfo) {
        Intrinsics.checkNotNullParameter(batteryInfo, "<set-?>");
        this.mBatteryInfo = batteryInfo;
    }

    @Override
    public void initView() {
        // Preloads the ad slot that runAfterStandalone later shows.
        AdHelper.INSTANCE.preload(this, "battery_optimization_after_standalone");
        String stringExtra = getIntent().getStringExtra("source");
        Analytics.logEvent("event_battery_optimization_page_show", new EventParams().put("source", stringExtra).build());
        ViewExtKt.addClickAlpha(getBinding().ivState, 0.0f, 0L, 3, null);
        getBinding().ivState.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                BatteryCheckActivity.onBackClicked(BatteryCheckActivity.this, view);
            }
        });
        getBinding().tvTip.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                BatteryCheckActivity.onCloseClicked(BatteryCheckActivity.this, view);
            }
        });
        LottieAnimationView lottieAnimationView = getBinding().animView;
        // Registers the end listener that flips animationFinished, one of the two navigation
        // conditions.
        if (lottieAnimationView != null) {
            lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    BatteryCheckActivity.this.animationFinished.setValue(Boolean.TRUE);
                }
            });
        }
        BatteryBinding binding = getBinding();
        if (binding != null) {
            TextView textView = binding.tvTitle;
            if (textView != null) {
                ViewExtKt.addClickAlpha(textView, 0.0f, 0L, 3, null);
            }
        }
        BatteryBinding binding2 = getBinding();
        if (binding2 != null) {
            TextView textView2 = binding2.tvTitle;
            if (textView2 != null) {
                textView2.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        BatteryCheckActivity.onOptimizeClicked(BatteryCheckActivity.this, view);
                    }
                });
            }
        }
        ((BatteryViewModel) getViewModel()).getBatteryInfo().observe(this, batteryInfo -> onBatteryInfoChanged(this, batteryInfo));
        // On registration, LiveData delivers the current FALSE value, which does nothing.
        // Navigation starts on the first later TRUE.
        this.animationFinished.observe(this, bool -> onAnimationFinished(this, bool));
        this.infoLoaded.observe(this, bool -> onInfoLoaded(this, bool));
        // Called after both observers are registered, so a quick callback still reaches
        // onInfoLoaded.
        waitInfoLoaded();
    }

    /**
     * infoLoaded turns TRUE from the AdHelper.preload callback, not from battery data. Battery info
     * only fills the views.
     */
    public final void waitInfoLoaded() {
        AdHelper adHelper = AdHelper.INSTANCE;
        // Preloads with an empty slot name. Only the completion callback matters here, because it
        // sets infoLoaded to TRUE.
        adHelper.preload(this, "", new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                invokeInner();
                return Unit.INSTANCE;
            }

            public final void invokeInner() {
                BatteryCheckActivity.this.infoLoaded.setValue(Boolean.TRUE);
            }
        });
    }

    public final void bindBatteryInfo(BatteryViewModel.BatteryInfo batteryInfo) {
        getBinding().tvPercent.setText(String.valueOf(batteryInfo.getLevel()));
        // The charging flag picks one of two fixed labels. The other items show the description
        // strings the model supplies.
        getBinding().powerItem4.setDesc(batteryInfo.isCharging() ? "充电中" : "放电中");
        getBinding().powerItem6.setDesc(batteryInfo.getPowerItem6Desc());
        getBinding().powerItem1.setDesc(batteryInfo.getPowerItem1Desc());
        getBinding().powerItem3.setDesc(batteryInfo.getPowerItem3Desc());
        getBinding().powerItem2.setDesc(batteryInfo.getPowerItem2Desc());
        getBinding().powerItem5.setDesc(batteryInfo.getPowerItem5Desc());
    }

    public final void runAfterStandalone() {
        // The activity finishes from the ad callback, not here, and only when
        // com.zenralix.matrix.ub1c_2.ତ returns true.
        AdHelper.INSTANCE.showAd(this, "battery_optimization_after_standalone", () -> {
            finishIfGranted(this);
            return Unit.INSTANCE;
        });
    }

    public static final void finishIfGranted(BatteryCheckActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The activity stays open if the ub1c_2 check returns false.
        if (com.zenralix.matrix.ub1c_2.ତ(activity)) {
            activity.finish();
        }
    }

    public final void showExitDialog() {
        // Uses the same ClickThrottle.allowClick gate as the optimize button.
        if (!ClickThrottle.allowClick()) {
            return;
        }
        // Every accepted press builds a new dialog and replaces the stored reference. Only the
        // latest one is later dismissed.
        ConfirmStopDialog confirmStopDialog = new ConfirmStopDialog(this);
        this.dialog = confirmStopDialog;
        confirmStopDialog.setSource("battery");
        confirmStopDialog.setCloseListener(view -> onDialogConfirmClicked(this, view));
        // If the check fails, the dialog is created and stored but never shown.
        if (com.zenralix.matrix.ub1c_2.ତ(this)) {
            confirmStopDialog.show();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final boolean isCheckDue() {
            // Strictly greater than the interval. Example: a check stored 10 h ago gives
            // 36,000,000 ≤ 43,200,000, so it is false. When nothing is stored, the default 0 makes
            // it true.
            return System.currentTimeMillis() - SharedPrefs.INSTANCE.getLong("bat_check_cd", 0L) > CHECK_INTERVAL_MS;
        }

        public final void recordCheckTime() {
            SharedPrefs.INSTANCE.putLong("bat_check_cd", System.currentTimeMillis());
        }

        public final void start(Context context, String source) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(source, "source");
            if (isCheckDue()) {
                Intent intent = new Intent(context, BatteryCheckActivity.class);
                intent.putExtra("source", source);
                context.startActivity(intent);
                return;
            }
            // When the check is not due, opens the recommendation page directly with its own show
            // and close event names, and passes the source along.
            WifiRecommandActivity.Companion.launchSimple(context, context.getResources().getString(R.string.battery_optimization), context.getResources().getString(R.string.complete_main_des), " ", FeatureType.BATTERY_OPTIMIZING, "event_battery_optimization_finish_page_show", source, "event_battery_optimization_finish_page_close");
        }
    }

    static {
        String.valueOf(RangesKt.random(new IntRange(80, 98), kotlin.random.Random.Default));
    }
}
