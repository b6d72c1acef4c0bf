package app.ads.policy;

/**
 * Stand-in for the ad SDK's strategy hook, which is not part of this build; the app overrides none of
 * it.
 */
public interface AdStrategy {
}
