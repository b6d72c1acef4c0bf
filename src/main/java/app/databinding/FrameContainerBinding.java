/*
 * Holds an XFrameLayout and an IconTextBinding2 as final fields for the TitleContainerBinding
 * subclass; content is a binding object, not a view. The constructor builds NoVariablesBinding
 * first, then stores both in parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarolix.server.ctsrapid.widget.XFrameLayout;

/**
 * Abstract base of TitleContainerBinding: the views of its layout, in the order the impl passes them.
 */
abstract public class FrameContainerBinding extends NoVariablesBinding {

  // views
  @NonNull
  public final XFrameLayout flContainer;
  @NonNull
  public final IconTextBinding2 content;

  /**
   * localFieldCount is passed to ViewDataBinding unchanged.
   */
  public FrameContainerBinding(@Nullable Object bindingComponent,
      @NonNull View root,
      int localFieldCount,
      @NonNull XFrameLayout flContainer,
      @NonNull IconTextBinding2 content) {
    super(bindingComponent, root, localFieldCount);
    this.flContainer = flContainer;
    this.content = content;
  }
}
