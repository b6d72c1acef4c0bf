/*
 * Binds a finish screen layout with one image and two description texts to typed fields for
 * ImageTextBinding, with no data variables. Views come from a four-slot mapBindings array, with
 * the root in slot 0 held in mRoot. The constructor ends by scheduling a rebind that only clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public class FinishDescBinding extends ImageTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three IDs fill slots 1 to 3, so mapBindings is asked for 4 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ic_finish, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.tv_desc2, 3);
    }

    public long mDirtyFlags = -1L;

    // views
    public final XConstraintLayout mRoot;

    public FinishDescBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FinishDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and argument order match: image 1, then texts 2 and 3.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mRoot = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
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
