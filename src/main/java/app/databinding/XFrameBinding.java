/*
 * Binds a layout whose only view is an XFrameLayout root, with no variables, observable fields or
 * id table. Because sViewsWithIds is null, mapBindings fills a one-slot array holding just the
 * root, which is passed to the superclass. invalidateAll queues a rebind that executeBindings only
 * clears.
 */
package app.databinding;

public class XFrameBinding extends SingleFrameBinding {

  public static final android.util.SparseIntArray sViewsWithIds = null;

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  public long mDirtyFlags = -1L;

  public XFrameBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public XFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.quarolix.server.ctsrapid.widget.XFrameLayout) bindings[0]
        );
    // flContainer is the root from slot 0, so clearing its tag here is the same step the other
    // bindings take on their root field before setRootTag.
    this.flContainer.setTag(null);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {

    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
