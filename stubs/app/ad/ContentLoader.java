package app.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's loader of one placement, which is not part of this build. There is no ad
 * network behind it: nothing is ever loaded or shown, and each load fails with NO_FILL. The
 * failure reaches the callback set at the time it is delivered, on the main thread after the load
 * call, as a network's answer would.
 */
public final class ContentLoader<T> {
    /** Error code of a load that found no ad. */
    private static final int NO_FILL = -1;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String placement;
    private AdCallback<T> callback;

    ContentLoader(String placement) {
        this.placement = placement;
    }

    /** Size of the ad view to request; with no ad there is nothing to size. */
    public void setSize(int width, int height) {
    }

    /** Longest wait for an ad; a load here fails at once, before any timeout. */
    public void setTimeout(long millis) {
    }

    public void setCallback(AdCallback<T> callback) {
        this.callback = callback;
    }

    /** No ad is shown, so no event is ever raised and the listener is not kept. */
    public void addListener(AdEvent event, AdEventListener listener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void load() {
        MAIN.post(() -> {
            AdCallback<T> current = callback;
            if (current != null) {
                current.onError(placement, NO_FILL, "no ad for " + placement);
            }
        });
    }

    /** Loads an ad that is shown over the given activity. */
    public void load(Activity activity) {
        load();
    }

    /** Shows the loaded ad; nothing is ever loaded. */
    public void show() {
    }

    public void release() {
        callback = null;
    }
}
