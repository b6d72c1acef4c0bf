/*
 * Base for a dialog layout binding with a primary button, two images and two text views. Its
 * constructor forwards only the component, root and local field count to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.module.home.widget.CommonButton;

public abstract class ButtonDialogBinding extends NoVariablesBinding {

  public ButtonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnPrimary, ImageView ivBottomSheetMark, ImageView ivTopBg, TextView tvDetail,
      TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
