/*
 * Hands the fragment's seven views to the BaseToolbarPageBinding base: two FrameLayouts, a
 * LinearLayout, the RecyclerView, a RelativeLayout and two ImageViews. The id table gives each
 * view its slot in the 8-slot array that mapBindings fills, and the second constructor casts them
 * in slot order. dirtyFlags, guarded by the binding's monitor, is set by invalidateAll and cleared
 * by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

/**
 * Binding of fragment_game_test_report: no binding expressions. The views are found by id, the root by its tag.
 */
public class FragmentGameTestReportBinding extends BaseToolbarPageBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // frame_layout and frame_layout2 are both FrameLayouts, in slots 1 and 3. Swapping their
        // entries would swap the base fields silently, since both casts still succeed.
        viewsWithIds.put(R.id.frame_layout, 1);
        viewsWithIds.put(R.id.linear_layout, 2);
        viewsWithIds.put(R.id.frame_layout2, 3);
        viewsWithIds.put(R.id.recycler_view, 4);
        viewsWithIds.put(R.id.relative_layout, 5);
        viewsWithIds.put(R.id.image_view, 6);
        viewsWithIds.put(R.id.image_view2, 7);
    }

    public FragmentGameTestReportBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includedLayouts, viewsWithIds));
    }

    public FragmentGameTestReportBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0,
                (FrameLayout) objArr[1],
                (LinearLayout) objArr[2],
                (FrameLayout) objArr[3],
                (RecyclerView) objArr[4],
                (RelativeLayout) objArr[5],
                (ImageView) objArr[6],
                (ImageView) objArr[7]);
        // -1 is narrowed to 1 by invalidateAll below.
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
            // Any nonzero value means executeBindings has not run since the last invalidateAll.
            return this.dirtyFlags != 0;
        }
    }
}
