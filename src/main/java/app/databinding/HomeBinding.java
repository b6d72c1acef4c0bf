/*
 * Wraps an inflated home layout with a date text, three feature images with labels, a logo area
 * and an ad container. mapBindings fills a 10-slot array with the root and nine id'd views. Unlike
 * in the sibling bindings, the root in slot 0 goes to the base constructor as its first view. The
 * constructor then clears the root's tag, attaches the binding and requests a rebind.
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
public class HomeBinding extends MultiViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 go to the ids and slot 0 to the root, which gives the count of 10 below.
        sViewsWithIds.put(R.id.ll_ad_logo, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.img_wifi_opt, 3);
        sViewsWithIds.put(R.id.img_security, 4);
        sViewsWithIds.put(R.id.img_speed, 5);
        sViewsWithIds.put(R.id.tv_wifi_opt, 6);
        sViewsWithIds.put(R.id.tv_sec, 7);
        sViewsWithIds.put(R.id.tv_speed, 8);
        sViewsWithIds.put(R.id.fl_ads_container, 9);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not argument order: the images arrive as 4, 5, 3 and the texts as 2, 7, 8,
        // 6.
        super(bindingComponent, root, 0
            , (XConstraintLayout) bindings[0]
            , (XFrameLayout) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (XLinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        // the root layout is held by the base binding
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, which executes once the base constructor
        // returns. It therefore replaces all-ones with 1 and schedules the first executeBindings.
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
