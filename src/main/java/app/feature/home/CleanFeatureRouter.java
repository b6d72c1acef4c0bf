/*
 * Maps numeric feature ids from the home screen to a click event, a destination screen, an icon
 * and a color. openFeature logs the event, then either starts an activity itself or calls one of
 * the three per-app helpers. Each helper launches only if the target app is installed and shows a
 * toast otherwise. The same six ids appear in all three switches, so a new feature has to be added
 * to each of them.
 */
package app.feature.home;

import android.app.Activity;
import android.content.Context;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.ash.WifiAshRemovalActivity;
import com.quarolix.server.ctsrapid.module.battery.BatteryCheckActivity;
import com.quarolix.server.ctsrapid.module.clean.wechat.WifiPellaNiaActivity;
import com.quarolix.server.ctsrapid.module.power.WifiPowerRetrenchActivity;
import com.quarolix.server.ctsrapid.module.video.WifiCaldeTorActivity;

import app.analytics.Analytics;
import app.analytics.EventParams;
import app.util.AppInstallChecker;
import toast.ToastHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * 清理功能路由类
 * 统一处理清理相关的功能跳转和事件埋点
 */
public final class CleanFeatureRouter {
    
    /**
     * No fields are kept, so this one instance can serve every caller.
     */
    public static final CleanFeatureRouter INSTANCE = new CleanFeatureRouter();

    /**
     * 跳转到指定功能页面
     * @param functionId 功能ID
     * @param context Activity 上下文
     * @param fromPage 来源页面
     */
    public final void openFeature(int functionId, Activity context, String fromPage) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fromPage, "source");
        
        // Built before the switch with location set to fromPage; cases 2 and 4115 never send it.
        EventParams eventParams = new EventParams()
                .put("location", fromPage);
        
        // An id without a case does nothing: no event and no navigation.
        switch (functionId) {
            case 7: // 省电
                Analytics.logEvent("event_battery_saving_click", eventParams.build());
                WifiPowerRetrenchActivity.Companion.start(context, fromPage);
                break;
            case 17: // 抖音清理
                // The event is sent before the helper's install check, so a click is counted even
                // when only the toast appears.
                Analytics.logEvent("event_tiktok_clean_click", eventParams.build());
                openDouyinClean(context);
                break;
            case 18: // 快手清理
                Analytics.logEvent("event_kuaishou_clean_click", eventParams.build());
                openKuaishouClean(context);
                break;
            case 4115: // 除尘
                // This case reports the fixed location "cleaner" rather than fromPage.
                Analytics.logEvent("event_clear_dust_click", "location", "cleaner");
                WifiAshRemovalActivity.Companion.start(context, fromPage, 0);
                break;
            case 2: // 微信清理
                // Nothing is logged here; the helper logs the click itself, which is why it
                // receives fromPage.
                openWechatClean(context, fromPage);
                break;
            case 4114: // 电池
                Analytics.logEvent("event_battery_optimization_click", eventParams.build());
                BatteryCheckActivity.Companion.start(context, fromPage);
                break;
        }
    }

    /**
     * 打开快手清理
     */
    public final void openKuaishouClean(Context context) {
        if (AppInstallChecker.INSTANCE.isKuaishouInstalled()) {
            // Ids 17 and 18 go to the same activity, which is told which app to clean by this
            // number; the source is always "feature", not the caller's page.
            WifiCaldeTorActivity.Companion.start(context, 18, "feature");
        } else {
            ToastHelper.Companion.show(context, "尚未安装快手");
        }
    }

    /**
     * 打开抖音清理
     */
    public final void openDouyinClean(Context context) {
        if (AppInstallChecker.INSTANCE.isDouyinInstalled()) {
            WifiCaldeTorActivity.Companion.start(context, 17, "feature");
        } else {
            ToastHelper.Companion.show(context, "尚未安装抖音");
        }
    }

    /**
     * 打开微信清理
     */
    public final void openWechatClean(Context context, String fromPage) {
        Analytics.logEvent("event_wechat_clean_click", "location", fromPage);
        
        // This check takes the context and a package name, unlike the two no-argument checks
        // above.
        if (AppInstallChecker.INSTANCE.isAppInstalled(context, "com.tencent.mm")) {
            WifiPellaNiaActivity.Companion.start(context, "feature");
        } else {
            ToastHelper.Companion.show(context, "尚未安装微信");
        }
    }

    /**
     * 获取功能对应的图标资源
     */
    public final int getFeatureIcon(int functionId) {
        // Unknown ids give -1, which is not a valid resource id, so callers have to test for it
        // before loading a drawable.
        switch (functionId) {
            case 17:
                return R.drawable.ic_douyin_bj;
            case 18:
                return R.drawable.ic_kuaishou_bj;
            case 4115:
                return R.drawable.ic_deashing_bj;
            case 2:
                return R.drawable.ic_wechat_bj;
            case 7:
                return R.drawable.ic_saving_bj;
            case 4114:
                return R.drawable.ic_cell_bj;
            default:
                return -1;
        }
    }

    /**
     * 获取功能对应的颜色资源
     */
    public final int getFeatureColor(int functionId) {
        // Keeps the same ids and the same -1 fallback as getFeatureIcon.
        switch (functionId) {
            case 17:
                return R.color.color_9900D8;
            case 18:
                return R.color.color_E60C00;
            case 4115:
                return R.color.color_0056C0;
            case 2:
                return R.color.color_00972A;
            case 7:
                return R.color.color_0089C3;
            case 4114:
                return R.color.color_009C99;
            default:
                return -1;
        }
    }
}
