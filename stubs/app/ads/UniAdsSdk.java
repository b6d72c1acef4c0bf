package app.ads;

import android.app.Application;

import app.provider.ContextProvider;

/**
 * Stand-in for the ad SDK ("UniAds"), which is not part of this build: the SDK's entry. It has no ad
 * network behind it, so the configuration it is given names no placement it could fill, starting it
 * opens nothing, and every placement reports that it has no ad (see ads.AdHelper and app.ad.AdManager).
 */
public final class UniAdsSdk {
    /** Version of the stand-in; no SDK build is behind it. */
    private static final int VERSION = 0;
    private static final UniAdsSdk INSTANCE = new UniAdsSdk();

    private UniAdsSdk() {
    }

    public static UniAdsSdk get() {
        return INSTANCE;
    }

    /** Binds the SDK to the application; there is no network to set up. */
    public static void init(Application application, ContextProvider contextProvider) {
    }

    /** Takes the placement configuration delivered by the policy; with no network nothing is filled. */
    public void load(byte[] configuration) {
    }

    /** Starts serving ads once the user has allowed it; there is nothing to serve. */
    public void start() {
    }

    public int version() {
        return VERSION;
    }
}
