/*
 * Single listener type that combines the show, dismiss and config-change callbacks with page
 * events. Insert, move, select and scroll events receive a BaseFragment, while remove, detach,
 * settle and change events receive a CleanEvent. Range events carry an offset and range, and
 * scroll-style events carry percent, distance, center offset and container width.
 */
package app.ui.callback;

import app.netusage.BaseFragment;
import app.ui.base.CleanEvent;

public interface PagerStateListener extends DialogShowListener, DismissListener, ConfigChangeListener {

    void onPageInserted(BaseFragment viewPager, int offset, int range);

    void onPageRemoved(CleanEvent viewPager, int offset, int range);

    void onPageScrolled(BaseFragment viewPager, boolean userScrolling, float percent, int distance, int deltaFromCenter, int containerWidth);

    void onPageDetached(CleanEvent viewPager, int offset, int range);

    void onPageSelected(BaseFragment viewPager, boolean userScrolling);

    void onPageMoved(BaseFragment viewPager, int offset, int range);

    void onPageSettled(CleanEvent viewPager, boolean userScrolling, float percent, int distance, int deltaFromCenter, int containerWidth);

    void onPageChanged(CleanEvent viewPager, boolean userScrolling);
}
