/*
 * Binds a screen whose root is a NestedScrollView, with no bound variables. It holds a toolbar
 * with a back icon, a progress frame with a Lottie view and a value text, and a content area with
 * a header frame, a RecyclerView and an ad frame. The two-argument constructor maps the tree into
 * 10 slots through sViewsWithIds and delegates to the array constructor. That constructor passes
 * the views to RecyclerLottieBinding and keeps the root. mDirtyFlags holds the pending-rebind
 * state read and written by the three rebind methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.quarolix.server.ctsrapid.R;

public class ProgressScrollBinding extends RecyclerLottieBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final NestedScrollView rootLayout;

    /**
     * Starts as all ones, becomes 1 when the constructor calls invalidateAll, and becomes 0 only
     * in executeBindings.
     */
    public long mDirtyFlags = -1L;

    // Maps view ids to their index in the bindings array
    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_back, 2);
        sViewsWithIds.put(R.id.fl_progress_view, 3);
        sViewsWithIds.put(R.id.progress_view, 4);
        sViewsWithIds.put(R.id.tv_progress_value, 5);
        sViewsWithIds.put(R.id.content_view, 6);
        sViewsWithIds.put(R.id.fl_header_view, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.ad_layout, 9);
    }

    public ProgressScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine mapped ids at 1 through 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public ProgressScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @Nullable Object[] data) {
        // RecyclerLottieBinding receives the ad frame 9, content 6, header 7 and progress frame 3
        // first, then the Lottie view 4, the list 8, the toolbar 1, tv_back 2 as an ImageView and
        // the value text 5. Each cast has to agree with the inflated view type, or construction
        // throws ClassCastException.
        super(
                bindingComponent,
                root,
                0,
                (FrameLayout) data[9],
                (LinearLayout) data[6],
                (FrameLayout) data[7],
                (FrameLayout) data[3],
                (LottieAnimationView) data[4],
                (RecyclerView) data[8],
                (RelativeLayout) data[1],
                (ImageView) data[2],
                (TextView) data[5]);
        this.rootLayout = (NestedScrollView) data[0];
        // Removes the marker tag from the root, then setRootTag stores this binding on it so the
        // binding can be looked up from the view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
