/*
 * Binds a news row of an RImageView and three text views, with no variables. The two-argument
 * constructor maps five slots: the root XConstraintLayout at 0, and tv_title, iv_news_pic,
 * tv_read_count and tv_news_date at 1 to 4. The three-argument one passes slots 1 to 4 to
 * WeatherBindingBase, keeps the root as rootLayout and tags it with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public class NewsItemBinding2 extends WeatherBindingBase {

  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray viewIdMap;
  public final XConstraintLayout rootLayout;

  public NewsItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }

  public NewsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order is iv_news_pic (slot 2), tv_news_date (4), tv_read_count (3), tv_title
    // (1), so it does not follow viewIdMap order.
    super(bindingComponent, root, 0
        , (com.quarolix.server.ctsrapid.module.weather.RImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Starts all ones and becomes 0x1 once the constructor calls invalidateAll.
   */
  public long dirtyFlags = 0xffffffffffffffffL;
  static {
    viewIdMap = new android.util.SparseIntArray();
    viewIdMap.put(R.id.tv_title, 1);
    viewIdMap.put(R.id.iv_news_pic, 2);
    viewIdMap.put(R.id.tv_read_count, 3);
    viewIdMap.put(R.id.tv_news_date, 4);
  }

}
