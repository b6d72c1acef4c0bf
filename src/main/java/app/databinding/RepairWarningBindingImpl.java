/*
 * Binds a repair warning dialog layout with no variables under an XConstraintLayout root. It has a
 * warning icon, a title, body text, a stop TextView and a continue CommonButton. mapBindings fills
 * six slots from the id table, the constructor passes five to the superclass, and one dirty flag
 * covers rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public class RepairWarningBindingImpl extends DialogBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 follow the put order: ic_warning first, action_continue last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_warning, 1);
        sViewsWithIds.put(R.id.repair_title, 2);
        sViewsWithIds.put(R.id.perm_repair_text, 3);
        sViewsWithIds.put(R.id.action_stop, 4);
        sViewsWithIds.put(R.id.action_continue, 5);
    }
    public long mDirtyFlags = -1L;
    public final XConstraintLayout mboundView0;

    public RepairWarningBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root and five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RepairWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the continue button from slot 5 first and the title from slot 2
        // last. The three TextViews among them must keep their slots, since a mix-up still
        // compiles.
        super(bindingComponent, root, 0
            , (com.quarolix.server.ctsrapid.module.home.widget.CommonButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for the first executeBindings.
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
            // Returns true from construction until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
