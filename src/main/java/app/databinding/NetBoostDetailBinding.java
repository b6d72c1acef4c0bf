/*
 * Binds a scrolling detail screen with a NestedScrollView root. It holds a back icon, a title, a
 * divider, a Lottie animation, a status text and five check rows; each row is an icon, a label and
 * a result text. Nothing is bound to variables. The two-argument constructor fills a 22-slot array
 * from the inflated tree, and the array constructor casts the slots, passes them to
 * ToolGridBinding and keeps the root. mDirtyFlags is shared by the three rebind methods under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quarolix.server.ctsrapid.R;

public class NetBoostDetailBinding extends ToolGridBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final NestedScrollView rootLayout;

    /**
     * All bits set at first, then 1 after the constructor calls invalidateAll. It reads 0 only
     * after executeBindings.
     */
    public long mDirtyFlags = -1L;

    // Maps view ids to their index in the bindings array
    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 7 to 21 come in triples per check row (icon, label, result): signal 7 to 9, dns
        // 10 to 12, delay 13 to 15, net enable 16 to 18, securty 19 to 21.
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.opt_title, 2);
        sViewsWithIds.put(R.id.view_divider, 3);
        sViewsWithIds.put(R.id.la_view, 4);
        sViewsWithIds.put(R.id.wifi_state_text, 5);
        sViewsWithIds.put(R.id.net_boost_detail, 6);
        sViewsWithIds.put(R.id.ic_success_signal, 7);
        sViewsWithIds.put(R.id.opt_text_signal, 8);
        sViewsWithIds.put(R.id.opt_text_signal_result, 9);
        sViewsWithIds.put(R.id.ic_success_dns, 10);
        sViewsWithIds.put(R.id.opt_text_dns, 11);
        sViewsWithIds.put(R.id.opt_text_dns_result, 12);
        sViewsWithIds.put(R.id.ic_success_delay, 13);
        sViewsWithIds.put(R.id.opt_text_delay, 14);
        sViewsWithIds.put(R.id.opt_text_delay_result, 15);
        sViewsWithIds.put(R.id.ic_success_net_enable, 16);
        sViewsWithIds.put(R.id.opt_text_net_enable, 17);
        sViewsWithIds.put(R.id.opt_text_enable_result, 18);
        sViewsWithIds.put(R.id.ic_success_securty, 19);
        sViewsWithIds.put(R.id.opt_text_securty, 20);
        sViewsWithIds.put(R.id.opt_text_securty_result, 21);
    }

    public NetBoostDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest index, 21, plus one for the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, INCLUDES, sViewsWithIds));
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

    public NetBoostDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] data) {
        // ToolGridBinding takes all six icons first, then the Lottie view and the detail
        // LinearLayout, then the label and result texts, so slots appear out of order. For
        // example, delay 13 comes before dns 10, and the signal texts 8 and 9 come after the
        // securty texts 20 and 21. Each cast must match the view type in that slot or construction
        // throws ClassCastException.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) data[1],
                (ImageView) data[13],
                (ImageView) data[10],
                (ImageView) data[16],
                (ImageView) data[19],
                (ImageView) data[7],
                (LottieAnimationView) data[4],
                (LinearLayout) data[6],
                (TextView) data[14],
                (TextView) data[15],
                (TextView) data[11],
                (TextView) data[12],
                (TextView) data[18],
                (TextView) data[17],
                (TextView) data[20],
                (TextView) data[21],
                (TextView) data[8],
                (TextView) data[9],
                (TextView) data[2],
                (View) data[3],
                (TextView) data[5]);
        this.rootLayout = (NestedScrollView) data[0];
        // Clearing the root's tag removes the marker mapBindings relied on. setRootTag then
        // attaches this binding to the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
