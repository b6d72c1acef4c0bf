/*
 * Binds a Wi-Fi check screen whose root is a ScrollableLayout, with no bound variables. A
 * NestedScrollView holds a header with a background image, name, signal icon, speed and IP texts
 * and an action button, plus check buttons, a list and an ad container. The two-argument
 * constructor maps the tree into 18 slots. The array constructor passes every mapped view, slot 0
 * included, to ScrollableBinding. It declares no root field of its own and clears the tag through
 * the inherited scrollableLayout field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolix.server.ctsrapid.module.home.widget.CommonButton;
import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;
import com.quarolix.server.ctsrapid.widget.XFrameLayout;

import ru.noties.scrollable.ScrollableLayout;

public class WifiCheckBinding extends ScrollableBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * All ones at first, 1 once the constructor calls invalidateAll, and 0 only after
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    // Maps view ids to their index in the bindings array
    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        // wrap_root at 1 is cast to NestedScrollView, separate from the ScrollableLayout in slot
        // 0.
        sViewsWithIds.put(R.id.wrap_root, 1);
        sViewsWithIds.put(R.id.top_bg, 2);
        sViewsWithIds.put(R.id.tv_wifi_name, 3);
        sViewsWithIds.put(R.id.img_wifi_signal, 4);
        sViewsWithIds.put(R.id.tv_speed_title, 5);
        sViewsWithIds.put(R.id.tv_speed, 6);
        sViewsWithIds.put(R.id.tv_ip_title, 7);
        sViewsWithIds.put(R.id.tv_ip, 8);
        sViewsWithIds.put(R.id.cb_action, 9);
        sViewsWithIds.put(R.id.constra_fun_layout, 10);
        sViewsWithIds.put(R.id.img_check_speed, 11);
        sViewsWithIds.put(R.id.cb_check_speed, 12);
        sViewsWithIds.put(R.id.img_security_check, 13);
        sViewsWithIds.put(R.id.cb_security_check, 14);
        sViewsWithIds.put(R.id.func_layout, 15);
        sViewsWithIds.put(R.id.recyclerview, 16);
        sViewsWithIds.put(R.id.fragment_ad_root, 17);
    }

    public WifiCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the last index, 17 for fragment_ad_root.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, sViewsWithIds));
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

    public WifiCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] data) {
        // ScrollableBinding takes the three CommonButtons 9, 12 and 14 first, then the layouts 10,
        // 17 and 15, the icons 11, 13 and 4, the list 16, the ScrollableLayout 0 and the
        // background 2. Next come the texts from index 8 down to 3, and last the NestedScrollView
        // 1. A cast that disagrees with the inflated view type throws ClassCastException during
        // construction.
        super(
                bindingComponent,
                root,
                0,
                (CommonButton) data[9],
                (CommonButton) data[12],
                (CommonButton) data[14],
                (XConstraintLayout) data[10],
                (XFrameLayout) data[17],
                (CardView) data[15],
                (ImageView) data[11],
                (ImageView) data[13],
                (ImageView) data[4],
                (RecyclerView) data[16],
                (ScrollableLayout) data[0],
                (ImageView) data[2],
                (TextView) data[8],
                (TextView) data[7],
                (TextView) data[6],
                (TextView) data[5],
                (TextView) data[3],
                (NestedScrollView) data[1]);
        // Clears the marker tag left for mapBindings; setRootTag then attaches this binding to the
        // root view.
        this.scrollableLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
