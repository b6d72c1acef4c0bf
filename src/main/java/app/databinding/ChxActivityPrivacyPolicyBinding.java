/*
 * Passes the privacy-policy screen's eight views to the ScrollTextBinding base and keeps a single
 * pending-rebind flag. mapBindings fills a 9-slot array from the viewsWithIds table, and the
 * three-argument constructor casts slots 1 to 8 in order. dirtyFlags is touched only under the
 * binding's monitor: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

/**
 * Binding of chx_activity_privacy_policy: no binding expressions. The views are found by id, the root by its tag.
 */
public class ChxActivityPrivacyPolicyBinding extends ScrollTextBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Slot 0 is reserved for the root, so eight ids give the count of 9 passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_text, 1);
        viewsWithIds.put(R.id.subtitle_text, 2);
        viewsWithIds.put(R.id.image_view, 3);
        viewsWithIds.put(R.id.types, 4);
        viewsWithIds.put(R.id.divider, 5);
        viewsWithIds.put(R.id.desc_text, 6);
        viewsWithIds.put(R.id.body_text, 7);
        viewsWithIds.put(R.id.more, 8);
    }

    public ChxActivityPrivacyPolicyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includedLayouts, viewsWithIds));
    }

    public ChxActivityPrivacyPolicyBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0,
                (AppCompatTextView) objArr[1],
                (TextView) objArr[2],
                (ImageView) objArr[3],
                (TextView) objArr[4],
                (View) objArr[5],
                (TextView) objArr[6],
                (TextView) objArr[7],
                (NestedScrollView) objArr[8]);
        // -1 marks every bit dirty until invalidateAll below narrows it to 1.
        this.dirtyFlags = -1;
        // Clears the root's plain tag; setRootTag then attaches this binding to the root for later
        // lookup.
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
            // Nonzero, whether 1 or the initial -1, means a rebind is still owed.
            return this.dirtyFlags != 0;
        }
    }
}
