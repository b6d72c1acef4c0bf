/*
 * Callback invoked with the PagerLayout that has been shown.
 */
package app.ui.callback;

import app.ui.base.PagerLayout;

public interface DialogShowListener {
    void onShow(PagerLayout dialog);
}
