/*
 * Binds a check-result layout that declares no variables. The layout covers a header, a checking
 * animation with a score, six check rows, a delay section and a wifi section. A 46-entry id map
 * places each view in a slot of a 47-slot array, and the constructor casts every slot into the
 * superclass's fields. The dirty flag only tracks whether a rebind is pending, and a new binding
 * starts dirty and stays so until executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

/**
 * Declares no root field of its own. Slot 0, the NestedScrollView, is passed to the superclass
 * constructor along with the other slots.
 */
public class CheckResultBinding extends HomeContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 19 to 36 hold the six check rows as triples of check_tv, sec_tv and ic_success: row 1
     * uses slots 19, 20 and 21, and row 6 uses 34, 35 and 36. Slots 14 to 17 belong to the delay
     * section and slots 37 to 46 to the wifi section.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.ic_back, 3);
        sViewsWithIds.put(R.id.func_title, 4);
        sViewsWithIds.put(R.id.checking_anim, 5);
        sViewsWithIds.put(R.id.img_check_ok, 6);
        sViewsWithIds.put(R.id.sec_score, 7);
        sViewsWithIds.put(R.id.score_text_tv, 8);
        sViewsWithIds.put(R.id.finish_top_gp, 9);
        sViewsWithIds.put(R.id.checking_top_gp, 10);
        sViewsWithIds.put(R.id.anim_btm, 11);
        sViewsWithIds.put(R.id.checking_tv, 12);
        sViewsWithIds.put(R.id.ad_banner_layout, 13);
        sViewsWithIds.put(R.id.net_delay_header, 14);
        sViewsWithIds.put(R.id.net_delay_title, 15);
        sViewsWithIds.put(R.id.ic_delay_load, 16);
        sViewsWithIds.put(R.id.delay_info_view, 17);
        sViewsWithIds.put(R.id.ic_gl, 18);
        sViewsWithIds.put(R.id.check_tv_1, 19);
        sViewsWithIds.put(R.id.sec_tv1, 20);
        sViewsWithIds.put(R.id.ic_success1, 21);
        sViewsWithIds.put(R.id.check_tv_2, 22);
        sViewsWithIds.put(R.id.sec_tv2, 23);
        sViewsWithIds.put(R.id.ic_success2, 24);
        sViewsWithIds.put(R.id.check_tv_3, 25);
        sViewsWithIds.put(R.id.sec_tv3, 26);
        sViewsWithIds.put(R.id.ic_success3, 27);
        sViewsWithIds.put(R.id.check_tv_4, 28);
        sViewsWithIds.put(R.id.sec_tv4, 29);
        sViewsWithIds.put(R.id.ic_success4, 30);
        sViewsWithIds.put(R.id.check_tv_5, 31);
        sViewsWithIds.put(R.id.sec_tv5, 32);
        sViewsWithIds.put(R.id.ic_success5, 33);
        sViewsWithIds.put(R.id.check_tv_6, 34);
        sViewsWithIds.put(R.id.sec_tv6, 35);
        sViewsWithIds.put(R.id.ic_success6, 36);
        sViewsWithIds.put(R.id.wifi_info_header, 37);
        sViewsWithIds.put(R.id.wifi_info_title, 38);
        sViewsWithIds.put(R.id.ic_info_load, 39);
        sViewsWithIds.put(R.id.wifi_info_layout, 40);
        sViewsWithIds.put(R.id.wifi_name, 41);
        sViewsWithIds.put(R.id.wifi_signal, 42);
        sViewsWithIds.put(R.id.wifi_encrypt, 43);
        sViewsWithIds.put(R.id.wifi_max_speed, 44);
        sViewsWithIds.put(R.id.wifi_ip, 45);
        sViewsWithIds.put(R.id.wifi_mac, 46);
    }

    /**
     * Starts at -1 with every bit set, until invalidateAll in the constructor lowers it to 1. Any
     * non-zero value counts as pending.
     */
    public long mDirtyFlags = -1L;

    public CheckResultBinding(DataBindingComponent bindingComponent, View root) {
        // The 47 slots are index 0 for the root NestedScrollView plus ids 1 through 46. A slot
        // whose id is absent from the inflated tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    public CheckResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters rather than the slots, so slot 13 comes
        // first and slot 42 last. A cast that does not match the view's real type makes
        // construction throw ClassCastException.
        super(bindingComponent, root, 0
                , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[13]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[34]
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[35]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[43]
                , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[37]
                , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[40]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[42]
        );
        // scrollView is inherited from the superclass. This clears the tag left on the root-level
        // view once slot lookup is done.
        this.scrollView.setTag(null);
        // Registers this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
