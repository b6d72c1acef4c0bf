/*
 * Binds a news screen layout made of a top bar, a back image, a title text and a WebView, with no
 * variables or observable fields. mapBindings fills a five-slot array from the static table, and
 * the constructor casts slots 1 to 4 into the superclass fields. invalidateAll and executeBindings
 * only set and clear one dirty bit.
 */
package app.databinding;

import com.quarolix.server.ctsrapid.R;

public class NewsBinding extends BaseNewsBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rl_top, 1);
    sViewsWithIds.put(R.id.img_back, 2);
    sViewsWithIds.put(R.id.tv_news_title, 3);
    sViewsWithIds.put(R.id.wv_news, 4);
  }
  public long mDirtyFlags = -1L;
  // views
  @androidx.annotation.NonNull
  public final com.quarolix.server.ctsrapid.widget.XConstraintLayout rootLayout;

  public NewsBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public NewsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // The back image in slot 2 is passed before the top bar in slot 1, following the superclass
    // parameter order rather than slot order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.webkit.WebView) bindings[4]
        );
    this.rootLayout = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings for later instead of running it now, so the flag
    // stays set until then.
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
