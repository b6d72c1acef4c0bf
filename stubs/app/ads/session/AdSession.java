package app.ads.session;

/**
 * Stand-in for the ad SDK's session listener, which is not part of this build: told when the ad
 * session is ready.
 */
public interface AdSession {
    void onReady();
}
