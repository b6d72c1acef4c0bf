package app.ad;

/**
 * Stand-in for the ad SDK's ad event listener, which is not part of this build: told of an event of a
 * placement's ad.
 */
public interface AdEventListener {
    default void onEvent(String placement, AdEvent event) {
    }
}
