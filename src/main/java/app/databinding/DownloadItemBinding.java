/*
 * Binds one download row. A model item is set through setComponent, and when the framework runs
 * executeBindings its title, description, icon and progress are copied into the row's views. A
 * long of dirty bits records what changed, and every access to it synchronizes on this.
 * setComponent and invalidateAll set bits and request a rebind. executeBindings reads and clears
 * the bits in one locked step before it touches any view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.widget.RoundImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import model.AppFlowItem;

public class DownloadItemBinding extends SortListItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = null;
    public final LinearLayout boundRoot;
    /**
     * Bit 1 means the component changed and bit 2 means everything must rebind. The constructor's
     * -1 marks every bit until invalidateAll replaces it.
     */
    public long dirtyFlags;

    public DownloadItemBinding(DataBindingComponent bindingComponent, View view) {
        // Both tables are null, so mapBindings fills all five slots from the views' binding tags
        // rather than from an id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int i = 0;
        String str = null;
        AppFlowItem appFlowItem = this.mComponent;
        // Either bit triggers a full refresh. For example, after invalidateAll the flags are 2,
        // and 2 & 3 = 2, so all four views are written.
        long j2 = j & 3;
        String str2 = null;
        Drawable drawable = null;
        // With a null component the views are still updated, receiving null text, a null drawable
        // and progress 0.
        if (j2 != 0 && appFlowItem != null) {
            str2 = appFlowItem.getDescription();
            str = appFlowItem.getTitle();
            drawable = appFlowItem.getIcon();
            i = appFlowItem.getProgress();
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, str);
            ImageViewBindingAdapter.setImageDrawable(this.ivAvatar, drawable);
            TextViewBindingAdapter.setText(this.tvDesc, str2);
            this.progressBar.setProgress(i);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // DownloadItemBaseBinding
    public void setComponent(AppFlowItem appFlowItem) {
        this.mComponent = appFlowItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Listeners for property id 1 are told before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public DownloadItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (TextView) objArr[4], (RoundImageView) objArr[1], (TextView) objArr[2], (ProgressBar) objArr[3]);
        this.dirtyFlags = -1;
        // The tags mapBindings used to find each view are cleared once the view is held in a
        // field.
        this.tvTitle.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvDesc.setTag(null);
        this.progressBar.setTag(null);
        this.boundRoot = (LinearLayout) objArr[0];
        this.boundRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
