/*
 * Binds a layout with a header icon, two texts, a recycler list and an action button to typed
 * fields for ButtonRecyclerBinding, with no data variables. The two constructors map the view tree
 * into a six-slot array, cast each slot to the type the superclass expects, and end by scheduling
 * a rebind. That rebind only clears mDirtyFlags, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public class AntiVirusBinding extends ButtonRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five IDs take slots 1 to 5 and slot 0 holds the root, which gives the count of 6 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_header_icon, 1);
        sViewsWithIds.put(R.id.tv_anti_virus_count, 2);
        sViewsWithIds.put(R.id.avc_suff, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.tv_action_but, 5);
    }

    public long mDirtyFlags = -1L;

    // views
    public final XConstraintLayout mRoot;

    public AntiVirusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AntiVirusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable data is tracked. Argument order differs
        // from slot order: the recycler in slot 4 is the third view argument.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.quarolix.server.ctsrapid.module.home.widget.CommonButton) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.mRoot = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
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
}
