/*
 * Abstract binding base for a battery screen built around a ScrollableLayout. Its constructor
 * takes check, clean and optimize buttons, battery and charging TextViews, icons, a card and a
 * RecyclerView. Of these, only scrollableLayout is stored; the component, root view and field
 * count go to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolix.server.ctsrapid.module.home.widget.CommonButton;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;
import com.quarolix.server.ctsrapid.widget.XFrameLayout;

import ru.noties.scrollable.ScrollableLayout;

public abstract class ScrollableBinding extends NoVariablesBinding {

  public final ScrollableLayout scrollableLayout;
  public ScrollableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnCheck, CommonButton btnClean, CommonButton btnOptimize,
      XConstraintLayout llBottom, XFrameLayout flCheck, CardView cardView, ImageView ivRocket, ImageView ivEnergyFlash, ImageView ivEnergy,
      RecyclerView recycler, ScrollableLayout scrollableLayout,
      ImageView topSection, TextView tvBatteryInfo,
      TextView tvBatterySuggestion, TextView tvBatteryTemperature, TextView tvChargeStatus,
      TextView tvChargingInfo, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollableLayout = scrollableLayout;
  }
}
