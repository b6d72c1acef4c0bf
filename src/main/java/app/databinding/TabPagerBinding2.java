/*
 * Concrete binding for a tabbed page with a back icon, a tab strip and a view pager inside a
 * coordinator layout; it binds no data. The static id table assigns slots 1 to 4 by view id, and
 * mapBindings fills a five-slot array. The constructor casts those slots into base-class fields,
 * keeps the root linear layout in boundRoot and clears its tag. The dirty flag only reports
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quarolix.server.ctsrapid.R;

public class TabPagerBinding2 extends TabPagerBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout boundRoot;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slot 0 is reserved for the root, so the id'd views start at slot 1.
        sparseIntArray.put(R.id.coordinatorLayout, 1);
        viewsWithIds.put(R.id.iv_back, 2);
        viewsWithIds.put(R.id.flow_tab, 3);
        viewsWithIds.put(R.id.flow_viewpager, 4);
    }

    public TabPagerBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public TabPagerBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The base arguments run coordinator, tabs, pager, back icon, so the slots are read as 1,
        // 3, 4, 2 rather than in table order.
        super(bindingComponent, view, 0, (CoordinatorLayout) objArr[1], (TabLayout) objArr[3], (ViewPager) objArr[4], (ImageView) objArr[2]);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.boundRoot = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
