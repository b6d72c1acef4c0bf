/*
 * Binds a progress item layout that declares no variables. It covers an icon, a title, a tips
 * icon, a ProgressBar, a number text, a state icon and a not-found text inside a group container.
 * An eight-entry id map plus the root slot fills a nine-slot array. The constructor casts the
 * slots into the superclass's fields, keeps slot 0 as frameRoot and marks the binding dirty until
 * executeBindings clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

public class ProgressItemBinding extends ProgressItemBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids take slots 1 to 8 because slot 0 belongs to the root-level view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_group_content, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_tips, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.tv_number, 6);
        sViewsWithIds.put(R.id.iv_state, 7);
        sViewsWithIds.put(R.id.tv_not_found, 8);
    }

    /**
     * The root-level view, taken from slot 0.
     */
    public final com.quarolix.server.ctsrapid.widget.XFrameLayout frameRoot;

    /**
     * Holds -1 until invalidateAll in the constructor sets it to 1. hasPendingBindings treats any
     * non-zero value as pending.
     */
    public long mDirtyFlags = -1L;

    public ProgressItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at index 0 plus the eight mapped ids. An id not found in the view
        // tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, the icon
        // from slot 2 comes first, the state icon from slot 7 second, and the title from slot 3
        // last. A cast that does not match a view's real type throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        this.frameRoot = (com.quarolix.server.ctsrapid.widget.XFrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        // Registers this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
