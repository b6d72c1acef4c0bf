package app.provider;

import android.content.Context;

/**
 * Stand-in for the ad SDK's context provider, which is not part of this build: hands the SDK the
 * application context it is initialised with.
 */
public final class ContextProvider {
    private final Context context;

    public ContextProvider(Context context) {
        this.context = context.getApplicationContext();
    }
}
