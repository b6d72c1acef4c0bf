/*
 * Callback that receives a PagerLayout together with its new and previous PagerState.
 */
package app.ui.callback;

import app.ui.base.PagerLayout;
import app.ui.state.PagerState;

public interface ConfigChangeListener {
    void onConfigChange(PagerLayout dialog,
                        PagerState newConfig,
                        PagerState oldConfig);
}
