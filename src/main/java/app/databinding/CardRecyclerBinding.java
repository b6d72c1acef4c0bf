/*
 * Binds a layout whose root CardView holds an InterceptTouchConstraintLayout, a RecyclerView and a
 * title TextView, handing the three children to InterceptListBinding. There are no variables, so
 * the dirty-flag methods only track whether a rebind has been requested.
 */
package app.databinding;

import android.view.View;

import com.quarolix.server.ctsrapid.R;

public class CardRecyclerBinding extends InterceptListBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at 1
     * and mapBindings is given a length of 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_parent, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    public final androidx.cardview.widget.CardView cardView;

    public CardRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CardRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the id table: bindings[1] is cl_parent, [2] is recycler and [3] is
        // tv_title.
        super(bindingComponent, root, 0
            , (com.quarolix.server.ctsrapid.widget.InterceptTouchConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Java has already run the field initializer by this point, so the all-ones value is
        // replaced with 0x1L and the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
