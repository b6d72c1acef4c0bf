/*
 * Binding for a screen with a title bar (back image and divider), a check notice block, rows whose
 * ids name the Wi-Fi name, signal, encryption, speed, IP and MAC, an ad area and a bottom button,
 * all under a constraint-layout root. Twenty-five ids map into a 26-slot array that the long
 * constructor casts for the parent, keeping slot 0 as the root. With no bound variables,
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import com.quarolix.server.ctsrapid.R;

public class ChxActivityWifiInfoBinding extends ContentGridBinding {

    /**
     * Null means no included sub-layouts are mapped, so every slot comes from the root or the id
     * table below.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Example: a view with id tv_wifi_info_ip lands in bindings[20], which the constructor
        // passes on as a TextView.
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.v_title_divider, 3);
        sViewsWithIds.put(R.id.cl_safe_check, 4);
        sViewsWithIds.put(R.id.tv_notice_title, 5);
        sViewsWithIds.put(R.id.tv_uncheck, 6);
        sViewsWithIds.put(R.id.cl_check, 7);
        sViewsWithIds.put(R.id.tv_check_now, 8);
        sViewsWithIds.put(R.id.tv_net_detail, 9);
        sViewsWithIds.put(R.id.ll_content_layout, 10);
        sViewsWithIds.put(R.id.ll_wifi_name, 11);
        sViewsWithIds.put(R.id.tv_wifi_name, 12);
        sViewsWithIds.put(R.id.ll_wifi_info_signal, 13);
        sViewsWithIds.put(R.id.tv_wifi_info_signal, 14);
        sViewsWithIds.put(R.id.ll_wifi_info_encrypt, 15);
        sViewsWithIds.put(R.id.tv_wifi_info_encrypt, 16);
        sViewsWithIds.put(R.id.ll_wifi_info_speed, 17);
        sViewsWithIds.put(R.id.tv_wifi_info_speed, 18);
        sViewsWithIds.put(R.id.ll_wifi_info_ip, 19);
        sViewsWithIds.put(R.id.tv_wifi_info_ip, 20);
        sViewsWithIds.put(R.id.ll_wifi_info_mac, 21);
        sViewsWithIds.put(R.id.tv_wifi_info_mac, 22);
        sViewsWithIds.put(R.id.ad_layout, 23);
        sViewsWithIds.put(R.id.ll_btn_wifi, 24);
        sViewsWithIds.put(R.id.tv_btn_wifi, 25);
    }

    public final com.quarolix.server.ctsrapid.widget.XConstraintLayout rootLayout;

    public ChxActivityWifiInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 26 slots = 25 mapped ids + root slot 0; slots with no matching view stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public ChxActivityWifiInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor's parameters, not slot order; a view of
        // the wrong type fails its cast with ClassCastException, while a null slot passes through
        // as null.
        super(bindingComponent, root, 0
                , (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[23]
                , (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[7]
                , (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[4]
                , (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[24]
                , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[10]
                , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[15]
                , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[19]
                , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[21]
                , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[13]
                , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[17]
                , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[11]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[3]
        );
        this.rootLayout = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root view so
        // the library can find it from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the library queues a pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same monitor as the writers; returns true from invalidateAll until
        // executeBindings resets the flag.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass only resets the flag to 0.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
