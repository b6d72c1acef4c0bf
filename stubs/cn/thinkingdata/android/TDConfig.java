package cn.thinkingdata.android;

import android.content.Context;

/**
 * Stands in for TDConfig of the ThinkingData analytics SDK (cn.thinkingdata.android:ThinkingAnalyticsSDK),
 * which no registry here serves: the settings of one project (app id) of the SDK stand-in
 * {@link ThinkingAnalyticsSDK}.
 */
public class TDConfig {

    /**
     * Unlike the SDK, there is no DEBUG_ONLY here, and DEBUG does not send events to the server
     * one by one.
     */
    public enum ModeEnum {
        /** Events are recorded quietly. */
        NORMAL,
        /** Every record is also written to Logcat. */
        DEBUG
    }

    final Context context;
    final String appId;
    final boolean disableAndroidId;
    ModeEnum mode = ModeEnum.NORMAL;

    private TDConfig(Context context, String appId, boolean disableAndroidId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.disableAndroidId = disableAndroidId;
    }

    /**
     * disableAndroidId keeps the Android ID out of the records as their device id. Nothing is sent, so the server URL
     * goes unused.
     */
    public static TDConfig getInstance(Context context, String appId, String serverUrl, boolean disableAndroidId) {
        return new TDConfig(context, appId, disableAndroidId);
    }

    public void setMode(ModeEnum mode) {
        this.mode = mode;
    }

    /**
     * All processes already share the one record file and the preferences, so nothing changes here.
     */
    public void setMutiprocess(boolean multiprocess) {
    }
}
