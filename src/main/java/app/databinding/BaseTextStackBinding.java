/*
 * Abstract binding for R.layout.ruyi_flow_sort_list_header, exposing four text views and a
 * FlowSortItem field. Both inflate methods end in ViewDataBinding.inflateInternal; the
 * three-argument one passes DataBindingUtil's default component to the four-argument one. Concrete
 * subclasses must implement setSortItem, and the constructor only stores the four text views after
 * the superclass call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

import model.FlowSortItem;

public abstract class BaseTextStackBinding extends NoVariablesBinding {
  @NonNull
  public static BaseTextStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTextStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns whatever binding is registered for the layout, so this cast throws
    // ClassCastException if that binding is not a BaseTextStackBinding.
    return (BaseTextStackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ruyi_flow_sort_list_header, root, attachToRoot, component);
  }

  public BaseTextStackBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView firstText, android.widget.TextView secondText,
      android.widget.TextView thirdText, android.widget.TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public abstract void setSortItem(@Nullable FlowSortItem sortItem);

  /**
   * Public, non-final and not set by the constructor, so it starts as null.
   */
  public FlowSortItem sortItem;

  public final android.widget.TextView firstText;
  public final android.widget.TextView secondText;
  public final android.widget.TextView thirdText;
  public final android.widget.TextView fourthText;

}
