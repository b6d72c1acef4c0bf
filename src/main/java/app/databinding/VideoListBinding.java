/*
 * Binds a video list page whose only data-driven view is a check icon. setExpanded stores a flag
 * and marks bit 1 dirty, and executeBindings swaps the icon between a chosen drawable and a
 * default drawable. The other views are mapped once into the base class and never rebound. Dirty
 * bits live in a long guarded by synchronizing on this. invalidateAll sets bit 2, so both a new
 * flag value and a full invalidation reach the same refresh.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;
import com.quarolix.server.ctsrapid.widget.XFrameLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class VideoListBinding extends ResultPageBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    public final XFrameLayout boundRoot;
    public long dirtyFlags;

    static {
        // Ids fill slots 2 to 14. Slot 1, the icon, has no id entry and is found by its binding
        // tag, and slot 0 holds the root frame layout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_title, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.ll_top, 4);
        viewsWithIds.put(R.id.btn_allow, 5);
        viewsWithIds.put(R.id.video_title, 6);
        viewsWithIds.put(R.id.tv_file_video_count, 7);
        viewsWithIds.put(R.id.ll_select_all, 8);
        viewsWithIds.put(R.id.tv_select, 9);
        viewsWithIds.put(R.id.recyclerView, 10);
        viewsWithIds.put(R.id.view_line, 11);
        viewsWithIds.put(R.id.layout_bottom, 12);
        viewsWithIds.put(R.id.tv_delete, 13);
        viewsWithIds.put(R.id.tv_file_size, 14);
    }

    public VideoListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, includedLayouts, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        Drawable drawable;
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean z = this.mExpanded;
        // Bit 1 (flag changed) or bit 2 (invalidateAll) triggers the drawable choice. For example,
        // setExpanded(true) leaves the flags at 1, and 1 & 3 = 1, so ic_chosen_blue is loaded from
        // the icon's context and set.
        if ((j2 & 3) != 0) {
            if ((j2 & 3) != 0) {
                if (z) {
                    j2 |= 8;
                } else {
                    j2 |= 4;
                }
            }
            Context context = this.iconView.getContext();
            if (z) {
                drawable = AppCompatResources.getDrawable(context, R.drawable.ic_chosen_blue);
            } else {
                drawable = AppCompatResources.getDrawable(context, R.drawable.chx_ic_choose_default);
            }
        } else {
            // With neither bit set the drawable stays null and the check below skips the setter,
            // so the icon keeps its current image.
            drawable = null;
        }
        if ((j2 & 3) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, drawable);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // ResultPageBinding
    public void setExpanded(boolean z) {
        this.mExpanded = z;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public VideoListBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are passed in the base class's own argument order, for example slot 5 first and
        // slot 1 second, so each cast must match the view type placed at that slot.
        super(bindingComponent, view, 0, (TextView) objArr[5], (ImageView) objArr[1], (XLinearLayout) objArr[12], (XLinearLayout) objArr[2], (XLinearLayout) objArr[8], (XLinearLayout) objArr[4], (RecyclerView) objArr[10], (TextView) objArr[13], (TextView) objArr[14], (TextView) objArr[7], (TextView) objArr[9], (TextView) objArr[3], (XConstraintLayout) objArr[6], (View) objArr[11]);
        this.dirtyFlags = -1;
        this.iconView.setTag(null);
        XFrameLayout xFrameLayout = (XFrameLayout) objArr[0];
        this.boundRoot = xFrameLayout;
        xFrameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
