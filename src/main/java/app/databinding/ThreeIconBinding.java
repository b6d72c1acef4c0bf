/*
 * Gives typed access to back, share and more icons, left, center and right XLinearLayout panels,
 * left, center and right TextViews, and a footer TextView. The constructor forwards the binding
 * component, root view and field count to NoVariablesBinding. It then keeps ten of the twelve
 * views it is given in final fields; root0 and header are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.widget.XFrameLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

abstract public class ThreeIconBinding extends NoVariablesBinding {

  // views
  @NonNull
  public final ImageView backIcon;
  @NonNull
  public final ImageView shareIcon;
  @NonNull
  public final ImageView moreIcon;
  @NonNull
  public final XLinearLayout leftPanel;
  @NonNull
  public final XLinearLayout centerPanel;
  @NonNull
  public final XLinearLayout rightPanel;
  @NonNull
  public final TextView leftText;
  @NonNull
  public final TextView centerText;
  @NonNull
  public final TextView rightText;
  @NonNull
  public final TextView footerText;


  public ThreeIconBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull XFrameLayout root0, @NonNull ImageView backIcon,
      @NonNull ImageView shareIcon, @NonNull ImageView moreIcon, @NonNull XLinearLayout leftPanel,
      @NonNull XLinearLayout centerPanel, @NonNull XLinearLayout rightPanel, @NonNull LinearLayout header,
      @NonNull TextView leftText, @NonNull TextView centerText, @NonNull TextView rightText,
      @NonNull TextView footerText) {
    // Java requires the super call first, so these fields are null while NoVariablesBinding's
    // constructor runs, and code reached from there cannot read them.
    super(bindingComponent, root, localFieldCount);
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.moreIcon = moreIcon;
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
    this.leftText = leftText;
    this.centerText = centerText;
    this.rightText = rightText;
    this.footerText = footerText;
  }

}
