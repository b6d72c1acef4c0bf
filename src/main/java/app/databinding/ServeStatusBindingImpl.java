/*
 * Binds a service status screen with no variables under an XConstraintLayout root. It has a logo,
 * an app name and serve text, three XLinearLayout rows and a confirm AppCompatTextView. The id
 * table maps seven views into an 8-slot array, and the constructor passes them to the superclass
 * in its parameter order. A dirty flag guarded by the binding's monitor tracks pending rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public class ServeStatusBindingImpl extends AllPermBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 run from img_logo to btn_confirm in put order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
        sViewsWithIds.put(R.id.tv_serve, 3);
        sViewsWithIds.put(R.id.ll_local, 4);
        sViewsWithIds.put(R.id.ll_storage, 5);
        sViewsWithIds.put(R.id.ll_phone, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }
    public long mDirtyFlags = -1L;
    public final XConstraintLayout mboundView0;

    public ServeStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root and seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ServeStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_confirm from slot 7 comes first. The three rows then arrive as slots 4, 6, 5, which
        // is local, phone, then storage, not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[4]
            , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[6]
            , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
        // Clears the plain tag on the root after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Marks the binding clean; there are no variables to apply.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any call here makes hasPendingBindings true until the next execution.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
