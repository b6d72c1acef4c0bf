package app.ads.policy;

/**
 * Stand-in for the ad SDK's policy settings, which are not part of this build; the app only uses the
 * default ones.
 */
public enum AdPolicy {
    DEFAULT
}
