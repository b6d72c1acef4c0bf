/*
 * Wraps the ThinkingAnalytics SDK to set up user identity, public and user properties, and
 * filtered event tracking for an app. The constructor runs a fixed sequence: state store setup,
 * SDK creation, user identification (which pushes super, base user and first-use properties and
 * then enables auto-tracking), and finally active reporting through an alarm and an
 * ActiveEventScheduler. The scheduler calls onActiveEvent on the tracker thread, which sends
 * event_active only once the configured interval has passed since the stored active time.
 * TrackerConfig is a builder-style holder whose static getters are read throughout.
 */
package app.tracker;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Build;
import android.os.HandlerThread;
import android.service.notification.NotificationListenerService;
import android.text.TextUtils;

import cn.thinkingdata.android.TDConfig;
import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.zenralix.tracker.internal.receiver.AlarmActiveEventReceiver;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import tracking.ActiveEventCallback;
import app.analytics.AnalyticsConfig;
import app.analytics.EventParams;
import util.CleanEvent;
import util.DeviceUtils;
import util.Logger;
import util.StateStore;
import identity.SharedValues;
import identity.UniqueIds;
import bootstrap.Bootstrap;

/**
 * Implements ActiveEventCallback so the scheduler thread can drive the periodic active event.
 */
public class ThinkingTracker implements ActiveEventCallback {

  public final Context context;
  public final TrackerConfig config;
  /**
   * Set by initSdk; identifyUser checks it for null, while track and the property methods call it
   * directly.
   */
  public ThinkingAnalyticsSDK sdk;
  /**
   * Event names from a policy blacklist, filled by updateIgnoreEvents and checked in track before
   * the local blacklist.
   */
  public final Set<String> ignoreEvents = new HashSet<>();

  /**
   * Handed to ActiveEventScheduler, which starts it; onActiveEvent and the track call it makes run
   * on this thread.
   */
  public final HandlerThread trackerThread = new HandlerThread("tracker");
  public final StateStore stateStore;

  public ThinkingTracker(TrackerConfig config) {
    // Rejected up front because every later step reads settings from the config.
    if (config == null) {
      throw new InvalidParameterException("TrackerImpl initialization Configuration Can not be empty!");
    }
    context = TrackerConfig.getContext(config);
    this.config = config;
    //是否 展示Log
    Logger.setEnabled(TrackerConfig.isEnableLog(config));

    stateStore = StateStore.getInstance();
    stateStore.init(context);
    // Only a positive timeout is passed on; zero or a negative value leaves the store's own
    // setting in place.
    if (TrackerConfig.getSessionTimeout(config) > 0) {
      stateStore.setSessionTimeout(TrackerConfig.getSessionTimeout(config));
    }
    // The next steps depend on this order: initSdk creates sdk, identifyUser needs it, and active
    // reporting starts only after identity and properties are set.
    Bootstrap.attach(context);
    //初始化 SDK
    initSdk();
    identifyUser();
    startActiveReporting();
  }

  /**
   * 首次使用 属性 上报
   */
  public final void reportFirstUseProperties() {
    // Values go through user_setOnce, so a key already set on the user is not overwritten; the map
    // is merged with the store's first-use meta and nothing is sent if the result is empty.
    Map<String, Object> firstUserPropConfig = new HashMap<>();
    firstUserPropConfig.put("first_channel", TrackerConfig.getChannel(config));
    // Milliseconds from the store are wrapped in a Date so the value is sent as a time rather than
    // a number.
    firstUserPropConfig.put("first_use_timestamp", new Date(stateStore.getFirstUseTime()));
    JSONObject userProperties = CleanEvent.buildJsonProperties(context, stateStore.getFirstUseMeta(),
            firstUserPropConfig);
    if (userProperties.length() > 0) {
      Logger.log("setOnceUserProperty:" + userProperties.toString());
      sdk.user_setOnce(userProperties);
    }
  }

  /**
   * Builds the super properties the SDK attaches to events, merged with the store's public meta.
   */
  public void setPublicProperties() {
    //内视 公共属性
    Map<String, Object> publicProperties = new HashMap<>();
    publicProperties.put("pub_type", TrackerConfig.getBuildType(config));
    publicProperties.put("pub_version_name", TrackerConfig.getVersionName(config));
    // With stringVersionCode set, version code and target SDK are sent as strings, e.g. 42 becomes
    // "42"; otherwise they stay ints.
    if (TrackerConfig.isStringVersionCode(config)) {
      publicProperties.put("pub_version_code", String.valueOf(TrackerConfig.getVersionCode(config)));
      publicProperties.put("pub_target_sdk", String.valueOf(TrackerConfig.getTargetSdk(config)));
    } else {
      publicProperties.put("pub_version_code", TrackerConfig.getVersionCode(config));
      publicProperties.put("pub_target_sdk", TrackerConfig.getTargetSdk(config));
    }
    publicProperties.put("pub_channel", TrackerConfig.getChannel(config));
    publicProperties.put("unique_id", UniqueIds.getUniqueId(context));
    publicProperties.put("first_use_timestamp", new Date(stateStore.getFirstUseTime()));
    // #device_id is only added when the policy allows Android ID collection; with no policy
    // callback isDisableAndroidId returns true, so it is left out.
    if (!config.isDisableAndroidId()) {
      publicProperties.put("#device_id", TrackerConfig.getAndroidId(config));
    }
    JSONObject superProperties = CleanEvent.buildJsonProperties(context, stateStore.getPublicMeta(),
            publicProperties);
    // An empty merged object is not sent, so the SDK's current super properties stay as they are.
    if (superProperties.length() > 0) {
      Logger.log("新增 setPublicProperties:" + superProperties.toString());
      sdk.setSuperProperties(superProperties);
    }
  }

  /**
   * 主动上报
   */
  public final void startActiveReporting() {
    //初始化保活 (基于系统 特性)
    AlarmActiveEventReceiver.schedule(context, config.getActiveAlarmDelayMillis());
    //初始化保活 (基于应用态)
    ActiveEventScheduler.start(trackerThread, TrackerConfig.getActiveEventIntervalMillis(config), this);
  }

  /**
   * 初始化用户信息
   */
  public final void identifyUser() {
    // Without an SDK instance nothing below runs: no properties are pushed and auto-tracking is
    // not enabled.
    if (sdk == null) {
      return;
    }
    String distinctId = sdk.getIdentifyID();
    boolean login = false;
    // An empty identify id means no id has been stored yet, so one is chosen here.
    if (TextUtils.isEmpty(distinctId)) {
      // The Android ID is used unless the build is an Xm channel and Android ID collection is
      // disabled; e.g. xmChannel false with collection disabled still reads it.
      if (!TrackerConfig.isXmChannel(config) || !config.isDisableAndroidId()) {
        distinctId = TrackerConfig.getAndroidId(config);
      }
      // An empty Android ID falls back to the unique id as an anonymous identity; a non-empty one
      // is also passed to login.
      if (TextUtils.isEmpty(distinctId)) {
        distinctId = UniqueIds.getUniqueId(context);
      } else {
        login = true;
      }
      sdk.identify(distinctId);
      if (login) {
        sdk.login(distinctId);
      }
    } else {
      // With an id already stored, login with the Android ID happens only when collection is
      // allowed and the value is non-empty and differs from the stored id.
      if (!config.isDisableAndroidId()) {
        String realDistinctId = TrackerConfig.getAndroidId(config);
        if (!TextUtils.isEmpty(realDistinctId) && !TextUtils.equals(realDistinctId, distinctId)) {
          sdk.login(realDistinctId);
        }
      }
    }

    // Publishes the SDK's resulting distinct id under key_distinct_id for other code reading
    // SharedValues.
    SharedValues.values.put("key_distinct_id", sdk.getDistinctId());
    // 刷新 public 属性
    setPublicProperties();
    // 基础用户属性
    refreshBaseUserProperties();
    // 首次使用 属性 上报
    reportFirstUseProperties();
    // Auto-tracking starts only after identity and all three property sets have been pushed.
    enableAutoTrack();
  }

  public final void initSdk() {
    // An empty app id throws, aborting the constructor before identifyUser and active reporting
    // run.
    if (TextUtils.isEmpty(TrackerConfig.getAppId(config))) {
      throw new IllegalStateException("Tracker appId is null");
    }
    Logger.log(config.toString());

    //内视 LOG 输出
    ThinkingAnalyticsSDK.enableTrackLog(TrackerConfig.isEnableLog(config));
    //实例化 内视 配置
    TDConfig tdConfig = TDConfig.getInstance(context, TrackerConfig.getAppId(config),
            TrackerConfig.getServerUrl(config), config.isDisableAndroidId());

    // debugMode selects DEBUG, otherwise NORMAL; the choice is fixed for this TDConfig instance.
    if (TrackerConfig.isDebugMode(config)) {
      tdConfig.setMode(TDConfig.ModeEnum.DEBUG);
    } else {
      tdConfig.setMode(TDConfig.ModeEnum.NORMAL);
    }
    // Multiprocess mode is only switched on when requested; false leaves TDConfig's default in
    // place.
    if (config.isMultiprocess()) {
      tdConfig.setMutiprocess(true);
    }
    // The network type limits which connections uploads may use; it defaults to NETWORKTYPE_ALL in
    // TrackerConfig.
    sdk = ThinkingAnalyticsSDK.sharedInstance(tdConfig);
    sdk.setNetworkType(TrackerConfig.getNetworkType(config));
  }

  public void loginWithStoredId() {
    String androidId = TrackerConfig.getAndroidId(config);
    // Uses whatever resolveAndroidId returns, without the policy checks identifyUser applies; an
    // empty id leaves the login state unchanged.
    if (!TextUtils.isEmpty(androidId)) {
      sdk.login(androidId);
    }
  }

  public final void enableAutoTrack() {
    sdk.enableAutoTrack(TrackerConfig.getAutoTrackEventTypes(config));
  }

  /**
   * Adds verify and device fields to the payload in place; any exception is caught and printed, so
   * the event is still sent with the keys added before the failure.
   */
  public final void addVerifyProperties(JSONObject reportInfo) {
    try {
      reportInfo.put("is_verify", config.isVerify());
      reportInfo.put("pid", android.os.Process.myPid());
      reportInfo.put("strict_verify_mode", config.isStrictMode());
      // user_allowed is true unless DeviceUtils reports the user blocked for the policy key/value
      // pair, which defaults to splash and has_shown_policy.
      reportInfo.put("user_allowed", !DeviceUtils.isUserBlocked(context, TrackerConfig.getPolicyKey(config), TrackerConfig.getPolicyValue(config)));//是否 允许上报
      reportInfo.put("disable_androidid", config.isDisableAndroidId());//是否 禁止采集 androidId
      // Network, telephony and station fields are added only outside strict mode.
      if (!config.isStrictMode()) {
        reportInfo.put("bssid", stateStore.getBssid());
        reportInfo.put("ssid", stateStore.getSsid());
        reportInfo.put("telphone_status", stateStore.getTelephoneStatus());
        reportInfo.put("sim_status", stateStore.getSimStatus());
        reportInfo.put("station_id", CleanEvent.readStationId(context));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  public void track(String eventName, JSONObject reportInfo) {
    // Events are dropped in this order: a build type of "debug", then a hit in the policy ignore
    // list, then a hit in the local blacklist.
    if ("debug".equals(TrackerConfig.getBuildType(config))) {
      Logger.log("Track: BuildType is Debug. return");
      return;
    }
    if (ignoreEvents.contains(eventName)) {
      Logger.log("Track: Policy BlackList Hit. return");
      return;
    }
    if (TrackerConfig.getLocalBlackList(config).contains(eventName)) {
      Logger.log("Track: Local BlackList Hit. return");
      return;
    }
    // reportInfo must be non-null, since it is mutated here and then logged with toString() on the
    // next line.
    addVerifyProperties(reportInfo);
    Logger.log("Track EventName:" + eventName + "  reportInfo:" + reportInfo.toString());
    sdk.track(eventName, reportInfo);
  }

  /**
   * Mutable settings holder built through chained setters; the constructor applies initDefaults
   * first, so setters called afterwards override those defaults.
   */
  public static final class TrackerConfig {

    public final Context context;
    public final String appId;
    public String serverUrl;
    public boolean enableLog;
    public boolean debugMode;
    public boolean multiprocess;

    public String channel;
    public boolean xmChannel;

    public String buildType;
    public String versionName;
    public int versionCode;
    public int targetSdk;

    public String oaid;
    /**
     * Starts with APP_INSTALL from initDefaults and is passed directly to enableAutoTrack.
     */
    public final List<ThinkingAnalyticsSDK.AutoTrackEventType> autoTrackEventTypes = new ArrayList<>();

    public Class<? extends NotificationListenerService> notificationServiceClass;
    public List<Class<? extends AppWidgetProvider>> appWidgetClasses;
    public final Set<String> localBlackList = new HashSet<>();
    /**
     * Stored in hours; computeActiveEventIntervalMillis converts it for both the scheduler and
     * onActiveEvent.
     */
    public int activeEventIntervalHours;
    /**
     * Stored in minutes; getActiveAlarmDelayMillis converts it for the alarm receiver.
     */
    public int activeAlarmDelayMinutes;

    public long sessionTimeout;
    public boolean stringVersionCode;

    /**
     * Optional; when null, verify mode is on, strict mode off and Android ID collection treated as
     * disabled.
     */
    public AnalyticsConfig policy;
    public String policyKey;
    public String policyValue;

    /**
     * Cache filled on the first read by resolveAndroidId; oaid above is cached the same way by
     * resolveOaid.
     */
    public String androidId;
    public ThinkingAnalyticsSDK.ThinkingdataNetworkType networkType = ThinkingAnalyticsSDK.ThinkingdataNetworkType.NETWORKTYPE_ALL;

    public TrackerConfig(Context context, String appId) {
      this.context = context;
      this.appId = appId;
      this.initDefaults();
    }

    public static Context getContext(TrackerConfig config) {
      return config.context;
    }

    public static String getAppId(TrackerConfig config) {
      return config.appId;
    }

    public static boolean isEnableLog(TrackerConfig config) {
      return config.enableLog;
    }

    public static Class getNotificationServiceClass(TrackerConfig config) {
      return config.notificationServiceClass;
    }

    public static ThinkingAnalyticsSDK.ThinkingdataNetworkType getNetworkType(TrackerConfig config) {
      return config.networkType;
    }

    public static List getAppWidgetClasses(TrackerConfig config) {
      return config.appWidgetClasses;
    }

    /**
     * Derived on each call rather than stored, e.g. the default 2 hours gives 7,200,000 ms.
     */
    public static long getActiveEventIntervalMillis(TrackerConfig config) {
      return config.computeActiveEventIntervalMillis();
    }

    public static long getSessionTimeout(TrackerConfig config) {
      return config.sessionTimeout;
    }

    public static List getAutoTrackEventTypes(TrackerConfig config) {
      return config.autoTrackEventTypes;
    }

    public static int getTargetSdk(TrackerConfig config) {
      return config.targetSdk;
    }

    public static boolean isStringVersionCode(TrackerConfig config) {
      return config.stringVersionCode;
    }

    public static String getPolicyKey(TrackerConfig config) {
      return config.policyKey;
    }

    public static String getPolicyValue(TrackerConfig config) {
      return config.policyValue;
    }

    public static String getChannel(TrackerConfig config) {
      return config.channel;
    }

    public static String getOaid(TrackerConfig config) {
      return config.resolveOaid();
    }

    public static String getAndroidId(TrackerConfig config) {
      return config.resolveAndroidId();
    }

    public static String getServerUrl(TrackerConfig config) {
      return config.serverUrl;
    }

    /**
     * Returns the live set, so entries added by a caller take effect on the next track call.
     */
    public static Set getLocalBlackList(TrackerConfig config) {
      return config.localBlackList;
    }

    public static String getBuildType(TrackerConfig config) {
      return config.buildType;
    }

    public static String getVersionName(TrackerConfig config) {
      return config.versionName;
    }

    public static int getVersionCode(TrackerConfig config) {
      return config.versionCode;
    }

    public static boolean isDebugMode(TrackerConfig config) {
      return config.debugMode;
    }

    public static boolean isXmChannel(TrackerConfig config) {
      return config.xmChannel;
    }

    /**
     * 初始化 默认配置
     */
    public final void initDefaults() {
      // Defaults applied in the constructor: this server URL, APP_INSTALL auto-tracking, a 2-hour
      // active interval, a 30-minute alarm delay and the splash/has_shown_policy policy pair.
      this.serverUrl = "https://analytics.example/";
      this.autoTrackEventTypes.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL);//默认上报 app_install
      //基础值 为 2 即两小时检查一次
      this.setActiveEventIntervalHours(2);
      this.setActiveAlarmDelayMinutes(30);
      //应用 自身 事件  控制配置
      this.setPolicy("splash", "has_shown_policy");
      this.stringVersionCode = false;
    }

    public TrackerConfig setEnableLog(boolean enableLog) {
      this.enableLog = enableLog;
      return this;
    }

    public TrackerConfig setBuildInfo(String type, String versionName, int versionCode, int targetSdk) {
      this.buildType = type;
      this.versionName = versionName;
      this.versionCode = versionCode;
      this.targetSdk = targetSdk;
      return this;
    }

    public TrackerConfig setXmChannel(boolean xmChannel) {
      this.xmChannel = xmChannel;
      return this;
    }

    public TrackerConfig setChannel(String channel) {
      this.channel = channel;
      return this;
    }

    public TrackerConfig setStringVersionCode(boolean stringVersionCode) {
      this.stringVersionCode = stringVersionCode;
      return this;
    }

    public TrackerConfig setSessionTimeout(long sessionTimeout) {
      this.sessionTimeout = sessionTimeout;
      return this;
    }

    public TrackerConfig setActiveEventIntervalHours(int intValue) {
      this.activeEventIntervalHours = intValue;
      return this;
    }

    public TrackerConfig setActiveAlarmDelayMinutes(int intValue) {
      this.activeAlarmDelayMinutes = intValue;
      return this;
    }

    public TrackerConfig setPolicy(String policyKey, String policyValue) {
      this.policyKey = policyKey;
      this.policyValue = policyValue;
      return this;
    }

    public TrackerConfig setPolicyCallback(AnalyticsConfig policyCallback) {
      this.policy = policyCallback;
      return this;
    }

    public boolean isVerify() {
      // Read from the policy on each call rather than cached, so a policy that changes its answer
      // is seen at the next check.
      return this.policy == null ? true : this.policy.isVerifyMode();
    }

    public boolean isStrictMode() {
      return this.policy == null ? false : this.policy.isStrictMode();
    }

    public boolean isDisableAndroidId() {
      // With no policy this is true, which keeps #device_id, android_id and user_group_id out of
      // every property set.
      return this.policy == null ? true : this.policy.isAndroidIdDisabled();
    }

    public boolean isMultiprocess() {
      return this.multiprocess;
    }

    public final long computeActiveEventIntervalMillis() {
      // E.g. 2 hours gives 7,200,000 ms; 0 hours gives 0, so onActiveEvent's interval test almost
      // always passes and the scheduler retries every 500 ms.
      return TimeUnit.HOURS.toMillis(this.activeEventIntervalHours);
    }

    public long getActiveAlarmDelayMillis() {
      // The default 30 minutes gives 1,800,000 ms, passed to the alarm scheduler in
      // startActiveReporting.
      return TimeUnit.MINUTES.toMillis(this.activeAlarmDelayMinutes);
    }

    public final String resolveOaid() {
      // A null or empty cache triggers a fresh read, so an empty result is read again on every
      // call.
      if (TextUtils.isEmpty(this.oaid)) {
        this.oaid = CleanEvent.readOaid(this.context);
      }
      return this.oaid;
    }

    public final String resolveAndroidId() {
      if (TextUtils.isEmpty(this.androidId)) {
        // Same lazy caching as resolveOaid; the value is logged on every call, including cached
        // reads.
        this.androidId = CleanEvent.readAndroidId(this.context);
      }
      Logger.log("getAndroidId:" + this.androidId);
      return this.androidId;
    }

    @Override
    public String toString() {
      // Logged by initSdk; the policy getters are called while building, so the text shows the
      // policy as it is at that moment.
      final StringBuilder sb = new StringBuilder("Configuration{");
      sb.append("TA_APP_ID='").append(appId).append('\'');
      sb.append(", TA_SERVER_URL='").append(serverUrl).append('\'');
      sb.append(", mEnableLog=").append(enableLog);
      sb.append(", isDebug=").append(debugMode);
      sb.append(", strictMode=").append(isStrictMode());
      sb.append(", isVerify=").append(isVerify());
      sb.append(", disableId=").append(isDisableAndroidId());
      sb.append(", channel='").append(channel).append('\'');
      sb.append(", isXMChannel=").append(xmChannel);
      sb.append(", buildType='").append(buildType).append('\'');
      sb.append(", versionName='").append(versionName).append('\'');
      sb.append(", versionCode=").append(versionCode);
      sb.append(", targetSdk=").append(targetSdk);
      sb.append(", notifiObsServersCls=").append(notificationServiceClass == null ? null : notificationServiceClass.getName());
      sb.append(", appWidgetAddedCls=").append(appWidgetClasses == null ? null : appWidgetClasses.toString());
      sb.append(", eventTypeList=").append(autoTrackEventTypes.toString());
      sb.append(", mLocalBlackList=").append(localBlackList.toString());
      sb.append(", mActiveEventIntervalHours=").append(activeEventIntervalHours);
      sb.append(", mActiveAlarmDelayMinutes=").append(activeAlarmDelayMinutes);
      sb.append('}');
      return sb.toString();
    }
  }

  public void trackEvent(String eventName) {
    trackEventWithProperty(eventName, null, null);
  }

  public void trackEventWithProperty(String eventName, String name, String pro) {
    EventParams params = new EventParams();
    // The single property is added only when both name and value are non-empty; otherwise the
    // event carries only the verify fields that track adds.
    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(pro)) {
      params.put(name, pro);
    }
    this.track(eventName, params.build());
  }

  /**
   * 主动上报 回调
   */
  @Override
  public void onActiveEvent() {
    long lastActive = stateStore.getLastActiveTime();
    // abs() counts a clock set backwards as elapsed time too; e.g. last active 3 h ago with a 2 h
    // interval sends event_active, while 1 h ago only logs.
    long delta = Math.abs(System.currentTimeMillis() - lastActive);
    if (delta > TrackerConfig.getActiveEventIntervalMillis(config)) {
      EventParams params = new EventParams();
      // keep_alive_time is the number of milliseconds since first use.
      params.put("keep_alive_time", System.currentTimeMillis() - stateStore.getFirstUseTime());
      track("event_active", params.build());
      // The scheduler reads the stored time right after this callback returns, so this reset feeds
      // straight into its next delay; it runs even when track dropped the event.
      stateStore.resetActiveTime();
    } else {
      Logger.log("Active Event Report Time is not up.");
    }
  }

  /*
   * 刷新基础属性
   * */
  public void refreshBaseUserProperties() {
    Map<String, Object> userPropConfig = new HashMap<>();
    // Android ID and user group id are added only when collection is allowed, and IMEI only
    // outside strict mode; the remaining fields are always collected.
    if (!config.isDisableAndroidId()) {
      userPropConfig.put("android_id", TrackerConfig.getAndroidId(config));
      userPropConfig.put("user_group_id", CleanEvent.readUserGroupId(context));
    }
    if (!config.isStrictMode()) {
      userPropConfig.put("imei", CleanEvent.readImei(context));
    }
    userPropConfig.put("security_patch", CleanEvent.readSecurityPatch());

    //getScreenPermission
    userPropConfig.put("canDrawOverlays", DeviceUtils.canDrawOverlays(context));
    userPropConfig.put("hasPIPFeature", DeviceUtils.hasPipFeature(context));
    userPropConfig.put("hasPIPPermission", DeviceUtils.hasPipPermission(context));

    //build
    userPropConfig.put("apiLevel", Build.VERSION.SDK_INT);
    userPropConfig.put("buildDisplayId", Build.DISPLAY);
    userPropConfig.put("buildProduct", Build.PRODUCT);
    userPropConfig.put("buildDevice", Build.DEVICE);
    userPropConfig.put("buildFingerprint", Build.FINGERPRINT);

    userPropConfig.put("app_widget_has_added", CleanEvent.hasAppWidgetAdded(context,
            TrackerConfig.getAppWidgetClasses(config)));
    userPropConfig.put("grantedPermissions", DeviceUtils.getGrantedPermissions(context,
            TrackerConfig.getNotificationServiceClass(config)));
    userPropConfig.put("unique_id", UniqueIds.getUniqueId(context));

    // Sent with user_set, which overwrites earlier values, unlike the user_setOnce first-use
    // properties.
    reportUserProperties(userPropConfig, "refreshBaseUserProperty");
  }

  public final void reportUserProperties(Map<String, Object> properties, String tag) {
    // A null or empty map sends nothing; otherwise the map is merged with the store's base user
    // meta, and an empty result is also skipped.
    if (properties != null && properties.size() > 0) {
      JSONObject userProperties = CleanEvent.buildJsonProperties(context, stateStore.getBaseUserMeta(),
              properties);
      if (userProperties.length() > 0) {
        Logger.log(tag + " :" + userProperties.toString());
        sdk.user_set(userProperties);
      }
    }
  }

  public void updateIgnoreEvents(Set<String> blackList) {
    // A non-empty set is added to the existing entries instead of replacing them; a null or empty
    // set clears every entry.
    if (blackList != null && blackList.size() > 0) {
      Logger.log("updateIgnoreEvents blackList" + blackList.toString());
      ignoreEvents.addAll(blackList);
    } else {
      ignoreEvents.clear();
    }
  }
}
