/*
 * Holds one process-wide manager: init creates a PolicyManagerImpl on its first call and forwards
 * the parameter to it every time, while get only returns it.
 */
package com.zenralix.policy;

import android.app.Application;

import java.util.Map;

import policy.manager.PolicyManagerImpl;

/**
 * Entry of the policy SDK: server-driven settings grouped by page, with a bundled default. One manager per
 * process; init creates it, get returns it.
 */
public abstract class PolicyManager {
    /**
     * volatile so that get, which does not lock, sees the instance published by the synchronized
     * init.
     */
    private static volatile PolicyManager instance;

    public static synchronized void init(Application application, InitParameter parameter) {
        if (instance == null) {
            instance = new PolicyManagerImpl(application, parameter);
        }
        // Runs on every init call, so a second call passes its new parameter to the existing
        // instance; the constructor only ever sees the first parameter.
        instance.init(parameter);
    }

    public static PolicyManager get() {
        if (instance == null) {
            throw new IllegalStateException("PolicyManager.init was not called");
        }
        return instance;
    }

    public abstract void init(InitParameter parameter);

    public abstract PolicyPreferences getPreference(String page);

    public abstract void updateNow(Map<String, String> params);

    public abstract long getVersion();
}
