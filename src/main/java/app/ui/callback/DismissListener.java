/*
 * Callback invoked with the PagerLayout that has been dismissed.
 */
package app.ui.callback;

import app.ui.base.PagerLayout;

public interface DismissListener {
    void onDismiss(PagerLayout dialog);
}
