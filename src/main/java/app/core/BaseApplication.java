/*
 * Splits startup into two hooks: initBaseContext runs once the base context is attached, and
 * initSdks runs in onCreate. The debug and strict flags are fixed by the subclass constructor.
 * lazarusPaused is volatile because pauseLazarus, resumeLazarus and startCoreServices may run on
 * different threads. startCoreServices checks it on every call.
 */
package app.core;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

/**
 * Base of the app's Application: attachBaseContext hands the base context to initBaseContext, onCreate runs
 * initSdks. It also owns the core services (the services the manifest declares) and their keep-alive
 * ("Lazarus"), which a policy flag can pause.
 */
public abstract class BaseApplication extends Application {
    public final boolean debugEnabled;
    public final boolean strictEnabled;
    private volatile boolean lazarusPaused;

    public BaseApplication(boolean debugEnabled, boolean strictEnabled) {
        this.debugEnabled = debugEnabled;
        this.strictEnabled = strictEnabled;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super, so the base context is already attached when the subclass uses it.
        initBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initSdks();
    }

    public abstract void initBaseContext(Context context);

    public abstract void initSdks();

    /** Stops restarting the core services. */
    public void pauseLazarus() {
        // Services that are already running keep running; only later startCoreServices calls
        // return early.
        lazarusPaused = true;
    }

    /** Restarts the core services and keeps doing so when they are started again. */
    public void resumeLazarus() {
        lazarusPaused = false;
        startCoreServices();
    }

    public boolean isLazarusPaused() {
        return lazarusPaused;
    }

    /** Starts every enabled service this package declares, unless the keep-alive is paused. */
    public void startCoreServices() {
        if (lazarusPaused) {
            return;
        }
        try {
            // GET_SERVICES fills info.services, which is null when the package declares no
            // service.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SERVICES);
            if (info.services == null) {
                return;
            }
            for (ServiceInfo service : info.services) {
                if (service.enabled) {
                    // Each intent names its service explicitly. If startService throws
                    // IllegalStateException, the catch below ends the loop, so later services are
                    // not started on that call.
                    startService(new Intent().setComponent(new ComponentName(this, service.name)));
                }
            }
        } catch (PackageManager.NameNotFoundException | IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
