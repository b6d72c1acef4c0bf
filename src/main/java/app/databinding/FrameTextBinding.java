/*
 * Holds an XFrameLayout and a back TextView as final fields for the BackBinding subclass. The
 * constructor builds NoVariablesBinding first, then stores flContainer and tvBack in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarolix.server.ctsrapid.widget.XFrameLayout;

/**
 * Abstract base of BackBinding: the views of its layout, in the order the impl passes them.
 */
abstract public class FrameTextBinding extends NoVariablesBinding {

  // views
  @NonNull
  public final XFrameLayout flContainer;
  @NonNull
  public final TextView tvBack;

  /**
   * localFieldCount is passed to ViewDataBinding unchanged.
   */
  public FrameTextBinding(@Nullable Object bindingComponent,
      @NonNull View root,
      int localFieldCount,
      @NonNull XFrameLayout flContainer,
      @NonNull TextView tvBack) {
    super(bindingComponent, root, localFieldCount);
    this.flContainer = flContainer;
    this.tvBack = tvBack;
  }
}
