/*
 * Binds a layout with no variables whose root is an XConstraintLayout holding two TextViews,
 * text_desc and action_exit. The static id table drives mapBindings, the filled array is handed to
 * the superclass constructor, and one dirty flag records whether a rebind is pending.
 * executeBindings has nothing to set, so it only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public class ActionExitBindingImpl extends TextPairBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array. Slot 0 is the root, so text_desc gets
        // 1 and action_exit gets 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_desc, 1);
        sViewsWithIds.put(R.id.action_exit, 2);
    }
    /**
     * Starts with every bit set, so the binding counts as pending. The constructor's invalidateAll
     * then sets it to 1 until executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;
    public final XConstraintLayout mboundView0;

    public ActionExitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 3 slots: the root plus the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActionExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in the superclass's parameter order, not slot order, so slot 2 comes before
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Stays true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
