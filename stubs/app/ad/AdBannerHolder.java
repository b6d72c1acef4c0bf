package app.ad;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's loaded banner (native express) ad, which is not part of this build. The
 * stand-in's loads never produce one.
 */
public interface AdBannerHolder {
    View getAdView();

    /** Puts the ad view into the container. */
    void bindView(ViewGroup container);

    void unbindView(ViewGroup container);

    void addListener(AdEvent event, AdEventListener listener);

    boolean isReleased();

    void release();
}
