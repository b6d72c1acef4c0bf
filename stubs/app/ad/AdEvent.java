package app.ad;

/**
 * Stand-in for the ad SDK's ad events, which are not part of this build; DEFAULT stands for every
 * event.
 */
public enum AdEvent {
    SHOW,
    CLOSE,
    ERROR,
    DEFAULT
}
