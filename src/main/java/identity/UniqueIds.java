/*
 * Returns the same UUID on every call until the app's data is cleared.
 */
package identity;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * A random id made once per install and kept in SharedPreferences.
 */
public final class UniqueIds {

    private UniqueIds() {
    }

    /**
     * synchronized so that two first calls cannot each create and store a different id. apply
     * writes to disk later, but the in-memory value is visible at once.
     */
    public static synchronized String getUniqueId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("tracker_identity", Context.MODE_PRIVATE);
        String id = prefs.getString("unique_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("unique_id", id).apply();
        }
        return id;
    }
}
