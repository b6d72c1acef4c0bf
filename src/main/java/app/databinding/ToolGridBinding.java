/*
 * Abstract binding base for a grid of six images and seven labels. Subclasses pass every view by
 * position. It keeps the six ImageViews and the TextViews from the parameters named label1 to
 * label7 as public fields, and passes the component, root and field count to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ToolGridBinding extends NoVariablesBinding {
   public final ImageView imageOne;
   public final ImageView imageTwo;
   public final ImageView imageThree;
   public final ImageView imageFour;
   public final ImageView imageFive;
   public final ImageView imageSix;
   public final TextView label1;
   public final TextView label2;
   public final TextView label3;
   public final TextView label4;
   public final TextView label5;
   public final TextView label6;
   public final TextView label7;

   /**
    * Parameters are interleaved, for example titleOne sits before label1 and label3 before
    * titleThree, so callers must match this exact order. Only the label parameters, not the title
    * ones, reach the TextView fields.
    */
   public ToolGridBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageone, ImageView imagetwo, ImageView imagethree, ImageView imagefour, ImageView imagefive, ImageView imagesix, LottieAnimationView cleaningAnimView, LinearLayout linouter, TextView titleOne, TextView label1, TextView titleTwo, TextView label2, TextView label3, TextView titleThree, TextView titleFour, TextView label4, TextView titleFive, TextView label5, TextView label6, View spaceOne, TextView label7 ) {
      super(_bindingComponent, _root, _localFieldCount);
      this.imageOne = imageone;
      this.imageTwo = imagetwo;
      this.imageThree = imagethree;
      this.imageFour = imagefour;
      this.imageFive = imagefive;
      this.imageSix = imagesix;
      this.label1 = label1;
      this.label2 = label2;
      this.label3 = label3;
      this.label4 = label4;
      this.label5 = label5;
      this.label6 = label6;
      this.label7 = label7;
   }
}
