/*
 * Stores nine views as public final fields: an XLinearLayout, an XFrameLayout, an ImageView, a
 * RecyclerView, two XConstraintLayouts, a NestedScrollView, a TextView and a plain View. A
 * subclass passes them once through the constructor and nothing here reassigns them; the first
 * three arguments go unchanged to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;
import com.quarolix.server.ctsrapid.widget.XFrameLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

/**
 * Abstract base of ChxActivityCompleteBinding: the views of its layout, in the order the impl passes them.
 */
abstract public class ListPageBinding extends NoVariablesBinding {

  // views
  @NonNull
  public final XLinearLayout adContainer;
  @NonNull
  public final XFrameLayout flContainer;
  @NonNull
  public final ImageView icBack;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final XConstraintLayout contentLayout;
  @NonNull
  public final NestedScrollView scrollRoot;
  @NonNull
  public final TextView tvBack;
  @NonNull
  public final View vLine;
  @NonNull
  public final XConstraintLayout xclHeader;

  /**
   * localFieldCount is passed to ViewDataBinding unchanged.
   */
  public ListPageBinding(@Nullable Object bindingComponent,
      @NonNull View root,
      int localFieldCount,
      @NonNull XLinearLayout adContainer,
      @NonNull XFrameLayout flContainer,
      @NonNull ImageView icBack,
      @NonNull RecyclerView recyclerView,
      @NonNull XConstraintLayout contentLayout,
      @NonNull NestedScrollView scrollRoot,
      @NonNull TextView tvBack,
      @NonNull View vLine,
      @NonNull XConstraintLayout xclHeader) {
    // Arguments are matched by position, so the two XConstraintLayouts, contentLayout and
    // xclHeader, would swap silently if the subclass's order changed, because their types cannot
    // tell them apart.
    super(bindingComponent, root, localFieldCount);
    this.adContainer = adContainer;
    this.flContainer = flContainer;
    this.icBack = icBack;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.scrollRoot = scrollRoot;
    this.tvBack = tvBack;
    this.vLine = vLine;
    this.xclHeader = xclHeader;
  }
}
