package app.ad;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's loaded standalone (full-screen) ad, which is not part of this build. The
 * stand-in's loads never produce one.
 */
public interface AdStandaloneHolder {
    void show(Activity activity);

    void release();
}
