/*
 * Module entry point run with the Application. It sets ContextProvider's context, then initializes
 * SdkInitializer with StrictModeConfig's primary and secondary configs. When the "key_is_verify"
 * preference is true, which is also its default, it installs a crash handler. That handler logs an
 * analytics event with the thread name and message, then hands the crash to the handler that was
 * installed before.
 */
package com.quarolix.server.ctsrapid;

import android.app.Application;
import android.util.Log;

import com.zenralix.policy.PolicyManager;

import app.analytics.Analytics;
import app.init.StrictModeConfig;
import appcontext.ContextProvider;
import sdk.SdkInitializer;
import app.ads.init.ModuleInit;

import kotlin.Metadata;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ModuleAppInit implements ModuleInit {
    public static final int $stable = 0;

    @Override
    public void onInitModule(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        Log.d("mars", "main module init");
        ContextProvider.Companion.getInstance().init(app.getApplicationContext());
        SdkInitializer.Companion.init(app, StrictModeConfig.INSTANCE.getPrimaryConfig(), StrictModeConfig.INSTANCE.getSecondaryConfig());
        if (PolicyManager.get().getPreference("page_default").getBoolean("key_is_verify", true)) {
            // Captured before replacement so the new handler can chain to it. If there was none,
            // the crash is only logged.
            final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                try {
                    // JSONObject.put can throw the checked JSONException. If it or logEvent
                    // throws, the previous handler is skipped and the error goes to sneakyThrow.
                    Analytics.logEvent("event_java_crash", new JSONObject().put("thread", thread.getName()).put("message", e.getMessage()));
                    if (defaultUncaughtExceptionHandler != null) {
                        defaultUncaughtExceptionHandler.uncaughtException(thread, e);
                    }
                } catch (Throwable th) {
                    // sneakyThrow never returns normally. The throw keyword only satisfies the
                    // compiler's flow check.
                    throw sneakyThrow(th);
                }
            });
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
