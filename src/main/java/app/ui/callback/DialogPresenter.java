/*
 * Callback that presents a PagerLayout using the supplied Android Context.
 */
package app.ui.callback;

import android.content.Context;

import app.ui.base.PagerLayout;

public interface DialogPresenter {
    void present(Context context, PagerLayout dialog);
}
