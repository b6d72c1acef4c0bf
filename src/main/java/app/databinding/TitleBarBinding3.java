/*
 * Concrete binding for a title bar layout rooted in an XLinearLayout, built on IconTextBinding2.
 * The short constructor has mapBindings fill a three-slot array: the root plus the iv_back and
 * tv_title views. The long constructor passes slots 1 and 2 to the parent, clears the root's tag,
 * registers this binding as the root tag and schedules a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public class TitleBarBinding3 extends IconTextBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    // views
    public final XLinearLayout layoutRoot;

    /**
     * With no bindable variables, this field has only two states, pending (nonzero) and settled
     * (0). executeBindings, invalidateAll and hasPendingBindings all touch it under the same lock,
     * so a rebind request from another thread is not lost.
     */
    public long mDirtyFlags = -1L;

    public TitleBarBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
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
            mDirtyFlags = 1L;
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

    public TitleBarBinding3(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.layoutRoot = (XLinearLayout) bindings[0];
        this.layoutRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
