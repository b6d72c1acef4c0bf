/*
 * Exposes the XLinearLayout at the top of a layout as the root field. The separate root0 argument
 * fills that field, while the View named root goes only to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.widget.XLinearLayout;

abstract public class LinearLayoutRootBinding extends NoVariablesBinding {

  // views
  @NonNull
  public final XLinearLayout root;


  public LinearLayoutRootBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull XLinearLayout root0) {
    super(bindingComponent, root, localFieldCount);
    this.root = root0;
  }

}
