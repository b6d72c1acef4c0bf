/*
 * Binds a layout with an XLinearLayout root, a back TextView and an XFrameLayout container, and no
 * bound variables. The two-argument constructor walks the inflated tree with mapBindings and
 * passes the resulting array to the array constructor. That constructor hands the mapped views to
 * FrameTextBinding and keeps the root. invalidateAll sets mDirtyFlags, executeBindings clears it
 * and hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XFrameLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public class BackBinding extends FrameTextBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final XLinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor then sets it to 1 through invalidateAll, so a new
     * binding reports a pending rebind until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    // Maps view ids to their index in the bindings array
    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.fl_container, 2);
    }

    public BackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the highest index in sViewsWithIds, 2, plus one, because slot 0 holds the
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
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

    public BackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] data) {
        super(bindingComponent, root, 0, (XFrameLayout) data[2], (TextView) data[1]);
        this.rootLayout = (XLinearLayout) data[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
