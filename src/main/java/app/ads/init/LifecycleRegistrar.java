/*
 * Attaches the shared process observer to the lifecycle live data with no owner, so it stays
 * attached, and registers the holder's activity lifecycle callbacks on the application.
 */
package app.ads.init;

import app.init.BaseApp;
import app.lifecycle.ProcessLifecycle;

public final class LifecycleRegistrar {

    public static final LifecycleRegistrar INSTANCE = new LifecycleRegistrar();

    public final void register() {
        ProcessLifecycle.holder.get().getLiveData().observeForever(ProcessLifecycleObserver.INSTANCE);
        BaseApp.Companion.requireApp().registerActivityLifecycleCallbacks(
                ProcessLifecycle.holder.get().getCallbacks());
    }
}
