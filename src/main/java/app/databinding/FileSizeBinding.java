/*
 * Builds the binding for a layout rooted in an XLinearLayout with views tv_file_size,
 * tv_file_size_unit, expandable_view and tv_action_but, all handed to ExpandableListBinding.
 * Rebinding carries no data: invalidateAll marks the binding dirty and schedules a pass, and
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

public class FileSizeBinding extends ExpandableListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their slots in the bindings array.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_file_size, 1);
        sViewsWithIds.put(R.id.tv_file_size_unit, 2);
        sViewsWithIds.put(R.id.expandable_view, 3);
        sViewsWithIds.put(R.id.tv_action_but, 4);
    }
    // views
    public final com.quarolix.server.ctsrapid.widget.XLinearLayout mboundView0;

    public FileSizeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 holds the root and slots 1 to 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FileSizeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ExpandableListBinding's parameter order, not slot order: the list from
        // slot 3 and the action text from slot 4 come before the texts in slots 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.ExpandableListView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set while the value is dropped, since no field holds
        // it.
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
