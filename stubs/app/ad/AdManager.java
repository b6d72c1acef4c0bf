package app.ad;

/**
 * Stand-in for the ad SDK's ad manager, which is not part of this build: hands out the loader of a
 * placement. Its loaders have no ad network behind them, so every load fails (see ContentLoader).
 */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public <T> ContentLoader<T> getLoader(String placement) {
        return new ContentLoader<>(placement);
    }
}
