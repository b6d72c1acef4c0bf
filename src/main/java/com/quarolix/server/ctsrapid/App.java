/*
 * Application subclass that uses BaseApp's init hooks to build the SDK InitConfig, register
 * listeners, start helper services and decide when the splash screen shows. initBaseModules stores
 * this instance in App.instance, and Companion.getApp throws until that has happened.
 * initBusinessModules registers an AdSession whose onReady may open an outside wifi dialog through
 * showWifiWindow2. onModulesReady runs initSdks2, and initThirdPartyModules installs the splash
 * rule that ActivityTracker consults.
 */
package com.quarolix.server.ctsrapid;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.zenralix.policy.PolicyManager;
import com.zenralix.policy.nano.PolicyProto;
import com.jalritec.module_base.launch.LaunchDelegateActivity;
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity;
import com.quarolix.server.ctsrapid.module.home.SplashActivity;
import com.quarolix.server.ctsrapid.module.outside.OutsideDialogActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;

import app.ads.policy.AdPolicy;
import app.ads.policy.AdPolicyHelper;
import app.ads.policy.AdStrategy;
import ads.PolicyProvider;
import app.init.BaseApp;
import appconfig.BuildFlags;
import app.core.AppInstanceHolder;
import flags.GlobalFlags;
import app.news.PopupScheduler;
import power.DuplicateFileItem;
import app.power.ScreenStateReceiver;
import app.traffic.DataUsageManager;
import config.ModuleConfig;
import app.ads.init.InitConfig;
import app.ads.init.UserPermission;
import app.ads.session.AdSession;
import permission.PermissionHelper;
import app.lifecycle.ActivityTracker;
import app.lifecycle.SplashChecker;
import util.InitChecker;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class App extends BaseApp {

    public static final Companion Companion = new Companion(null);
    /**
     * Written only by Companion.setApp. Companion.getApp throws instead of returning null while it
     * is unset.
     */
    public static App instance;

    public App() {
        super(true, BuildFlags.DEFAULT_PAUSE_LAZARUS);
    }

    /**
     * Static bridge that the AdSession callback below calls to reach showWifiWindow2.
     */
    public static final void triggerShowWifiWindow(App app) {
        app.showWifiWindow2();
    }

    @Override
    public void onModulesReady(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        initSdks2();
    }

    @Override
    public void initBusinessModules(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        BaseApp.Companion companion = BaseApp.Companion;
        // The onReady of this listener is the only shown path that opens the outside wifi window.
        companion.setInitListener(new AdSession() {
            @Override
            public void onReady() {
                App.triggerShowWifiWindow(App.this);
            }
        });
        companion.setSdkConfig(AdPolicy.DEFAULT);
        // Anonymous AdStrategy with no overrides, so only its inherited default behaviour applies.
        companion.setPolicyListener(new AdStrategy() {
        });
        // Core services start only when InitChecker allows it and the privacy policy is accepted.
        // Any Throwable from startup is printed and swallowed, so application init continues.
        if (InitChecker.INSTANCE.shouldInit(app) && PermissionHelper.INSTANCE.isPolicyAccepted()) {
            try {
                startCoreServices();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initBaseModules(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        Companion.setApp(this);
        GlobalFlags.enabled = false;
        // Compares the clock to a fixed epoch-millisecond cutoff. The boolean selects which policy
        // PolicyProvider returns.
        boolean afterCutoff = System.currentTimeMillis() >= 1641815038021L;
        PolicyProto.PolicyResponse policyResponse = PolicyProvider.INSTANCE.getPolicy(afterCutoff);
        // The permission is read once, here, from the current privacy-policy acceptance, and is
        // baked into the config built below.
        UserPermission userPermission = PermissionHelper.INSTANCE.isPolicyAccepted() ? UserPermission.GRANT : UserPermission.DENY;
        BaseApp.Companion companion = BaseApp.Companion;
        // The channel (InitConfig.sdkTag) is resolved by BaseApp.initBaseContext; the module list is ModuleConfig's.
        InitConfig.Builder builder = new InitConfig.Builder().setAppId("com.quarolix.server.ctsrapid").setTaAppId("YOUR_APP_ID").setPolicy(policyResponse).setModules(ModuleConfig.getInstance().getModuleInitClassNames().toArray(new String[0])).setInitEnabled(true).setVerName("1.0.220110.1147").setVerCode(1).setApiLevel(26).setBuglyId("YOUR_APP_KEY");
        InitConfig.Builder builder2 = builder.setUserPermission(userPermission).setLogEnabled(false);
        Boolean verifyMode = BuildFlags.VERIFY_MODE;
        // Throws if the boxed flag is null, before it is unboxed into the builder.
        Intrinsics.checkNotNullExpressionValue(verifyMode, "VERIFY_MODE");
        InitConfig.Builder builder3 = builder2.setStrict(verifyMode);
        Boolean disableAndroidId = BuildFlags.DISABLE_ANDROIDID;
        // Same null guard for the privacy-mode flag, so build is never reached with a null flag.
        Intrinsics.checkNotNullExpressionValue(disableAndroidId, "DISABLE_ANDROIDID");
        companion.setInitConfig(builder3.setPrivacyMode(disableAndroidId).setExtraFlag(true).build());
    }

    public final void showWifiWindow2() {
        Log.i("wifi_cb", "showWifiWindow()");
        // The preference defaults to true, so when no value is stored the method only logs and
        // shows nothing.
        if (PolicyManager.get().getPreference("page_default").getBoolean("key_is_verify", true)) {
            Log.i("wifi_cb", "is verify");
            return;
        }
        Log.i("wifi_cb", "is not verify");
        // Wraps an OutsideDialogActivity intent built with 3, an empty string and "STATE_CHOOSE",
        // and hands it to AppInstanceHolder to dispatch.
        AppInstanceHolder.getInstance(BaseApp.Companion.requireApp()).handleIntent(OutsideDialogActivity.Companion.createIntent(BaseApp.Companion.requireApp(), 3, "", "STATE_CHOOSE"));
    }

    @Override
    public void initThirdPartyModules(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        ActivityTracker.Companion.getInstance().setSplashChecker(new SplashChecker() {
            // Splash is shown only when every open activity belongs to the app and none is an
            // outside dialog, splash, recommendation or launch-delegate screen.
            @Override
            public boolean isToShowSplash(List<? extends Activity> activities) {
                Intrinsics.checkNotNullParameter(activities, "activities");
                Iterator<? extends Activity> iterator = activities.iterator();
                boolean showSplash;
                Activity next;
                String name;
                // Each pass resets showSplash to false and sets it true only when the iterator is
                // exhausted, so an empty list returns true. Example: a single app activity outside
                // the excluded screens loops once and returns true. Any activity from another
                // package ends the loop with false.
                do {
                    showSplash = false;
                    if (!iterator.hasNext()) {
                        showSplash = true;
                        break;
                    }
                    next = iterator.next();
                    name = next.getClass().getName();
                    Intrinsics.checkNotNullExpressionValue(name, "name");
                    // Checked first because outside-package names also start with the app prefix
                    // and would otherwise pass the while test.
                    if (StringsKt.startsWith(name, "com.quarolix.server.ctsrapid.module.outside", false)) {
                        break;
                    }
                    Intrinsics.checkNotNullExpressionValue(name, "name");
                } while (StringsKt.startsWith(name, "com.quarolix.server.ctsrapid", false)
                        && !(next instanceof SplashActivity) && !(next instanceof WifiRecommandActivity)
                        && !(next instanceof LaunchDelegateActivity));
                // Logs the list size with the decision for process tracing.
                Log.d("process_observer", "isToShowSplash activity size is " + activities.size() + " ret is " + showSplash);
                return showSplash;
            }
        });
    }

    public final void initSdks2() {
        // Installs a PopupScheduler bound to this application as the ad-policy handler, then
        // starts the file, screen-state and data-usage helpers.
        AdPolicyHelper.install(new PopupScheduler(this));
        DuplicateFileItem.INSTANCE.init(this);
        ScreenStateReceiver.Companion.registerScreenReceiver(this);
        DataUsageManager.INSTANCE.init(this);
    }

    public static final class Companion {
        public Companion() {}

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final App getApp() {
            App app = App.instance;
            if (app != null) {
                return app;
            }
            // Throws an UninitializedPropertyAccessException naming "mApp", so the return null
            // after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mApp");
            return null;
        }

        public final void setApp(App app) {
            Intrinsics.checkNotNullParameter(app, "<set-?>");
            App.instance = app;
        }
    }
}
