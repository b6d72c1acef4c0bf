/*
 * Supplies a BaseFragment built from a Context and a PagerLayout.
 */
package app.ui.callback;

import android.content.Context;

import app.netusage.BaseFragment;
import app.ui.base.PagerLayout;

public interface PresenterProvider {
    BaseFragment provide(Context ctx, PagerLayout dialog);
}
