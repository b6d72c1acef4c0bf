/*
 * Covers an Activity with a loading overlay by adding one lazily inflated view to the window's
 * decor view, and removes it again on hide. The same view is reused, so show can be called
 * repeatedly.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.quarolix.server.ctsrapid.R;

/**
 * 在Activity上覆盖loading蒙版
 */
public class LoadingHelper {

    //loading view
    public View loadingView;

    public void show(final Activity activity) {
        if (activity == null)
            return;
        if (loadingView == null) {
            loadingView = View.inflate(activity, R.layout.ruyi_loading_helper, null);
            // The empty click handler consumes taps so they do not reach the views beneath the
            // overlay.
            loadingView.setOnClickListener(v -> {
                //消费事件，不允许点击
            });
        }
        // A View can have only one parent, so it is detached first; otherwise addView would throw
        // while it is still attached.
        ViewParent vp = loadingView.getParent();
        if (vp instanceof ViewGroup) {
            ((ViewGroup) vp).removeView(loadingView);
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(loadingView);
    }

    public void hide() {
        if (loadingView != null) {
            //loading view从父控件移除
            ViewParent viewParent = loadingView.getParent();
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(loadingView);
            }
        }
    }
}
