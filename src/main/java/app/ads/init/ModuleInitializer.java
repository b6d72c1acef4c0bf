/*
 * Starts the ads stack in a fixed order. When strict mode is off, any earlier session is released.
 * The SDK is then initialised, and started only if strict mode is off and permission is GRANT.
 * Finally the policy helper is initialised, and the app's SDK config and strategy are applied when
 * each is non-null.
 */
package app.ads.init;

import com.zenralix.policy.PolicyManager;

import app.ads.UniAdsSdk;
import app.ads.policy.AdPolicy;
import app.ads.policy.AdPolicyHelper;
import app.ads.policy.AdStrategy;
import app.debug.DebugLogger;
import app.init.BaseApp;
import app.init.StrictModeConfig;
import app.provider.ContextProvider;
import app.ads.session.AdSession;
import app.ads.session.AdSessionManager;

public final class ModuleInitializer {

    public static final ModuleInitializer INSTANCE = new ModuleInitializer();

    public final void initModules() {
        BaseApp.Companion companion = BaseApp.Companion;
        AdSession oldSession = companion.getInitListener();
        if (oldSession != null && !StrictModeConfig.INSTANCE.isStrictMode()) {
            AdSessionManager.INSTANCE.get().release(oldSession);
        }

        UniAdsSdk.init(companion.requireApp(), new ContextProvider(companion.requireApp()));
        DebugLogger.debug("mars", "initUniAds strict mode is " + StrictModeConfig.INSTANCE.isStrictMode());

        // INIT and DENY both leave the SDK initialised but not started.
        if (!StrictModeConfig.INSTANCE.isStrictMode() && companion.getInitConfig().getUserPermission() == UserPermission.GRANT) {
            UniAdsSdk.get().start();
        }

        AdPolicyHelper.init(companion.requireApp(), PolicyManager.get());
        AdPolicy sdkConfig = companion.getSdkConfig();
        if (sdkConfig != null) {
            AdPolicyHelper.applyPolicy(sdkConfig);
        }

        AdStrategy policyListener = companion.getPolicyListener();
        if (policyListener != null) {
            AdPolicyHelper.applyStrategy(policyListener);
        }
    }
}
