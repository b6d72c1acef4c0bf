/*
 * Shows a charging screen in one of four states (choose, checking, charging, finish), inflating
 * each state's layout into adContainer and placing a native ad in frameLayout. initView reads the
 * starting state from the "extra_state" argument and draws it through showCurrentState. Each show
 * method sets placement before calling loadNativeAd, which reads that field to pick a loader. A
 * loaded ad is kept in nativeAd, shown at once if the fragment is resumed and otherwise on the
 * next onResume, and released in onDestroy. Choosing AC jumps straight to charging, while choosing
 * USB shows checking, which switches to charging three seconds later.
 */
package app.power;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenralix.matrix.ub1c_2;
import com.zenralix.policy.PolicyManager;
import com.quarolix.server.ctsrapid.R;

import app.databinding.ContentBinding;

import app.ui.base.BaseBindingFragment;
import app.ui.base.BaseViewModel;

import app.ad.AdBannerHolder;
import app.ad.AdCallback;
import app.ad.AdEvent;
import app.ad.AdEventListener;
import app.ad.AdManager;
import app.ad.ContentLoader;

import ads.AdHelper;

import app.analytics.Analytics;

import app.debug.DebugLogger;

import app.device.DurationFormatter;

import kotlin.math.MathKt;

import app.init.BaseApp;

public final class PowerStateFragment extends BaseBindingFragment<BaseViewModel, ContentBinding> {
    public static final Factory Companion = new Factory();
    public final Handler handler = new Handler();
    public AdBannerHolder nativeAd;
    public String placement;
    /**
     * Default used when no argument is given; updateState compares against this value to skip
     * redrawing the same state.
     */
    public String state = "STATE_CHOOSE";

    public static final class Factory {
        public Factory() {
        }

        /**
         * The state travels in the arguments bundle, so initView can read it back even after the
         * fragment is recreated.
         */
        public final PowerStateFragment newInstance(String state) {
            PowerStateFragment powerStateFragment = new PowerStateFragment();
            Bundle bundle = new Bundle();
            bundle.putString("extra_state", state);
            powerStateFragment.setArguments(bundle);
            return powerStateFragment;
        }
    }

    public static final void onAcDeviceClicked(PowerStateFragment this$0, View view) {
        // Only the view switches; state keeps its old value, so a later updateState with that old
        // value is still ignored.
        this$0.showCharging();
    }

    public static final void onChargingCheckDelayed(PowerStateFragment this$0) {
        // Runs three seconds after showChecking; if the ub1c_2 check on the activity fails, the
        // checking layout simply stays.
        if (ub1c_2.ତ(this$0.getActivity())) {
            this$0.showCharging();
        }
    }

    public static final void onUsbDeviceClicked(PowerStateFragment this$0, View view) {
        this$0.showChecking();
    }

    /**
     * Closing finishes the whole host activity, and only when the activity exists and passes the
     * ub1c_2 check.
     */
    public static final void onCloseClicked(PowerStateFragment this$0, View view) {
        Activity activity = this$0.getActivity();
        if (activity == null) {
        } else if (!ub1c_2.ତ(activity)) {
        } else {
            activity.finish();
            // Zero for both animations suppresses the exit transition.
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows an ad that finished loading while the fragment was paused; showNativeAd ignores a
        // null or released holder.
        showNativeAd(this.nativeAd);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseNativeAd();
    }

    public final void updateState(String state) {
        // A null state or the current one is ignored, so repeated requests for the same state
        // neither re-inflate the layout nor start another ad load.
        if (state == null || state.equals(this.state)) {
            return;
        }
        this.state = state;
        showCurrentState();
    }

    public final void setState(String state) {
        // Only stores the value; nothing is redrawn until showCurrentState runs.
        this.state = state;
    }

    @Override
    public int getLayout() {
        return R.layout.lbesec_dialog_outside_power;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initView() {
        getBinding().iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PowerStateFragment.onCloseClicked(PowerStateFragment.this, view);
            }
        });
        if (getContext() != null) {
            // The "non_lockscreen_logo_show" flag picks one of two header variants: checkView with
            // the subtitle, or the title alone.
            if (PolicyManager.get().getPreference("page_default").getBoolean("non_lockscreen_logo_show", false)) {
                getBinding().checkView.setVisibility(View.VISIBLE);
                getBinding().subtitleText.setVisibility(View.VISIBLE);
                getBinding().titleText.setVisibility(View.GONE);
            } else {
                getBinding().titleText.setVisibility(View.VISIBLE);
                getBinding().checkView.setVisibility(View.GONE);
                getBinding().subtitleText.setVisibility(View.GONE);
            }
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key falls back to the choose state.
            String string = arguments.getString("extra_state", "STATE_CHOOSE");
            setState(string);
        }
        // Runs even when there are no arguments, so the default "STATE_CHOOSE" is drawn.
        showCurrentState();
    }

    /**
     * Clears the container before releasing the ad, so no released view stays attached. The
     * field is reset so onResume cannot show it again.
     */
    public final void releaseNativeAd() {
        getBinding().frameLayout.removeAllViews();
        AdBannerHolder adBannerHolder = this.nativeAd;
        if (adBannerHolder != null) {
            adBannerHolder.release();
        }
        this.nativeAd = null;
    }

    public final View inflateView(int id) {
        View inflate = View.inflate(contextOf(this), id, null);
        // Clearing first keeps exactly one state layout in adContainer at a time.
        getBinding().adContainer.removeAllViews();
        getBinding().adContainer.addView(inflate);
        return inflate;
    }

    public final void showCurrentState() {
        String state = this.state;
        // An unknown state string reaches default and leaves the current layout in place.
        switch (state) {
            case "STATE_CHARGING":
                showCharging();
                break;
            case "STATE_CHECKING":
                showChecking();
                break;
            case "STATE_CHOOSE":
                showChoose();
                break;
            case "STATE_FINISH":
                showFinish();
                break;
            default:
                break;
        }
    }

    public final void showChoose() {
        // Must be set before loadNativeAd, which reads this field to choose the loader.
        this.placement = "choose_charge_native_express";
        loadNativeAd();
        Analytics.logEvent("event_choose_charge");
        View inflateView = inflateView(R.layout.lbesec_os_power_state_choose);
        inflateView.findViewById(R.id.ac_device_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PowerStateFragment.onAcDeviceClicked(PowerStateFragment.this, view);
            }
        });
        inflateView.findViewById(R.id.usb_device_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PowerStateFragment.onUsbDeviceClicked(PowerStateFragment.this, view);
            }
        });
    }

    public final void showCharging() {
        this.placement = "charging_native_express";
        loadNativeAd();
        View inflateView = inflateView(R.layout.lbesec_os_power_state_charging);
        View findViewById = inflateView.findViewById(R.id.iv_charging_level);
        TextView textView = (TextView) inflateView.findViewById(R.id.tv_power_value);
        TextView textView2 = (TextView) inflateView.findViewById(R.id.tv_power_hint);
        int batteryPercent = BatteryHelper.INSTANCE.getBatteryPercent(contextOf(this));
        textView.setText(getString(R.string.power_level, Integer.valueOf(batteryPercent)));
        // The level bar is 44dp high at a full battery.
        int height = MathKt.roundToInt((ub1c_2.ହ(getContext(), 44) * batteryPercent) / 100.0f);
        ViewGroup.LayoutParams layoutParams = findViewById.getLayoutParams();
        layoutParams.height = height;
        findViewById.setLayoutParams(layoutParams);
        // Only exactly 100 shows the finished text; any lower value shows the charging text.
        if (batteryPercent == 100) {
            textView2.setText(R.string.charge_finish);
        } else {
            textView2.setText(R.string.safety_charging);
        }
    }

    public final void showChecking() {
        // The checking state reuses the charging placement.
        this.placement = "charging_native_express";
        loadNativeAd();
        Analytics.logEvent("event_charging_page_show");
        inflateView(R.layout.lbesec_os_power_state_checking);
        // After 3000 ms onChargingCheckDelayed moves the view on to charging.
        this.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                PowerStateFragment.onChargingCheckDelayed(PowerStateFragment.this);
            }
        }, 3000L);
    }

    public final void showFinish() {
        this.placement = "end_of_charge_native_express";
        loadNativeAd();
        Analytics.logEvent("event_end_of_charge_page_show");
        View inflateView = inflateView(R.layout.lbesec_os_power_state_finish);
        BatteryHelper batteryHelper = BatteryHelper.INSTANCE;
        long powerChargingStart = batteryHelper.getPowerChargingStart();
        long powerChargingEnd = batteryHelper.getPowerChargingEnd();
        int batteryLevelEnd = batteryHelper.getBatteryLevelEnd();
        int batteryLevelStart = batteryHelper.getBatteryLevelStart();
        batteryHelper.getBatteryPercent(contextOf(this));
        // Both are differences of stored values: a start level of 20 and an end level of 85 give a
        // levelDiff of 65, shown as "65%".
        long duration = powerChargingEnd - powerChargingStart;
        int levelDiff = batteryLevelEnd - batteryLevelStart;
        DebugLogger debugLogger = DebugLogger.instance;
        String name = getClass().getName();
        debugLogger.debug(name, "startLevel:" + batteryLevelStart + ",endLevel:" + batteryLevelEnd + ",levelDiff:" + levelDiff);
        TextView textView = (TextView) inflateView.findViewById(R.id.charge_time_tv);
        TextView textView2 = (TextView) inflateView.findViewById(R.id.charge_up_percent);
        // A stored 0 means the timestamp was never recorded, so a missing timestamp, or an end
        // earlier than the start, shows the unknown text.
        if (powerChargingStart != 0 && powerChargingEnd != 0 && duration >= 0) {
            textView.setText(DurationFormatter.INSTANCE.formatDuration(duration));
        } else {
            textView.setText(R.string.unknown);
        }
        // The same rule applies to levels, which also means a recorded start level of 0 is shown
        // as unknown.
        if (batteryLevelStart != 0 && batteryLevelEnd != 0 && levelDiff >= 0) {
            textView2.setText(levelDiff + "%");
            return;
        }
        textView2.setText(R.string.unknown);
    }

    public final void loadNativeAd() {
        // No load starts unless the activity passes the ub1c_2 check.
        if (!ub1c_2.ତ(getActivity())) {
            return;
        }
        String currentPlacement = this.placement;
        boolean isEmpty = currentPlacement == null || currentPlacement.length() == 0;
        // An empty placement, or one that AdHelper reports as disabled, skips loading.
        if (isEmpty || !AdHelper.INSTANCE.isEnabled(this.placement)) {
            return;
        }
        ContentLoader<AdBannerHolder> loader = AdManager.getInstance().getLoader(this.placement);
        if (loader == null) {
            // No loader is registered for this placement.
            return;
        }
        // Screen width minus 48dp of margins; the height is left to the ad.
        loader.setSize(ub1c_2.ଡ(contextOf(this)) - ub1c_2.ହ(contextOf(this), 48), -1);
        loader.addListener(AdEvent.SHOW, new AdEventListener() {
            @Override
            public final void onEvent(String placement, AdEvent event) {
            }
        });
        loader.setCallback(new AdCallback<AdBannerHolder>() {
            @Override
            public void onLoaded(AdBannerHolder adBannerHolder) {
                // Releasing first clears frameLayout and the previous holder, so each newly
                // arrived ad replaces the last one.
                PowerStateFragment.this.releaseNativeAd();
                PowerStateFragment.this.nativeAd = adBannerHolder;
                // When the fragment is not resumed, the holder waits in nativeAd until onResume
                // shows it.
                if (PowerStateFragment.this.isResumed()) {
                    PowerStateFragment.this.showNativeAd(adBannerHolder);
                }
            }

            @Override
            public void onError(String placement, int code, String message) {
            }
        });
        // Each show method starts its own load, so switching states can start several loads;
        // whichever finishes last ends up displayed.
        loader.load();
    }

    /**
     * Returns false when there is no ad or it was already released. Otherwise any previous view
     * is replaced.
     */
    public final boolean showNativeAd(AdBannerHolder adBannerHolder) {
        if (adBannerHolder == null || adBannerHolder.isReleased()) {
            return false;
        }
        adBannerHolder.addListener(AdEvent.DEFAULT, new AdEventListener() {
        });
        getBinding().frameLayout.removeAllViews();
        // frameLayout was cleared just before, so only this ad view remains in it.
        getBinding().frameLayout.addView(adBannerHolder.getAdView());
        return true;
    }

    // Falls back to the application context once the fragment is detached.
    public final Context contextOf(Fragment fragment) {
        // requireContext would throw while the fragment is detached, so getContext is checked
        // first.
        if (fragment.getContext() != null) {
            Context requireContext = fragment.requireContext();
            return requireContext;
        }
        return BaseApp.Companion.requireApp();
    }
}
