/*
 * Concrete binding for a dialog layout with an icon, app name, description and three action views,
 * built on ItemTextIconBinding. The short constructor has mapBindings walk the root view and fill
 * a seven-slot array, with sViewsWithIds fixing the slot of each known id. The long constructor
 * then hands those slots to the parent and tags the root. With no variables to bind, mDirtyFlags
 * only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public class CleanDialogBinding2 extends ItemTextIconBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root and the ids take slots 1 to 6, so mapBindings must be asked for 7
        // slots; for example bindings[5] is the action_disagree view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clean_icon, 1);
        sViewsWithIds.put(R.id.text_app_name, 2);
        sViewsWithIds.put(R.id.text_desc, 3);
        sViewsWithIds.put(R.id.action_use, 4);
        sViewsWithIds.put(R.id.action_disagree, 5);
        sViewsWithIds.put(R.id.dialog_close, 6);
    }

    // views
    public final XConstraintLayout layoutRoot;

    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public CleanDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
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

    public CleanDialogBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.layoutRoot = (XConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
