/*
 * Concrete binding for a permission guide layout rooted in a RelativeLayout, built on
 * DialogTrafficPermissionBinding. The short constructor lets mapBindings fill a ten-slot array
 * from the view tree using sViewsWithIds. The long constructor casts the slots, passes them to the
 * parent, then tags the root and invalidates. Nothing is bound from variables, so mDirtyFlags only
 * records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

public class PermissionGuideBinding extends DialogTrafficPermissionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The root is slot 0 and the nine ids take slots 1 to 9, giving the 10 passed to
        // mapBindings. The icon id comes from the androidx.work R class, not the app's R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(androidx.work.R.id.icon, 6);
        sViewsWithIds.put(R.id.tv_5g, 7);
        sViewsWithIds.put(R.id.tv_grant, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
    }

    // views
    public final RelativeLayout layoutRoot;

    public long mDirtyFlags = -1L;

    public PermissionGuideBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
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
            mDirtyFlags = 1L;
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

    public PermissionGuideBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments are not taken in slot order: bindings[6], the icon, comes first and
        // bindings[2], tv_title, comes last. Each index must stay paired with the id that
        // sViewsWithIds assigns to it.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (View) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
