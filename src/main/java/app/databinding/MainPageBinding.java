/*
 * Abstract holder for a main page built from five animation cards, six images and a number of text
 * labels and plain views. Its single constructor receives the layout's views as a long positional
 * list and keeps a chosen subset in public final fields for direct access. Nothing here binds
 * data; callers work with the fields themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public abstract class MainPageBinding extends NoVariablesBinding {
    public final View divider;
    public final LottieAnimationView lottieFifth;
    public final LottieAnimationView lottieFirst;
    public final LottieAnimationView lottieFourth;
    public final LottieAnimationView lottieSecond;
    public final LottieAnimationView lottieThird;
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageFive;
    public final ImageView imageSix;
    public final ImageView imageTwo;
    public final ImageView imageFour;
    public final TextView tvCount;
    public final TextView tvLabel;
    public final TextView tvDate;
    public final TextView tvName;
    public final TextView tvSubtitle;
    public final TextView tvTime;
    /**
     * viewSeven, viewNine and viewEleven hold the plain views that follow the third, fourth and
     * fifth card arguments.
     */
    public final View viewSeven;
    public final TextView tvEight;
    public final View viewNine;
    public final TextView tvTen;
    public final View viewEleven;
    public final TextView tvTwelve;
    public final TextView tvThirteen;

    /**
     * Field names do not follow argument names, so match by position. imageOne takes the second
     * image argument (imageView2) and tvThirteen takes textView11. The five cards, imageView,
     * view3 to view6, the constraint layout and textView10 are not stored. Any change to the
     * argument list means re-checking every assignment below.
     */
    public MainPageBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4, CardView cardView, LottieAnimationView lottieAnimationView, CardView cardView2, View view2, TextView textView5, TextView textView6, LottieAnimationView lottieAnimationView2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, View view3, View view4, View view5, View view6, XConstraintLayout xConstraintLayout, LottieAnimationView lottieAnimationView3, CardView cardView3, View view7, TextView textView7, LottieAnimationView lottieAnimationView4, CardView cardView4, View view8, TextView textView8, LottieAnimationView lottieAnimationView5, CardView cardView5, View view9, TextView textView9, TextView textView10, TextView textView11) {
        super(obj, view, i);
        this.tvName = textView;
        this.tvSubtitle = textView2;
        this.tvDate = textView3;
        this.tvTime = textView4;
        this.lottieFirst = lottieAnimationView;
        this.divider = view2;
        this.tvLabel = textView5;
        this.tvCount = textView6;
        this.lottieSecond = lottieAnimationView2;
        this.imageOne = imageView2;
        this.imageTwo = imageView3;
        this.imageThree = imageView4;
        this.imageFour = imageView5;
        this.imageFive = imageView6;
        this.imageSix = imageView7;
        this.lottieThird = lottieAnimationView3;
        this.viewSeven = view7;
        this.tvEight = textView7;
        this.lottieFourth = lottieAnimationView4;
        this.viewNine = view8;
        this.tvTen = textView8;
        this.lottieFifth = lottieAnimationView5;
        this.viewEleven = view9;
        this.tvTwelve = textView9;
        this.tvThirteen = textView11;
    }
}
