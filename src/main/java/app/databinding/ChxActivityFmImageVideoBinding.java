/*
 * Binds a tabbed list layout whose one bound value, mExpanded, chooses the drawable shown in
 * searchIcon. setExpanded stores the value, sets dirty bit 1 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the object's monitor,
 * then reloads the drawable if either bit was set. The constructor maps seventeen view slots and
 * passes sixteen of them to the base class. It keeps the root frame layout, slot 0, in its own
 * field.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quarolix.server.ctsrapid.R;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class ChxActivityFmImageVideoBinding extends TabListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Bit 1 marks a change to mExpanded, and bit 2 marks a full invalidation. The starting value
     * of -1 sets every bit, so the first pass reloads the icon.
     */
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are not in this map. Slot 0 is the root frame layout, and slot 1, later
        // used as searchIcon, is found by its tag; both have their tags cleared in the
        // constructor.
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_top_line, 6);
        sViewsWithIds.put(R.id.video_title, 7);
        sViewsWithIds.put(R.id.tv_file_video_count, 8);
        sViewsWithIds.put(R.id.ll_select_all, 9);
        sViewsWithIds.put(R.id.tv_select, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.ad_container, 13);
        sViewsWithIds.put(R.id.layout_bottom, 14);
        sViewsWithIds.put(R.id.tv_delete, 15);
        sViewsWithIds.put(R.id.tv_file_size, 16);
    }

    public ChxActivityFmImageVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, sViewsWithIds));
    }

    public ChxActivityFmImageVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[13],
                (ImageView) bindings[3],
                (ImageView) bindings[1],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[9],
                (RecyclerView) bindings[11],
                (TabLayout) bindings[5],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[8],
                (TextView) bindings[10],
                (TextView) bindings[4],
                (ConstraintLayout) bindings[7],
                (View) bindings[12],
                (View) bindings[6]);
        // Both views found by tag have those tags cleared once they are mapped.
        this.searchIcon.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Setting bit 2 here means the first executeBindings loads an icon even if setExpanded is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one synchronized step, so a setExpanded call that
        // arrives during this pass sets a bit that the next pass will see.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = this.mExpanded;
        Drawable expandedSearchIconc = null;
        // Example: after the constructor the flags are 2, and 2 & 3 = 2, so the drawable is
        // loaded. After a later setExpanded(true) the flags are 1, and 1 & 3 = 1, so
        // ic_chosen_blue is loaded. If the flags are 0, both blocks are skipped.
        if ((dirtyFlags & 3) != 0) {
            if ((dirtyFlags & 3) != 0) {
                if (expanded) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // The drawable is resolved through AppCompatResources with the icon's own context,
            // which also lets vector drawables load on older platform versions.
            expandedSearchIconc = AppCompatResources.getDrawable(searchIcon.getContext(),expanded? R.drawable.ic_chosen_blue : R.drawable.ic_choose_default);
        }
        if ((3 & dirtyFlags) != 0) {
            // This call is skipped when neither bit is set, which leaves the current image
            // unchanged.
            ImageViewBindingAdapter.setImageDrawable(searchIcon, expandedSearchIconc);
        }
    }

    @Override
    public void setExpanded(boolean value) {
        // The field is written before the flag, so the rebind that follows reads the new value.
        this.mExpanded = value;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Observers of this binding are told of the change through property id 3 before the rebind
        // is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
