package app.ads.policy;

import android.app.Application;

import com.zenralix.policy.PolicyManager;

import app.ui.CleanEvent;

/**
 * Stand-in for the ad SDK's policy helper, which is not part of this build: binds the SDK's ad policy
 * to the app's policy manager. With no ad network there is no ad policy to apply.
 */
public final class AdPolicyHelper {
    private AdPolicyHelper() {
    }

    public static void init(Application application, PolicyManager policyManager) {
    }

    public static void applyPolicy(AdPolicy policy) {
    }

    public static void applyStrategy(AdStrategy strategy) {
    }

    /** Hands the SDK the app's pop-up scheduler; with no ad network the SDK never asks it for a pop-up. */
    public static void install(CleanEvent scheduler) {
    }
}
