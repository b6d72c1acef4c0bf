/*
 * Finds five views by id, a LottieAnimationView, a RelativeLayout, an ImageView, a TextView and a
 * plain View, and passes them in slot order to LottieBinding. Construction then swaps the root's
 * layout tag for this binding and calls invalidateAll, so dirtyFlags stays 1 until executeBindings
 * resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quarolix.server.ctsrapid.R;

/**
 * Binding of ruyi_activity_traffic: no binding expressions. The views are found by id, the root by its tag.
 */
public class TitleTipBinding extends LottieBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.lottie_view, 1);
        viewsWithIds.put(R.id.root_layout, 2);
        viewsWithIds.put(R.id.image_view, 3);
        viewsWithIds.put(R.id.text_view, 4);
        viewsWithIds.put(R.id.view, 5);
    }

    public TitleTipBinding(DataBindingComponent bindingComponent, View view) {
        // 6 slots: index 0 for the root and 1 to 5 for the ids above, so each array index equals
        // its viewsWithIds value.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    public TitleTipBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Each slot is cast to the type the superclass constructor takes; a view of another type
        // under one of these ids makes construction throw ClassCastException.
        super(bindingComponent, view, 0,
                (LottieAnimationView) objArr[1],
                (RelativeLayout) objArr[2],
                (ImageView) objArr[3],
                (TextView) objArr[4],
                (View) objArr[5]);
        this.dirtyFlags = -1;
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
