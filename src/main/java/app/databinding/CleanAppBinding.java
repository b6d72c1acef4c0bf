/*
 * Binds a layout holding an icon, an app name, a description and an open button to typed fields
 * for ButtonBarBinding, with no data variables. mapBindings fills a five-slot array, the long
 * constructor casts and forwards each view, and invalidateAll then schedules a rebind. That rebind
 * only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public class CleanAppBinding extends ButtonBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * IDs in slots 1 to 4, plus the root in slot 0, give the 5 slots requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clean_icon, 1);
        sViewsWithIds.put(R.id.text_app_name, 2);
        sViewsWithIds.put(R.id.text_desc, 3);
        sViewsWithIds.put(R.id.action_open, 4);
    }

    public long mDirtyFlags = -1L;

    // views
    public final XConstraintLayout mRoot;

    public CleanAppBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CleanAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button in slot 4 goes first, then icon slot 1, name slot 2 and description slot 3.
        super(bindingComponent, root, 0
                , (com.quarolix.server.ctsrapid.module.home.widget.CommonButton) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mRoot = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // setRootTag stores this binding on the root view, so it can be found again from that
        // view.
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
        // requestRebind schedules executeBindings rather than running it inline.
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
