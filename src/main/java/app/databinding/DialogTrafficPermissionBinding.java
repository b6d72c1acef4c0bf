/*
 * Holds the nine views of the traffic-permission dialog as public final fields for the
 * PermissionGuideBinding subclass to fill. The constructor forwards the component, the root and
 * localFieldCount to NoVariablesBinding, then stores each view once. The parameter order is the
 * contract that the subclass's casts must follow.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract base of PermissionGuideBinding: the views of its layout, in the order the impl passes them.
 */
abstract public class DialogTrafficPermissionBinding extends NoVariablesBinding {

  // views
  @NonNull
  public final ImageView imageView6;
  @NonNull
  public final ImageView ivClose;
  /**
   * Typed as plain View, so any view class with this id fits.
   */
  @NonNull
  public final View line;
  @NonNull
  public final LinearLayout llContainer;
  @NonNull
  public final TextView tv1;
  @NonNull
  public final TextView tv5g;
  @NonNull
  public final TextView tvGrant;
  @NonNull
  public final TextView tvTip;
  @NonNull
  public final TextView tvTitle;

  /**
   * localFieldCount is passed to ViewDataBinding unchanged.
   */
  public DialogTrafficPermissionBinding(@Nullable Object bindingComponent,
      @NonNull View root,
      int localFieldCount,
      @NonNull ImageView imageView6,
      @NonNull ImageView ivClose,
      @NonNull View line,
      @NonNull LinearLayout llContainer,
      @NonNull TextView tv1,
      @NonNull TextView tv5g,
      @NonNull TextView tvGrant,
      @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    // The base is built first, then each field is assigned once and never changes; @NonNull is not
    // checked at runtime, so a null from the subclass is stored as is.
    super(bindingComponent, root, localFieldCount);
    this.imageView6 = imageView6;
    this.ivClose = ivClose;
    this.line = line;
    this.llContainer = llContainer;
    this.tv1 = tv1;
    this.tv5g = tv5g;
    this.tvGrant = tvGrant;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }
}
