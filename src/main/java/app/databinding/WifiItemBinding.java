/*
 * Binds a Wi-Fi list row whose root is a RelativeLayout, with no bound variables. It holds three
 * XLinearLayouts, an XFrameLayout, a LinearLayout, three icons and four texts. The two-argument
 * constructor maps the tree into 13 slots through sViewsWithIds and delegates to the array
 * constructor. That constructor casts the slots for ThreeIconBinding and keeps the root.
 * invalidateAll sets mDirtyFlags and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XFrameLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public class WifiItemBinding extends ThreeIconBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Every bit set at first, then 1 when the constructor calls invalidateAll. Only
     * executeBindings brings it to 0.
     */
    public long mDirtyFlags = -1L;

    // Maps view ids to their index in the bindings array
    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_wifi_item, 1);
        sViewsWithIds.put(R.id.fl_link_iv, 2);
        sViewsWithIds.put(R.id.ll_wifi_other, 3);
        sViewsWithIds.put(R.id.iv_signal, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.ll_wifi_connected, 6);
        sViewsWithIds.put(R.id.tv_connect_name, 7);
        sViewsWithIds.put(R.id.iv_connect_status, 8);
        sViewsWithIds.put(R.id.tv_connect_check, 9);
        sViewsWithIds.put(R.id.rl_wifi_info, 10);
        sViewsWithIds.put(R.id.tv_status, 11);
        sViewsWithIds.put(R.id.iv_info, 12);
    }

    public WifiItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest index, 12 for iv_info, plus one for the root in slot 0.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, sViewsWithIds));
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
            mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public WifiItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] data) {
        // ThreeIconBinding takes the link frame 2 first, then icons 8, 12 and 4, the layouts 6, 1
        // and 3, the info block 10, and texts 9, 7, 5 and 11. ll_wifi_item, ll_wifi_connected and
        // ll_wifi_other must be XLinearLayout in the inflated layout, or the cast throws
        // ClassCastException.
        super(
                bindingComponent,
                root,
                0,
                (XFrameLayout) data[2],
                (ImageView) data[8],
                (ImageView) data[12],
                (ImageView) data[4],
                (XLinearLayout) data[6],
                (XLinearLayout) data[1],
                (XLinearLayout) data[3],
                (LinearLayout) data[10],
                (TextView) data[9],
                (TextView) data[7],
                (TextView) data[5],
                (TextView) data[11]);
        this.rootLayout = (RelativeLayout) data[0];
        // Clears the marker tag on the root, then setRootTag stores this binding on the root view
        // for later lookup.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
