/*
 * Binds a file item layout to typed fields for ImageListBinding: a top bar, three images, two
 * texts and a nested recycler list. The item declares no data variables. mapBindings collects
 * eight slots, the long constructor casts each one to the type the superclass expects, and
 * invalidateAll schedules a rebind. That rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public class FileItemBinding2 extends ImageListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is the top bar container, slots 2 to 7 are its views and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.iv_choose, 5);
        sViewsWithIds.put(R.id.tv_size, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }

    public long mDirtyFlags = -1L;

    // views
    public final XLinearLayout mRoot;

    public FileItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the seven IDs plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FileItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass: the choose image in slot 5 comes first, then icon 2, more
        // 4, bar 1, recycler 7, name 3 and size 6.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        this.mRoot = (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[0];
        // Clears any tag on the root before setRootTag stores this binding there.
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
