/*
 * Binds a layout whose XConstraintLayout root holds iv_anim, ll_number, tv_number, tv_unit,
 * tv_result and ad_container, passing them to FrameLinearBinding. Rebinding moves no data:
 * invalidateAll raises the dirty flag and executeBindings lowers it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

public class ResultAnimBinding extends FrameLinearBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their slots in the bindings array.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_anim, 1);
        sViewsWithIds.put(R.id.ll_number, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.tv_unit, 4);
        sViewsWithIds.put(R.id.tv_result, 5);
        sViewsWithIds.put(R.id.ad_container, 6);
    }
    // views
    public final com.quarolix.server.ctsrapid.widget.XConstraintLayout mboundView0;

    public ResultAnimBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root in 0, then the six ids of sViewsWithIds in 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ResultAnimBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in FrameLinearBinding's parameter order: ad_container from slot 6 comes
        // first, then slots 1, 2 and 3, then tv_result (slot 5) before tv_unit (slot 4).
        super(bindingComponent, root, 0
            , (com.quarolix.server.ctsrapid.widget.XFrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, so scheduling the pass does not hold this
        // binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones start value and the 1
            // that invalidateAll writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
