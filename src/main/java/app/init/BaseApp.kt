/*
 * Bootstraps the app process: initSdks runs the subclass module hooks, settles the user permission
 * state, starts the remote policy manager, then analytics, crash reporting, the ad session and
 * module loaders, and finally calls onModulesReady. Remote policy values under "page_default" and
 * "page_ads_configuration" drive verify mode, the event black list, the alive report interval and
 * the ad configuration. policyReceiver re-applies those values whenever a policy-change broadcast
 * arrives. The companion holds process-wide state (initConfig, context, a thread pool dispatcher)
 * that its static helpers read, so initConfig must be assigned before initSdks runs.
 */
package app.init

import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import androidx.work.Configuration
import app.ads.UniAdsSdk
import app.ads.init.AttributionReporter
import app.ads.init.InitConfig
import app.ads.init.LifecycleRegistrar
import app.ads.init.ModuleInitializer
import app.ads.init.ModuleLoader
import app.ads.init.UserPermission
import app.ads.session.AdSession
import app.ads.session.AdSessionManager
import app.ads.policy.AdPolicy
import app.ads.policy.AdStrategy
import app.analytics.Analytics
import app.analytics.AnalyticsConfig
import app.analytics.EventParams
import app.attribute.toHighInt
import app.attribute.toLowInt
import app.core.BaseApplication
import app.debug.DebugLogger
import app.debug.FirstOpenTracker
import app.helper.PermissionHelper
import app.permission.PermissionBroadcast
import app.privacy.PrivacyHelper
import app.privacy.SdkHelper
import app.receiver.UserPermissionReceiver
import app.util.ChannelUtils
import com.zenralix.attribute.Attribution.DeviceInfo
import com.zenralix.attribute.DeviceInfoProvider
import com.zenralix.policy.InitParameter
import com.zenralix.policy.PolicyManager
import com.jalritec.module_base.utils.receiver.AliveReportReceiver
import com.tencent.bugly.crashreport.CrashReport
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.HashSet
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.zip.ZipFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

abstract class BaseApp constructor(debugEnabled: Boolean, strictEnabled: Boolean) :
    BaseApplication(debugEnabled, strictEnabled),
    Configuration.Provider {

    /**
     * initSdks calls the three init hooks first, in the order base, business, third-party;
     * onModulesReady is called last, after every SDK below is set up.
     */
    abstract fun initBusinessModules(app: Application)
    abstract fun initBaseModules(app: Application)
    abstract fun initThirdPartyModules(app: Application)
    abstract fun onModulesReady(app: Application)

    /**
     * Assigned only when the permission state at init is not GRANT, so reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userPermissionReceiver: UserPermissionReceiver

    /**
     * Registered in initPolicyManager for "action_policy_change"; each broadcast logs the new
     * version split into low and high ints, then reloads ads, refreshes the black list and
     * reschedules the alive report.
     */
    private val policyReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val manager = PolicyManager.get()
            val policyVersion = manager.version
            Log.d(TAG, "Received Policy Change: $policyVersion")
            Analytics.logEvent(
                "event_policy_changed",
                EventParams()
                    .put("policy_version", policyVersion.toLowInt())
                    .put("policy_group", policyVersion.toHighInt())
                    .build()
            )
            DebugLogger.debug(
                "mars", "receiver policy changed " +
                        "strict mode is ${StrictModeConfig.isStrictMode()} " +
                        "disable androidid is ${StrictModeConfig.isAndroidIdDisabled()}"
            )

            // Unlike initSdks, this reload is not gated by initConfig.isInitEnabled.
            initAds()

            // Policy flags are re-applied here only once the privacy policy is accepted. initSdks
            // applies them once regardless.
            if (permission.PermissionHelper.isPolicyAccepted()) {
                applyPolicyFlags()
            }

            updateEventBlackList()
            // Rescheduling lets a changed alive report delay in the new policy take effect.
            scheduleAliveReport()
        }
    }

    /**
     * WorkManager obtains its configuration through Configuration.Provider; only INFO and higher
     * log levels are emitted.
     */
    final override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setMinimumLoggingLevel(Log.INFO)
            .build()
    }

    override fun initBaseContext(context: Context) {
        // Resolves the channel into InitConfig.sdkTag, which applyUserPermission,
        // initUpdateRequest and Bugly read later.
        loadChannelVersion(this)
    }

    override fun initSdks() {
        context = this
        // Shared 8-thread dispatcher published through the companion; a new pool is created on
        // each call.
        CommonThreads = Executors.newFixedThreadPool(8).asCoroutineDispatcher()
        initBaseModules(this)
        initBusinessModules(this)
        initThirdPartyModules(this)
        // The receiver is also registered for INIT, so the INIT check below aborts init with the
        // receiver already registered.
        if (initConfig.userPermission != UserPermission.GRANT) {
            registerUserPermissionReceiver()
        }
        if (initConfig.userPermission == UserPermission.INIT) {
            throw Exception("user permission not set, you must set user permission state in the class which implements IAppInit")
        }

        // Runs only after the INIT check, so just an explicit permission state is stored.
        applyUserPermission()

        // scheduleAliveReport, initUpdateRequest, applyPolicyFlags and initAds all call
        // PolicyManager.get(), so the manager is initialized before them.
        initPolicyManager(this)
        scheduleAliveReport()

        // Loaded before the strict mode checks in initBuglyIfAllowed and the ad session start
        // below.
        StrictModeConfig.load()

        initUpdateRequest()

        initBuglyIfAllowed()

        if (!StrictModeConfig.isStrictMode()) {
            AdSessionManager.get()?.start()
        }

        ModuleLoader.instance.initModules(this)

        setWebViewDataDirectorySuffix(this)

        LifecycleRegistrar.INSTANCE.register()
        AttributionReporter.INSTANCE.register()

        // Applied here unconditionally; the policy receiver re-applies only after the privacy
        // policy is accepted.
        applyPolicyFlags()

        // The same flag gates UniAdsSdk.start() in initByUserPermission.
        if (initConfig.isInitEnabled) {
            ModuleInitializer.INSTANCE.initModules()
            initAds()
        }

        onModulesReady(this)
    }

    /**
     * Any state other than GRANT is stored as not granted.
     */
    private fun applyUserPermission() {
        PrivacyHelper.setPermissionGranted(
            this,
            initConfig.userPermission == UserPermission.GRANT
        )
        SdkHelper.setSdkTag(this, InitConfig.sdkTag)
    }

    /**
     * Debug logging selects the debug policy URL; the default update interval is 20 s, that is
     * 20000 ms.
     */
    private fun initPolicyManager(application: Application) {
        application.registerReceiver(policyReceiver, IntentFilter("action_policy_change"))
        val builder = InitParameter.Builder()
            .setPolicyUrl(
                if (DebugLogger.instance.isLoggable()) POLICY_URL_DEBUG else POLICY_URL_RELEASE
            )
            .addRequestExtra("pkgName", application.packageName)
            .setDebug(DebugLogger.instance.isLoggable())
            .setInitDelay(0)
            .setForceUseDefault(initConfig.isDebug)
            .setDefaultUpdateIntervalMS(TimeUnit.SECONDS.toMillis(20))
            .setEventReporter(PolicyEventReporter)
            .setDefaultPolicy(initConfig.policy)

        // Attribution extras are added only when device info is available; otherwise the request
        // carries just pkgName.
        val deviceInfo: DeviceInfo? = DeviceInfoProvider.getDeviceInfo(application)
        if (deviceInfo != null) {
            builder.addRequestExtra("media_source", deviceInfo.mediaSource)
            builder.addRequestExtra("install_time", deviceInfo.installTime)
            builder.addRequestExtra("click_time", deviceInfo.clickTime)
            builder.addRequestExtra("ad_site_id", deviceInfo.adSiteId)
            builder.addRequestExtra("ad_plan_id", deviceInfo.adPlanId)
            builder.addRequestExtra("ad_campaign_id", deviceInfo.adCampaignId)
            builder.addRequestExtra("ad_creative_id", deviceInfo.adCreativeId)
        }
        PolicyManager.init(application, builder.build())
    }

    /**
     * Pairs with sendUserPermissionBroadcast, which sends the same action.
     */
    private fun registerUserPermissionReceiver() {
        userPermissionReceiver = UserPermissionReceiver()
        val filter = IntentFilter(PermissionBroadcast.getAction())
        registerReceiver(userPermissionReceiver, filter)
    }

    /**
     * WebView on API 28+ needs a distinct data directory per process; the suffix is skipped when
     * it is null or equals the package name, and any Throwable (setDataDirectorySuffix throws once
     * WebView is in use) is only printed.
     */
    private fun setWebViewDataDirectorySuffix(context: Context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val str = PermissionHelper.getProcessSuffix(context)
                val packageName = context.packageName
                if (str != null && packageName != str) {
                    WebView.setDataDirectorySuffix(str)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * The delay comes from policy in minutes; with the default of 10 it schedules 600000 ms.
     */
    private fun scheduleAliveReport() {
        val policyManager = PolicyManager.get()
        val interval = policyManager.getPreference("page_default")
            .getLong("key_alarm_alive_report_delay_time_minutes", POLICY_DEFAULT_INIT_WORKER_TIME_M)
        AliveReportReceiver.schedule(this, TimeUnit.MINUTES.toMillis(interval))
    }

    /**
     * Skipped until an analytics tracker exists; a missing key yields an empty set.
     */
    fun updateEventBlackList() {
        val tracker = Analytics.tracker
        if (tracker != null) {
            val blackList = PolicyManager.get().getPreference("page_default")
                .getStringSet("key_event_black_list", HashSet())
            Analytics.updateIgnoreEvents(blackList)
        }
    }

    /**
     * Both flags default to true when the policy lacks them, so verify mode is on and pauseLazarus
     * runs.
     */
    private fun applyPolicyFlags() {
        isVerify = PolicyManager.get()
            .getPreference("page_default").getBoolean("key_is_verify", true)
        if (PolicyManager.get().getPreference("page_default").getBoolean("key_pause_lazarus", true)) {
            pauseLazarus()
        } else {
            resumeLazarus()
        }
    }

    /**
     * The policy callback getters read current state on every access, so later changes to strict
     * mode or isVerify are seen without re-initializing analytics.
     */
    private fun initUpdateRequest() {
        val config = Analytics.createConfig(this, initConfig.taAppId)
        config
            .setChannel(InitConfig.sdkTag)
            .setXmChannel(DebugLogger.instance.isEnabled())
            .setBuildInfo(
                "release",
                initConfig.verName,
                initConfig.verCode,
                initConfig.apiLevel
            )
            .setEnableLog(false)
            .setSessionTimeout(FirstOpenTracker.instance.getFirstOpenTime())
            .setStringVersionCode(initConfig.isPrivacyMode)
            .setPolicyCallback(object : AnalyticsConfig {
                override val isStrictMode: Boolean
                    get() = StrictModeConfig.isStrictMode()
                override val isVerifyMode: Boolean
                    get() = isVerify
                override val isAndroidIdDisabled: Boolean
                    get() = StrictModeConfig.isAndroidIdDisabled()
            })
        Analytics.initSdk(config)
        // Called after initSdk so the tracker exists for the black list update.
        updateEventBlackList()
    }

    /**
     * Strict mode reads key_strict_ads_configuration, otherwise key_ads_configuration; missing
     * bytes leave the loaded ad configuration as it was, and the version is logged either way.
     */
    private fun initAds() {
        val preference = PolicyManager.get().getPreference("page_ads_configuration")
        val data = preference?.getByteArray(
            if (StrictModeConfig.isStrictMode()) KEY_ADS_CONFIGURATION else POLICY_ADS_CONFIGURATION,
            null
        )

        data?.let { UniAdsSdk.get().load(it) }
        val sdk = UniAdsSdk.get()
        Log.d("LBE-Sec", "ad version : ${sdk.version()} verify mode : ${StrictModeConfig.isStrictMode()}")
    }

    /**
     * Lookup order: ChannelUtils, then the first line of the channel entry inside the installed
     * APK, then the current InitConfig.sdkTag.
     */
    private fun loadChannelVersion(context: Context) {
        var channel: String? = null
        try {
            channel = ChannelUtils.getChannel(context)
            if (TextUtils.isEmpty(channel)) {
                // Fall back to the channel file packed into the APK
                val zf = ZipFile(context.applicationInfo.sourceDir)
                val entry = zf.getEntry("META-INF/app.channel.version")
                if (entry != null) {
                    val inputStream = zf.getInputStream(entry)
                    val freader = BufferedReader(InputStreamReader(inputStream))
                    val ch = freader.readLine()
                    // Trimming with <= ' ' strips spaces and control characters, so "  abc \r"
                    // becomes "abc".
                    if (!TextUtils.isEmpty(ch)) channel = ch.trim { it <= ' ' }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // In finally, so the sdkTag fallback still applies when reading the APK throws.
            if (TextUtils.isEmpty(channel)) channel = InitConfig.sdkTag
            InitConfig.sdkTag = channel!!
        }
    }

    companion object {
        private const val TAG = "PolicyManager"
        private const val POLICY_URL_RELEASE = "https://cmapi.policy-server.example/cm/get-policy"
        private const val POLICY_URL_DEBUG = "https://tycs.policy-server.example/cm/get-policy"
        /**
         * Fallback delay in minutes when the policy lacks
         * key_alarm_alive_report_delay_time_minutes.
         */
        private const val POLICY_DEFAULT_INIT_WORKER_TIME_M = 10L
        private const val KEY_ADS_CONFIGURATION = "key_strict_ads_configuration"
        private const val POLICY_ADS_CONFIGURATION = "key_ads_configuration"

        /**
         * Read by initSdks and the static helpers; they throw if it was never assigned.
         */
        lateinit var initConfig: InitConfig
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Application

        /**
         * Assigned in initSdks; unusable before that.
         */
        lateinit var CommonThreads: ExecutorCoroutineDispatcher

        var initListener: AdSession? = null
        var policyListener: AdStrategy? = null
        var sdkConfig: AdPolicy? = null
        /**
         * Written only by applyPolicyFlags and read by the analytics policy callback.
         */
        var isVerify: Boolean = false
            private set

        fun requireApp(): Application = context

        /**
         * Runs on the IO dispatcher with the ANR monitor off, tagging reports with the user id and
         * resolved channel.
         */
        fun initBugly() {
            GlobalScope.launch(Dispatchers.IO) {
                val strategy = CrashReport.UserStrategy(context)
                strategy.isEnableANRCrashMonitor = false
                CrashReport.initCrashReport(context, initConfig.buglyId, false, strategy)
                CrashReport.setUserId(PermissionHelper.getUserId(context))
                CrashReport.setAppChannel(context, InitConfig.sdkTag)
            }
        }

        fun initBuglyIfAllowed() {
            if (!StrictModeConfig.isStrictMode()) {
                initBugly()
            }
        }

        /**
         * Called once the user grants permission: records GRANT, stores the flag, and starts ads
         * when init is enabled.
         */
        fun initByUserPermission() {
            Log.d("mars", "init by user permission")
            initConfig.userPermission = UserPermission.GRANT
            PrivacyHelper.setPermissionGranted(
                context,
                initConfig.userPermission == UserPermission.GRANT
            )
            if (initConfig.isInitEnabled) {
                UniAdsSdk.get()?.start()
            }
        }

        /**
         * No-op once granted; the broadcast reaches only receivers holding PermissionBroadcast's
         * permission.
         */
        fun sendUserPermissionBroadcast() {
            if (initConfig.userPermission != UserPermission.GRANT) {
                val intent = Intent()
                intent.action = PermissionBroadcast.getAction()
                context.sendBroadcast(intent, PermissionBroadcast.getPermission())
            }
        }
    }
}
