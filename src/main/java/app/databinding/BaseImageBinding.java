/*
 * Holds a single image view for subclasses that bind no variables; the constructor only passes the
 * binding state up and keeps the view.
 */
package app.databinding;

public abstract class BaseImageBinding extends NoVariablesBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageView;

  public BaseImageBinding(Object _bindingComponent,
      android.view.View _root, int _localFieldCount, android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
