/*
 * Passes a card, a LottieAnimationView and three text views of the clean-up fragment layout to the
 * CardAnimBinding base. mapBindings fills a 6-slot array from viewsWithIds, and the second
 * constructor casts slots 1 to 5 in order. dirtyFlags, accessed under the binding's monitor, is
 * set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quarolix.server.ctsrapid.R;

/**
 * Binding of chx_fragment_new_clean_up: no binding expressions. The views are found by id, the root by its tag.
 */
public class FileStateBinding extends CardAnimBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Slot 1 must be a CardView and slot 2 a LottieAnimationView, or the casts in the
        // constructor throw.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.root_view, 1);
        viewsWithIds.put(R.id.animation_view, 2);
        viewsWithIds.put(R.id.title_text, 3);
        viewsWithIds.put(R.id.subtitle_text, 4);
        viewsWithIds.put(R.id.description_text, 5);
    }

    public FileStateBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    public FileStateBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0,
                (CardView) objArr[1],
                (LottieAnimationView) objArr[2],
                (TextView) objArr[3],
                (TextView) objArr[4],
                (TextView) objArr[5]);
        // -1 is narrowed to 1 by invalidateAll below.
        this.dirtyFlags = -1;
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions, clearing the flag is all a rebind does.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
