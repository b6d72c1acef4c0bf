/*
 * Base for list-style bindings that keeps nine of the views passed to its constructor as public
 * non-null fields: title, subtitle, icon, action and close icons, a RecyclerView, and content,
 * button and footer texts. The header and bottom layouts, settings image, count labels, root
 * layout and plain view are accepted but not stored. Subclasses must still pass every argument in
 * this exact order, including those unused slots.
 */
package app.databinding;

public abstract class BaseListBinding extends NoVariablesBinding {
  @androidx.annotation.NonNull
  public final android.widget.TextView titleView;
  @androidx.annotation.NonNull
  public final android.widget.TextView subtitleView;
  @androidx.annotation.NonNull
  public final android.widget.ImageView iconView;
  @androidx.annotation.NonNull
  public final android.widget.ImageView actionIconView;
  @androidx.annotation.NonNull
  public final android.widget.ImageView closeIconView;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @androidx.annotation.NonNull
  public final android.widget.TextView contentView;
  @androidx.annotation.NonNull
  public final android.widget.TextView buttonView;
  @androidx.annotation.NonNull
  public final android.widget.TextView footerView;

  public BaseListBinding(Object _bindingComponent,
      android.view.View _root, int _localFieldCount, android.widget.TextView titleView,
      android.widget.TextView subtitleView, android.widget.ImageView iconView,
      android.widget.ImageView actionIconView, android.widget.ImageView closeIconView,
      android.widget.LinearLayout headerLayout, android.widget.LinearLayout bottomLayout,
      android.widget.ImageView settingView, androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView contentView, android.widget.TextView tvCountLabel,
      android.widget.TextView tvCount, com.quarolix.server.ctsrapid.widget.XConstraintLayout rootLayout,
      android.widget.TextView buttonView, android.view.View view,
      android.widget.TextView footerView) {
    // The binding component, root and local field count go to NoVariablesBinding before any field
    // is set. Each field then holds a reference to the caller's view, not a copy.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.actionIconView = actionIconView;
    this.closeIconView = closeIconView;
    this.recyclerView = recyclerView;
    this.contentView = contentView;
    this.buttonView = buttonView;
    this.footerView = footerView;
  }
}
