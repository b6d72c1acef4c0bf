/*
 * Finds six views, a TextView, a LottieAnimationView, a RoundProgressBar and three more TextViews,
 * and passes them in slot order to ProgressRoundBindingBase. The constructor then moves the root's
 * tag from the layout marker to this binding and marks everything dirty. executeBindings only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalritec.ui.widget.RoundProgressBar;
import com.quarolix.server.ctsrapid.R;

/**
 * Binding of chx_fragment_anti_virus_layout: no binding expressions. The views are found by id, the root by its tag.
 */
public class VirusScanBinding2 extends ProgressRoundBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.extra, 1);
        viewsWithIds.put(R.id.lav, 2);
        viewsWithIds.put(R.id.progress_bar, 3);
        viewsWithIds.put(R.id.first_text, 4);
        viewsWithIds.put(R.id.second_text, 5);
        viewsWithIds.put(R.id.third_text, 6);
    }

    public VirusScanBinding2(DataBindingComponent bindingComponent, View view) {
        // 7 slots: the root at index 0 plus the six ids at 1 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, viewsWithIds));
    }

    public VirusScanBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // R.id.extra and the three _text ids must name TextViews, lav a LottieAnimationView and
        // progress_bar a RoundProgressBar, or these casts throw ClassCastException.
        super(bindingComponent, view, 0,
                (TextView) objArr[1],
                (LottieAnimationView) objArr[2],
                (RoundProgressBar) objArr[3],
                (TextView) objArr[4],
                (TextView) objArr[5],
                (TextView) objArr[6]);
        // -1 marks every bit dirty; invalidateAll right after narrows it to 1 and requests a
        // rebind.
        this.dirtyFlags = -1;
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
