/*
 * Binds a layout rooted in an XConstraintLayout that contains two plain Views, no_net_layout and
 * header_space, and a WebView, webview_guide, all given to WebViewBinding. Nothing in it carries
 * data, so a rebind pass just clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

public class NoNetBinding extends WebViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their slots in the bindings array.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_net_layout, 1);
        sViewsWithIds.put(R.id.header_space, 2);
        sViewsWithIds.put(R.id.webview_guide, 3);
    }
    // views
    public final com.quarolix.server.ctsrapid.widget.XConstraintLayout mboundView0;

    public NoNetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three listed ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public NoNetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // header_space (slot 2) is passed before no_net_layout (slot 1) so the order matches
        // WebViewBinding's parameters. The cast to WebView throws ClassCastException if slot 3
        // holds another view type.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
