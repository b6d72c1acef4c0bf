/*
 * Fragment for the settings page that fills a bound layout with version text and wires each row to
 * a static handler. Most handlers log an analytics event and, when ub1c_2.ତ returns true for the
 * activity, open a web page or launch another activity. Check-update shows a toast, and logout
 * shows an UnsubscribeDialog. The nested Companion creates instances with optional arguments and
 * builds the device-info dialog that a long press on the image shows when debug logging is on.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.zenralix.attribute.DeviceInfoProvider;
import com.zenralix.attribute.Attribution.DeviceInfo;
import com.zenralix.matrix.ub1c_2;
import com.zenralix.policy.PolicyManager;
import com.quarolix.server.ctsrapid.App;
import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.settings.WifiFeedbackActivity;
import com.quarolix.server.ctsrapid.module.settings.WifiSettingsActivity;

import java.util.Objects;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ads.UniAdsSdk;
import app.util.ChannelUtils;
import app.analytics.Analytics;
import app.netusage.BaseFragment;
import app.ui.base.BaseViewModel;
import app.consent.ConsentManager;
import app.databinding.MultiLayoutBinding;
import app.debug.DebugLogger;
import app.device.StatusBarHelper;
import app.device.ViewExtKt;
import app.device.ViewUtils;
import app.init.StrictModeConfig;
import app.permission.PermissionHelper;

@Metadata
public final class MineFragment extends BaseFragment<BaseViewModel, MultiLayoutBinding> {
    /**
     * Singleton built through the marker constructor; the long-click handler calls showDeviceInfo
     * through it.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Shows a long toast (duration 1) with the no-upgrade string when PermissionHelper.settings
     * reports the app up to date, and a fixed no-network message otherwise; nothing else opens.
     * The first branch uses requireContext, which throws if the fragment is detached.
     */
    public static final void onCheckUpdateClick(MineFragment fragment, View it) {
        if (PermissionHelper.settings.isUpToDate(fragment.getActivity())) {
            Toast.makeText(fragment.requireContext(), R.string.no_upgrade_version, 1).show();
        } else {
            Toast.makeText(fragment.getContext(), "当前无网络！", 1).show();
        }
    }

    /**
     * The event is logged before the activity check, so it counts even when the activity is gone and
     * nothing opens.
     */
    public static final void onFeedbackClick(MineFragment fragment, View it) {
        Analytics.logEvent("event_setting_feedback_click");
        // The launch and its requireActivity call run only when ub1c_2.ତ returns true for the
        // current activity.
        if (ub1c_2.ତ(fragment.getActivity())) {
            WifiFeedbackActivity.Launcher launcher = WifiFeedbackActivity.launcher;
            FragmentActivity requireActivity = fragment.requireActivity();
            launcher.start(requireActivity);
        }
    }

    /**
     * Logs the logout event and shows a new UnsubscribeDialog hosted by this fragment, with null
     * as the second argument; no activity check comes first.
     */
    public static final void onLogoutClick(MineFragment fragment, View it) {
        Analytics.logEvent("event_logout_click");
        new UnsubscribeDialog().showInFragment(fragment, null);
    }

    /**
     * Logs only after the check passes, unlike onPrivacyClick and onTermsClick, which log first.
     * This row, the personal-info row, the service-list row and the privacy row all send the same
     * event name, so analytics cannot tell them apart.
     */
    public static final void onPermissionClick(MineFragment fragment, View it) {
        if (ub1c_2.ତ(fragment.getActivity())) {
            Analytics.logEvent("event_privacy_policy_click");
            ViewUtils viewUtils = ViewUtils.INSTANCE;
            FragmentActivity requireActivity = fragment.requireActivity();
            // The page title is a literal string, not a resource, so it does not change with the
            // device language.
            viewUtils.openWebPage(requireActivity, fragment.getString(R.string.permission_page_url), "应用权限");
        }
    }

    /**
     * Same check-then-log flow as onPermissionClick, but with the personal-information URL
     * resource and its own fixed title.
     */
    public static final void onPersonalInfoClick(MineFragment fragment, View it) {
        if (ub1c_2.ତ(fragment.getActivity())) {
            Analytics.logEvent("event_privacy_policy_click");
            ViewUtils viewUtils = ViewUtils.INSTANCE;
            FragmentActivity requireActivity = fragment.requireActivity();
            viewUtils.openWebPage(requireActivity, fragment.getString(R.string.persion_msg_page_url), "收集个人信息");
        }
    }

    /**
     * Logs before the check, so the event counts even when no page opens.
     */
    public static final void onPrivacyClick(MineFragment fragment, View it) {
        Analytics.logEvent("event_privacy_policy_click");
        if (ub1c_2.ତ(fragment.getActivity())) {
            ViewUtils viewUtils = ViewUtils.INSTANCE;
            FragmentActivity requireActivity = fragment.requireActivity();
            viewUtils.openWebPage(requireActivity, fragment.getString(R.string.privacy_policy_page_url), "隐私保护指引");
        }
    }

    /**
     * Same check-then-log flow as onPermissionClick, for the third-party service list URL.
     */
    public static final void onServiceListClick(MineFragment fragment, View it) {
        if (ub1c_2.ତ(fragment.getActivity())) {
            Analytics.logEvent("event_privacy_policy_click");
            ViewUtils viewUtils = ViewUtils.INSTANCE;
            FragmentActivity requireActivity = fragment.requireActivity();
            viewUtils.openWebPage(requireActivity, fragment.getString(R.string.service_list_page_url), "第三方服务列表");
        }
    }

    /**
     * This row opens without the activity check that the other navigating rows use.
     */
    public static final void onSettingsClick(MineFragment fragment, View it) {
        Analytics.logEvent("event_setting_config_click");
        WifiSettingsActivity.Launcher launcher = WifiSettingsActivity.launcher;
        FragmentActivity requireActivity = fragment.requireActivity();
        launcher.start(requireActivity);
    }

    /**
     * Logs the terms event before the check, then opens the terms page only if the check passes.
     */
    public static final void onTermsClick(MineFragment fragment, View it) {
        Analytics.logEvent("event_service_policy_click");
        if (ub1c_2.ତ(fragment.getActivity())) {
            ViewUtils viewUtils = ViewUtils.INSTANCE;
            FragmentActivity requireActivity = fragment.requireActivity();
            viewUtils.openWebPage(requireActivity, fragment.getString(R.string.terms_of_service_page_url), "软件服务协议");
        }
    }

    /**
     * Calls super first, then logs the page-show event and applies the status bar style on every
     * resume, not only when the view is created.
     */
    @Override
    public void onResume() {
        super.onResume();
        Analytics.logEvent("event_setting_page_show");
        StatusBarHelper statusBarHelper = StatusBarHelper.INSTANCE;
        FragmentActivity requireActivity = requireActivity();
        statusBarHelper.applyStatusBarStyle(requireActivity, true, true);
    }

    @Override
    public void initViews() {
        // The version string is hard-coded here, in textView2 and in showDeviceInfo, so all three
        // must change together.
        getBinding().textView1.setText("1.0.220110.1147");
        getBinding().textView2.setText("版本号：1.0.220110.1147");
        // Every row except relativeLayout9 gets the same click-fade call before its listener; each
        // lambda captures this fragment and passes it to a static handler.
        ViewExtKt.addClickFade(getBinding().relativeLayout1, 0.0f, 0L, 3, null);
        getBinding().relativeLayout1.setOnClickListener(view -> onCheckUpdateClick(this, view));
        ViewExtKt.addClickFade(getBinding().relativeLayout8, 0.0f, 0L, 3, null);
        getBinding().relativeLayout8.setOnClickListener(view -> onTermsClick(this, view));
        ViewExtKt.addClickFade(getBinding().relativeLayout2, 0.0f, 0L, 3, null);
        getBinding().relativeLayout2.setOnClickListener(view -> onFeedbackClick(this, view));
        ViewExtKt.addClickFade(getBinding().relativeLayout6, 0.0f, 0L, 3, null);
        getBinding().relativeLayout6.setOnClickListener(view -> onPrivacyClick(this, view));
        // A long press on the image shows the diagnostic device info dialog.
        getBinding().imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Companion companion = MineFragment.Companion;
                Context context = MineFragment.this.getContext();
                // requireNonNull throws if the fragment has no context; the handler returns true
                // and consumes the long press even when showDeviceInfo shows nothing.
                Objects.requireNonNull(context);
                companion.showDeviceInfo(context);
                return true;
            }
        });
        ViewExtKt.addClickFade(getBinding().relativeLayout4, 0.0f, 0L, 3, null);
        getBinding().relativeLayout4.setOnClickListener(view -> onPermissionClick(this, view));
        ViewExtKt.addClickFade(getBinding().relativeLayout5, 0.0f, 0L, 3, null);
        getBinding().relativeLayout5.setOnClickListener(view -> onPersonalInfoClick(this, view));
        ViewExtKt.addClickFade(getBinding().relativeLayout7, 0.0f, 0L, 3, null);
        getBinding().relativeLayout7.setOnClickListener(view -> onServiceListClick(this, view));
        ViewExtKt.addClickFade(getBinding().relativeLayout3, 0.0f, 0L, 3, null);
        getBinding().relativeLayout3.setOnClickListener(view -> onLogoutClick(this, view));
        // The settings row gets no click fade, unlike the other rows.
        getBinding().relativeLayout9.setOnClickListener(view -> onSettingsClick(this, view));
    }

    /**
     * Layout resource for this screen; the fields used in initViews come from MultiLayoutBinding,
     * the class's binding type parameter.
     */
    @Override
    public int getLayoutId() {
        return R.layout.chx_fragment_mine;
    }

    /**
     * Matches the BaseViewModel type parameter, so this screen has no model class of its own.
     */
    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    /**
     * Holds the fragment factory and the device-info dialog builder.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * Default-argument bridge: if bit 0 of i is set, the caller omitted bundle and it becomes
         * null; e.g. i = 1 yields newInstance(null). obj is ignored.
         */
        public static MineFragment newInstance$default(Companion companion, Bundle bundle, int i, Object obj) {
            if ((i & 1) != 0) {
                bundle = null;
            }
            return companion.newInstance(bundle);
        }

        // Shows a dialog with device and configuration details when debug logging is enabled.
        public final void showDeviceInfo(Context ctx) {
            // With logging off the method returns without building anything, so the long press
            // shows nothing.
            if (DebugLogger.instance.isLoggable()) {
                // Each entry is "label:value" followed by a newline, and the append order is the
                // order the dialog shows.
                StringBuffer stringBuffer = new StringBuffer();
                DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();
                stringBuffer.append("ScreenWidth:").append(displayMetrics.widthPixels).append("\n");
                stringBuffer.append("ScreenHeight:").append(displayMetrics.heightPixels).append("\n");
                stringBuffer.append("ScreenDensity:").append(displayMetrics.density).append("\n");
                stringBuffer.append("DensityDPI:").append(displayMetrics.densityDpi).append("\n");
                // Version name and code are literals and are not read from the installed package.
                stringBuffer.append("VersionName:").append("1.0.220110.1147").append("\n");
                stringBuffer.append("VersionCode:").append(1).append("\n");
                stringBuffer.append("Channel:").append(ChannelUtils.getChannel(ctx)).append("\n");
                stringBuffer.append("GoogleADID:").append(PermissionHelper.settings.getAdId(ctx)).append("\n");
                stringBuffer.append("UserDimen:").append(PermissionHelper.settings.getUserDimen(ctx)).append("\n");
                stringBuffer.append("AndroidID:").append(PermissionHelper.settings.getAdId(ctx)).append("\n");
                stringBuffer.append("Build.MANUFACTURER:").append(Build.MANUFACTURER).append("\n");
                stringBuffer.append("Build.MODEL:").append(Build.MODEL).append("\n");
                stringBuffer.append("Build.PRODUCT:").append(Build.PRODUCT).append("\n");
                stringBuffer.append("Build.VERSION.RELEASE:").append(Build.VERSION.RELEASE).append("\n");
                stringBuffer.append("Build.VERSION.SDK_INT:").append(Build.VERSION.SDK_INT).append("\n");
                // These values come from the PolicyManager and UniAdsSdk singletons at the moment
                // of the long press.
                stringBuffer.append("policy version code:").append(PolicyManager.get().getVersion()).append("\n");
                stringBuffer.append("AdPolicy Version Code").append(UniAdsSdk.get().version()).append("\n");
                // Both flags read the "page_default" preference and fall back to true when the key
                // is absent.
                stringBuffer.append("Re:").append(PolicyManager.get().getPreference("page_default").getBoolean("key_is_verify", true)).append("\n");
                stringBuffer.append("pause_lazarus:").append(PolicyManager.get().getPreference("page_default").getBoolean("key_pause_lazarus", true)).append("\n");
                StrictModeConfig strictModeConfig = StrictModeConfig.INSTANCE;
                stringBuffer.append("strict_mode: ").append(strictModeConfig.isStrictMode()).append("\n");
                stringBuffer.append("disable_androidid: ").append(strictModeConfig.isAndroidIdDisabled()).append("\n");
                ConsentManager consentManager = ConsentManager.INSTANCE;
                // Consent is checked against the application context from App, not against the ctx
                // passed in.
                Context applicationContext = App.Companion.getApp().getApplicationContext();
                stringBuffer.append("user_allowed: ").append(!consentManager.isUserAllowed(applicationContext)).append("\n");
                DeviceInfo deviceInfo = DeviceInfoProvider.getDeviceInfo(ctx);
                // A null DeviceInfo still yields this line, with the text null, so the message
                // always has the same set of lines.
                if (deviceInfo != null) {
                    stringBuffer.append("Attribution media source:").append(deviceInfo.mediaSource).append("\n");
                } else {
                    stringBuffer.append("Attribution media source:").append("null").append("\n");
                }
                // ctx must be able to host a dialog; the long-click handler passes the fragment's
                // context.
                new AlertDialog.Builder(ctx).setMessage(stringBuffer).show();
            }
        }

        /**
         * Creates a new fragment and sets bundle, which may be null, as its arguments.
         */
        public final MineFragment newInstance(Bundle bundle) {
            MineFragment mineFragment = new MineFragment();
            mineFragment.setArguments(bundle);
            return mineFragment;
        }

        /**
         * Marker constructor that the Companion field uses; it delegates to the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
