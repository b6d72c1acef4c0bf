/*
 * Binds a variable-free layout rooted at a ConstraintLayout that holds a WebView, a top bar with a
 * title and an image, and one more view, and passes them to WebPageBinding. The id table and
 * mapBindings fill a six-slot array, and the second constructor casts each slot to the type
 * WebPageBinding expects. The remaining methods keep only a dirty flag for the data binding
 * library.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

public class NoNetWebBinding extends WebPageBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.no_net_layout, 1);
    sViewsWithIds.put(R.id.top_bar, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.img_back, 4);
    sViewsWithIds.put(R.id.webview_guide, 5);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  public NoNetWebBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull android.view.View root) {
    // There are six slots: the root at 0 and five ids at 1 to 5, so adding an id means raising
    // this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public NoNetWebBinding(DataBindingComponent bindingComponent,
      android.view.View root, Object[] bindings) {
    // The order is WebPageBinding's, with index 4 first and the WebView at index 5 last. A wrong
    // cast fails with ClassCastException when the binding is built.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.webkit.WebView) bindings[5]
        );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);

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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
