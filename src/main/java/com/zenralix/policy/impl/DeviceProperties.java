/*
 * strictDevice only forwards to CleanEvent.isStrictMode with the given context and returns its
 * answer unchanged.
 */
package com.zenralix.policy.impl;

import android.content.Context;

import privacy.CleanEvent;

/** What the policy says about this device: a strict device gets strict verify mode (no phone identifiers). */
public final class DeviceProperties {

    private DeviceProperties() {
    }

    public static boolean strictDevice(Context context) {
        return CleanEvent.isStrictMode(context);
    }
}
