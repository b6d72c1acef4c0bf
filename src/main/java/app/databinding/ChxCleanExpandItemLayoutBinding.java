/*
 * Binding for an item layout made of a custom frame-layout root wrapping one RecyclerView. The
 * short constructor maps the root and the grid_view id into a two-slot array; the long one passes
 * slot 1 to the parent as the RecyclerView and keeps slot 0 as gridRoot.
 */
package app.databinding;

import android.view.View;

import com.quarolix.server.ctsrapid.R;

public class ChxCleanExpandItemLayoutBinding extends RecyclerBinding2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.grid_view, 1);
    }

    public final com.quarolix.server.ctsrapid.widget.XFrameLayout gridRoot;

    public ChxCleanExpandItemLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 2: root slot 0 plus the single mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ChxCleanExpandItemLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.gridRoot = (com.quarolix.server.ctsrapid.widget.XFrameLayout) bindings[0];
        // Clears the layout tag before setRootTag attaches this binding to the root view.
        this.gridRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones at first, set to 0x1 by the constructor's invalidateAll and to 0 after each bind
     * pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
