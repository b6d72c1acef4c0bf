/*
 * The two-argument constructor collects the views with mapBindings and passes the array on; the
 * three-argument one casts slots 1 to 3 to TextViews for ThreeTextBinding. dirtyFlags is the only
 * state, read and written under the binding's own lock: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings is true while it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

/**
 * Binding of lbesec_fragment_garbage_result: no binding expressions. The views are found by id, the root by its tag.
 */
public class LbesecFragmentGarbageResultBinding extends ThreeTextBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.first_text, 1);
        viewsWithIds.put(R.id.second_text, 2);
        viewsWithIds.put(R.id.third_text, 3);
    }

    public LbesecFragmentGarbageResultBinding(DataBindingComponent bindingComponent, View view) {
        // 4 slots: index 0 for the root, found by its tag, and 1 to 3 for the ids stored in
        // viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    public LbesecFragmentGarbageResultBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0,
                (TextView) objArr[1],
                (TextView) objArr[2],
                (TextView) objArr[3]);
        this.dirtyFlags = -1;
        // Clears the layout tag that mapBindings used to find the root, before setRootTag stores
        // this binding on it.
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
