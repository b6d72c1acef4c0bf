/*
 * Binds a layout with no variables whose root is an XConstraintLayout wrapping one TextView,
 * tv_desc_ext. The constructor maps two slots, passes the TextView to the superclass and keeps the
 * root. A one-bit dirty flag set by invalidateAll and cleared by executeBindings is what
 * hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public class DescExtBindingImpl extends TitleTextBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The only id-tagged view; it takes slot 1 because slot 0 is the root.
        sViewsWithIds.put(R.id.tv_desc_ext, 1);
    }
    public long mDirtyFlags = -1L;
    public final XConstraintLayout mboundView0;

    public DescExtBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root and tv_desc_ext.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DescExtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the TextView for tv_desc_ext.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Running last means the root and its tag are set before the first rebind request.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
            // The flag is read under the same lock that invalidateAll and executeBindings write it
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
