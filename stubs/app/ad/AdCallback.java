package app.ad;

/**
 * Stand-in for the ad SDK's load callback, which is not part of this build: the result of one load of
 * a placement. The stand-in's loads only ever fail.
 */
public interface AdCallback<T> {
    default void onLoaded(T ad) {
    }

    default void onError(String placement, int code, String message) {
    }
}
