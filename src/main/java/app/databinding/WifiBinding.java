/*
 * Binds a Wi-Fi panel layout to the typed fields of ActionPanelBinding. The panel has a top
 * background, a close icon, a title, the link name, signal strength and level, speed texts, an
 * action button, and an ad container with its logo. The short constructor maps 17 slots, and the
 * long one casts each slot and forwards the views in the superclass's order. The root frame is
 * kept in mRoot. invalidateAll then requests one rebind, which has no variables to apply and only
 * resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XFrameLayout;

public class WifiBinding extends ActionPanelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sixteen IDs take slots 1 to 16 and slot 0 is the root. Related views sit next to each other:
     * slots 9 to 11 belong to the signal and slots 12 to 14 to the speed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(R.id.ic_close, 2);
        sViewsWithIds.put(R.id.wifi_title, 3);
        sViewsWithIds.put(R.id.ll_ad_logo, 4);
        sViewsWithIds.put(R.id.iv_wifi, 5);
        sViewsWithIds.put(R.id.ic_wifi, 6);
        sViewsWithIds.put(R.id.wifi_link, 7);
        sViewsWithIds.put(R.id.wifi_link_name, 8);
        sViewsWithIds.put(R.id.ic_signal, 9);
        sViewsWithIds.put(R.id.signal_strong, 10);
        sViewsWithIds.put(R.id.signal_level, 11);
        sViewsWithIds.put(R.id.ic_speed, 12);
        sViewsWithIds.put(R.id.average_sped, 13);
        sViewsWithIds.put(R.id.net_speed, 14);
        sViewsWithIds.put(R.id.acc_btn, 15);
        sViewsWithIds.put(R.id.ad_container, 16);
    }

    public long mDirtyFlags = -1L;

    // views
    public final XFrameLayout mRoot;

    public WifiBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the 16 IDs plus root slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public WifiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button in slot 15 and the ad container in slot 16 lead the arguments. The close icon
        // in slot 2 is the first image argument, and the title in slot 3 comes last.
        super(bindingComponent, root, 0
                , (com.quarolix.server.ctsrapid.module.home.widget.CommonButton) bindings[15]
                , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
        );
        // The root frame in slot 0 stays in this class and is not passed to the superclass.
        this.mRoot = (com.quarolix.server.ctsrapid.widget.XFrameLayout) bindings[0];
        this.mRoot.setTag(null);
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
                // Any non-zero value marks a pending rebind, and bit 1 is the only one used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this binding, like the writers of mDirtyFlags, so a reset running on another
        // thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
