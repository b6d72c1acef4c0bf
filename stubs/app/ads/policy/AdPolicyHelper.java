package app.ads.policy;

import android.app.Application;

import com.zenralix.policy.PolicyManager;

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
}
