/*
 * Wraps an inflated consent layout with an app icon and name, two policy texts, agree and disagree
 * actions and a personal-recommendation row. mapBindings gathers the root and eight id'd views
 * into a 9-slot array. The second constructor casts the views, passes them to the base class,
 * keeps the root as rootLayout, attaches the binding and marks it dirty. Nothing is bound from
 * data, so executeBindings only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalritec.ui.widget.CommonTextView;
import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

@SuppressWarnings("unchecked")
public class PermissionBinding extends CommonTextBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_icon, 1);
        sViewsWithIds.put(R.id.app_name, 2);
        sViewsWithIds.put(R.id.content_policy, 3);
        sViewsWithIds.put(R.id.perm_policy, 4);
        // action_agree (slot 5) is cast to CommonTextView while action_disagree (slot 6) is a
        // plain TextView, so the two actions need different view types in the layout.
        sViewsWithIds.put(R.id.action_agree, 5);
        sViewsWithIds.put(R.id.action_disagree, 6);
        sViewsWithIds.put(R.id.ll_personal_recommend, 7);
        sViewsWithIds.put(R.id.tv_personal_recommend, 8);
    }
    // views
    public final XConstraintLayout rootLayout;

    public PermissionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The agree view leads, followed by slots 6, 1, 2, 3, 7, 4 and 8, which is the order the
        // base constructor declares.
        super(bindingComponent, root, 0
            , (CommonTextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (XLinearLayout) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        this.rootLayout = (XConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
