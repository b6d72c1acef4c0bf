/*
 * Binds a layout of nine identified views plus a LinearLayout root through BaseFragment: the id
 * table assigns slots 1 to 9, and mapBindings returns a 10-slot array. The constructor casts and
 * forwards slots 1 to 9, takes slot 0 as rootLayout, tags the root and requests the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

public class PhoneBindBinding extends BaseFragment {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * rl_title and tv_back also appear in FeedbackBinding's table; each class keeps its own static
   * table, so slot numbers only need to be consistent within one class.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_title, 1);
    sViewsWithIds.put(R.id.tv_back, 2);
    sViewsWithIds.put(R.id.iv_icon, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.tv_phone_mess, 5);
    sViewsWithIds.put(R.id.et_phone_text, 6);
    sViewsWithIds.put(R.id.tv_phone_hint, 7);
    sViewsWithIds.put(R.id.tv_action_but, 8);
    sViewsWithIds.put(R.id.ad_layout, 9);
  }
  // views
  public final LinearLayout rootLayout;

  public PhoneBindBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public PhoneBindBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first argument is ad_layout from slot 9, cast to FrameLayout; a layout that declares
    // another type there fails the cast during construction.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.EditText) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
