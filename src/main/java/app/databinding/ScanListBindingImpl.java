/*
 * Binds a scan list screen with no variables under an XConstraintLayout root. It has sixteen
 * id-tagged views: a top bar with back button and title, a divider line, an equipment picture,
 * counters and titles, a refresh icon, a RecyclerView, empty-state image and text, and a bottom
 * bar with a prompt. mapBindings fills a 17-slot array from the id table, each slot is cast and
 * passed to the superclass, and one dirty flag marks pending rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public class ScanListBindingImpl extends BaseListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // top_constraint gets slot 1 and ask_tv gets slot 16, following put order. The
        // constructor's bindings indexes rely on these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_constraint, 1);
        sViewsWithIds.put(R.id.ic_back, 2);
        sViewsWithIds.put(R.id.func_title, 3);
        sViewsWithIds.put(R.id.v_line, 4);
        sViewsWithIds.put(R.id.pic_equip, 5);
        sViewsWithIds.put(R.id.ll_count, 6);
        sViewsWithIds.put(R.id.scan_title, 7);
        sViewsWithIds.put(R.id.scan_title_right, 8);
        sViewsWithIds.put(R.id.scan_title_bottom, 9);
        sViewsWithIds.put(R.id.ic_refresh, 10);
        sViewsWithIds.put(R.id.wifi_top_title, 11);
        sViewsWithIds.put(R.id.scan_list, 12);
        sViewsWithIds.put(R.id.iv_empty, 13);
        sViewsWithIds.put(R.id.tv_empty, 14);
        sViewsWithIds.put(R.id.ll_bottom, 15);
        sViewsWithIds.put(R.id.ask_tv, 16);
    }
    /**
     * All bits are set at first. The constructor's invalidateAll lowers the value to 1, and
     * executeBindings lowers it to 0.
     */
    public long mDirtyFlags = -1L;
    public final XConstraintLayout mboundView0;

    public ScanListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root plus sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ScanListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order. ask_tv from slot
        // 16 comes first and wifi_top_title from slot 11 comes last. Six TextViews and four
        // ImageViews are among them, so a wrong slot number compiles and binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is always the layout root.
        this.mboundView0 = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the root is tagged before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables, there is nothing to push to the views beyond clearing the flag.
            mDirtyFlags = 0L;
        }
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
            // The read happens under the same lock as the writes, so it sees the latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
