/*
 * Binds a dialog layout made of a description text and one button, and keeps the root constraint
 * layout in its own field. The constructor maps three view slots, gives the button and the text to
 * the base class, and schedules a first rebind. That rebind, like every later one, only clears the
 * dirty flag, because the layout has no bound variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.module.home.widget.CommonButton;
import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public class ChxDialogCommonAlertBinding extends ButtonTextBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final XConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, and the text and button are found by id into slots 1 and 2.
        sViewsWithIds.put(R.id.text_desc, 1);
        sViewsWithIds.put(R.id.action_exit, 2);
    }

    public ChxDialogCommonAlertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }

    public ChxDialogCommonAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button is passed first and the text second, the reverse of their slot numbers.
        super(bindingComponent, root, 0,
                (CommonButton) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (XConstraintLayout) bindings[0];
        // Clears the root's mapping tag before this binding is attached to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The single bit marks that the first rebind is still due; hasPendingBindings reports true
        // until executeBindings zeroes it.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // hasPendingBindings stays true from construction until executeBindings runs, because
            // mDirtyFlags starts at -1 and invalidateAll sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated; the pass only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
}
