/*
 * Wraps an inflated wide home layout. Its root is a linear layout holding a content panel, a small
 * ad container, date, week and time texts, three feature images with labels and an ad container.
 * mapBindings builds a 14-slot array, with the root at 0 and thirteen id'd views at 1 to 13. The
 * second constructor casts the non-root views and forwards them to the base class, keeps the root
 * as rootLayout, attaches the binding and schedules a rebind. The three overrides share the dirty
 * flags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;
import com.quarolix.server.ctsrapid.widget.XFrameLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

@SuppressWarnings("unchecked")
public class HomeWideBinding extends HomeContentBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_ad_logo, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_week, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        // content_layout at slot 5 is cast to XConstraintLayout below and little_ad_container at
        // slot 6 to XFrameLayout, so the inflated views must have those types.
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.little_ad_container, 6);
        sViewsWithIds.put(R.id.img_wifi_opt, 7);
        sViewsWithIds.put(R.id.img_security, 8);
        sViewsWithIds.put(R.id.img_speed, 9);
        sViewsWithIds.put(R.id.tv_wifi_opt, 10);
        sViewsWithIds.put(R.id.tv_sec, 11);
        sViewsWithIds.put(R.id.tv_speed, 12);
        sViewsWithIds.put(R.id.fl_ads_container, 13);
    }
    // views
    public final XLinearLayout rootLayout;

    public HomeWideBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public HomeWideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two slots share the frame type, 13 and then 6, so swapping them would still compile but
        // would bind the wrong containers.
        super(bindingComponent, root, 0
            , (XConstraintLayout) bindings[5]
            , (XFrameLayout) bindings[13]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (XFrameLayout) bindings[6]
            , (XLinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            );
        this.rootLayout = (XLinearLayout) bindings[0];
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
