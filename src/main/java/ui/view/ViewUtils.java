/*
 * Static visibility helpers. hide uses GONE, so a hidden view also gives up its layout space.
 */
package ui.view;

import android.view.View;

/** Shows and hides views. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
