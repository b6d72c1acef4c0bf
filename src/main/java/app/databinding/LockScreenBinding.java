/*
 * Binds a screen whose root is an XConstraintLayout with a title, a divider, a RecyclerView and a
 * CommonButton, and no bound variables. The two-argument constructor fills a five-slot array from
 * the inflated tree using sViewsWithIds. The array constructor passes the cast views to
 * BaseLockBinding, keeps the root and marks the binding dirty. executeBindings only clears
 * mDirtyFlags, so a rebind changes no view state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolix.server.ctsrapid.module.home.widget.CommonButton;
import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public class LockScreenBinding extends BaseLockBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final XConstraintLayout rootLayout;

    /**
     * All ones at first; construction sets it to 1, and only executeBindings brings it to 0.
     */
    public long mDirtyFlags = -1L;

    // Maps view ids to their index in the bindings array
    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.v_divider, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.lock_time_save, 4);
    }

    public LockScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the highest mapped index, 4 for lock_time_save, plus one.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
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

    public LockScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] data) {
        // BaseLockBinding takes the button, list, title and divider in that order, so the casts
        // read slots 4, 3, 1 and 2. v_divider is cast only to View, so any view type works in that
        // slot.
        super(
                bindingComponent,
                root,
                0,
                (CommonButton) data[4],
                (RecyclerView) data[3],
                (TextView) data[1],
                (View) data[2]);
        this.rootLayout = (XConstraintLayout) data[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
