/*
 * Binds an equipment info layout with no variables under an XConstraintLayout root. It has an
 * icon, a name and a description, a Guideline, and IP and MAC text. The id table yields a 7-slot
 * array, the constructor hands six cast slots to the superclass, and a dirty flag tracks pending
 * rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public class EquipInfoBindingImpl extends NewsItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // info_gl is a Guideline, so it holds a slot like any other view: slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.equip_icon, 1);
        sViewsWithIds.put(R.id.equip_name, 2);
        sViewsWithIds.put(R.id.equip_desc, 3);
        sViewsWithIds.put(R.id.info_gl, 4);
        sViewsWithIds.put(R.id.info_ip, 5);
        sViewsWithIds.put(R.id.info_mac, 6);
    }
    public long mDirtyFlags = -1L;
    public final XConstraintLayout mboundView0;

    public EquipInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public EquipInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass's parameters. equip_desc from slot 3 comes first, then
        // the icon from slot 1 and the name from slot 2. Four of the six are TextViews, so a wrong
        // slot still compiles.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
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
            // Non-zero means a rebind is still pending; after construction the value is 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
