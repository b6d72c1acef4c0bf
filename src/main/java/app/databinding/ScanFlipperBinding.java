/*
 * Abstract binding base whose constructor takes a background image, an XConstraintLayout, a
 * ViewFlipper, a Lottie view, four more images, an XLinearLayout, a progress bar and two text
 * views, and forwards component, root and local field count to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScanFlipperBinding extends NoVariablesBinding {

  public ScanFlipperBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView beforeBg, com.quarolix.server.ctsrapid.widget.XConstraintLayout anim, android.widget.ViewFlipper flap, com.airbnb.lottie.LottieAnimationView lottie
      , android.widget.ImageView beforeTopLeft, android.widget.ImageView beforeTopRight
      , android.widget.ImageView beforeBottomLeft, android.widget.ImageView beforeBottomRight
      , com.quarolix.server.ctsrapid.widget.XLinearLayout afterLayout, android.widget.ProgressBar progress
      , android.widget.TextView percentage, android.widget.TextView actionTxt) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
