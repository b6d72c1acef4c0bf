/*
 * Binds a completion screen layout that has no bound variables. The constructor maps the view tree
 * into an array, hands the views to the base class and schedules a first rebind. Pending work is
 * tracked in one dirty-flag word, which is read and written only under the object's monitor.
 * invalidateAll sets the flag, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;
import com.quarolix.server.ctsrapid.widget.XFrameLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public class ChxActivityCompleteBinding extends ListPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps layout view ids to slots in the bindings array. Slot 0 is left for the root view, which
     * is why the ids here start at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so that every bit is set, and the binding reports pending work even before
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_root, 1);
        sViewsWithIds.put(R.id.xcl_header, 2);
        sViewsWithIds.put(R.id.ic_back, 3);
        sViewsWithIds.put(R.id.tv_back, 4);
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.fl_container, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.ad_container, 8);
    }

    public ChxActivityCompleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root at index 0 plus the eight ids above. If an id is not found in
        // the layout, its slot stays null, and the cast below passes that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, sViewsWithIds));
    }

    public ChxActivityCompleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (XLinearLayout) bindings[8],
                (XFrameLayout) bindings[6],
                (ImageView) bindings[3],
                (RecyclerView) bindings[7],
                (XConstraintLayout) bindings[0],
                (NestedScrollView) bindings[1],
                (TextView) bindings[4],
                (View) bindings[5],
                (XConstraintLayout) bindings[2]);
        // Clears the tag that mapBindings used to find this view.
        this.contentLayout.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit is used, since there are no variables whose changes need separate
            // tracking.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written. Clearing the flag is the whole rebind, and hasPendingBindings
            // then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
