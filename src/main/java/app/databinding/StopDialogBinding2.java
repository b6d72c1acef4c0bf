/*
 * Concrete binding for a stop dialog with a title, a content text and continue and stop controls,
 * none bound to data. A static id table tells mapBindings which array slot each view with an id
 * goes into. The constructor then casts the slots into base-class fields, keeps the root and
 * clears its tag. The dirty flag only tracks whether a rebind is pending, and executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public class StopDialogBinding2 extends DialogButtonsBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    public final XConstraintLayout boundRoot;
    public long dirtyFlags;

    static {
        // Ids fill slots 1 to 4; slot 0 holds the root constraint layout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.stop_title, 1);
        viewsWithIds.put(R.id.stop_content, 2);
        viewsWithIds.put(R.id.action_continue, 3);
        viewsWithIds.put(R.id.action_stop, 4);
    }

    public StopDialogBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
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

    public StopDialogBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The base class takes the slots in a different order. The continue view (slot 3) is
        // passed first and cast to a button, and the stop view (slot 4) is cast to a text view.
        super(bindingComponent, view, 0, (AppCompatButton) objArr[3], (TextView) objArr[4], (TextView) objArr[2], (TextView) objArr[1]);
        this.dirtyFlags = -1;
        XConstraintLayout xConstraintLayout = (XConstraintLayout) objArr[0];
        this.boundRoot = xConstraintLayout;
        xConstraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
