/*
 * Wraps an inflated main screen that holds a ViewPager, a bottom menu and a frame container.
 * mapBindings fills a 4-slot array with the root and three id'd views. The second constructor
 * forwards the container, pager and menu to the base class, keeps the root frame as rootLayout,
 * attaches the binding and requests a rebind. The dirty-flag methods report and clear that rebind
 * without setting any view value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalritec.ui.widget.BottomMenuView;
import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XFrameLayout;

@SuppressWarnings("unchecked")
public class MainBinding extends MainPagerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_pager, 1);
        sViewsWithIds.put(R.id.menu_bar, 2);
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    public final XFrameLayout rootLayout;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container in slot 3 is passed first, then the pager (1) and the menu (2), matching
        // the base constructor's order.
        super(bindingComponent, root, 0
            , (XFrameLayout) bindings[3]
            , (ViewPager) bindings[1]
            , (BottomMenuView) bindings[2]
            );
        this.rootLayout = (XFrameLayout) bindings[0];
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
