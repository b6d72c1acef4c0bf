/*
 * Binding for a scrollable page whose root is a NestedScrollView holding an icon, package name and
 * version texts, and nine relative-layout rows, several with their own text views. Seventeen ids
 * fill an eighteen-slot array; the long constructor casts one image, nine rows and seven texts for
 * the parent and keeps slot 0 as rootScrollView. The rebind methods only manage a dirty flag,
 * since no variables are bound.
 */
package app.databinding;

import android.view.View;

import com.quarolix.server.ctsrapid.R;

public class ChxFragmentMineBinding extends MultiLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 17 follow this list, where a row is often followed by its text view, e.g.
        // ll_use_agree is slot 5 and tv_use_agree slot 6.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_pkg_name, 2);
        sViewsWithIds.put(R.id.tv_pkg_version, 3);
        sViewsWithIds.put(R.id.ll_contact_us, 4);
        sViewsWithIds.put(R.id.ll_use_agree, 5);
        sViewsWithIds.put(R.id.tv_use_agree, 6);
        sViewsWithIds.put(R.id.ll_private_policy, 7);
        sViewsWithIds.put(R.id.tv_privacy_policy, 8);
        sViewsWithIds.put(R.id.ll_use_setting, 9);
        sViewsWithIds.put(R.id.tv_use_setting, 10);
        sViewsWithIds.put(R.id.ll_permission, 11);
        sViewsWithIds.put(R.id.ll_persion_msg, 12);
        sViewsWithIds.put(R.id.ll_service_list, 13);
        sViewsWithIds.put(R.id.ll_check_update, 14);
        sViewsWithIds.put(R.id.tv_version, 15);
        sViewsWithIds.put(R.id.ll_logout, 16);
        sViewsWithIds.put(R.id.tv_logout, 17);
    }

    public final androidx.core.widget.NestedScrollView rootScrollView;

    public ChxFragmentMineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 = 17 mapped ids + root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public ChxFragmentMineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: the nine RelativeLayout rows come right after the
        // icon, starting with slot 14 and then 4, and the seven TextViews follow, starting with
        // slot 17.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
        );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Removes the layout tag from the scroll-view root; setRootTag then links this binding to
        // the root view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
