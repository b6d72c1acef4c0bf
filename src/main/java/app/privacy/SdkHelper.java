/*
 * Writes the tag under sdk_tag with apply(), which returns before the disk write finishes;
 * PrivacyHelper writes to the same file.
 */
package app.privacy;

import android.content.Context;

/** Shares the resolved channel tag with the app's other processes through matrix_preference. */
public final class SdkHelper {

    private SdkHelper() {
    }

    public static void setSdkTag(Context context, String sdkTag) {
        context.getApplicationContext().getSharedPreferences("matrix_preference", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS)
                .edit().putString("sdk_tag", sdkTag).apply();
    }
}
