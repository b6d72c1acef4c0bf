/*
 * Binds a clean-list layout with a back icon, a title, a RecyclerView and a clean button frame
 * with its text. It declares no variables. The constructor resolves views through a five-entry id
 * map plus the root slot, casts them into the superclass's fields and keeps the root as clRoot,
 * then marks the binding dirty so hasPendingBindings is true until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

public class CleanListBinding extends PageContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is left for the root, so ids take slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.fl_clean, 4);
        sViewsWithIds.put(R.id.tv_clean, 5);
    }

    public final com.quarolix.server.ctsrapid.widget.XConstraintLayout clRoot;

    /**
     * -1 until the constructor's invalidateAll sets it to 1; zero means no rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public CleanListBinding(DataBindingComponent bindingComponent, View root) {
        // An array size of 6 is the root slot plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CleanListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: the clean frame from slot 4 comes
        // first and the title from slot 2 comes last.
        super(bindingComponent, root, 0
                , (com.quarolix.server.ctsrapid.widget.XFrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        // Slot 0 holds the root-level view. Its tag is cleared right after, once slot lookup no
        // longer needs it.
        this.clRoot = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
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
