/*
 * Passes the fragment's seven views to RecyclerBindingBase: a FrameLayout, the RecyclerView, a
 * RelativeLayout, two texts, an icon and a plain View. mapBindings fills an 8-slot array from
 * viewsWithIds, and the second constructor casts slots 1 to 7 in order. dirtyFlags, under the
 * binding's monitor, marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

/**
 * Binding of fragment_game_test_list: no binding expressions. The views are found by id, the root by its tag.
 */
public class FragmentGameTestListBinding extends RecyclerBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fl, 1);
        viewsWithIds.put(R.id.recycler_view, 2);
        viewsWithIds.put(R.id.rl, 3);
        viewsWithIds.put(R.id.first_text, 4);
        viewsWithIds.put(R.id.second_text, 5);
        viewsWithIds.put(R.id.icon, 6);
        // extra is cast only to View, so its class in the layout can change without touching the
        // constructor.
        viewsWithIds.put(R.id.extra, 7);
    }

    public FragmentGameTestListBinding(DataBindingComponent bindingComponent, View view) {
        // 8 is seven ids plus the root at slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includedLayouts, viewsWithIds));
    }

    public FragmentGameTestListBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0,
                (FrameLayout) objArr[1],
                (RecyclerView) objArr[2],
                (RelativeLayout) objArr[3],
                (TextView) objArr[4],
                (TextView) objArr[5],
                (ImageView) objArr[6],
                (View) objArr[7]);
        // -1 gives way to 1 in invalidateAll two lines below.
        this.dirtyFlags = -1;
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound; the run only clears the pending mark.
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
