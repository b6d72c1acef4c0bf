/*
 * Stores the views of a layout for code that uses the binding: a RecyclerView, a
 * LottieAnimationView, layouts, images, texts and a nested ImageTextPairBinding, the type that
 * BackTitleBinding extends. The constructor copies its arguments into public final fields and
 * leaves all behaviour to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.quarolix.server.ctsrapid.widget.XFrameLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public abstract class RecyclerLayoutBinding extends NoVariablesBinding {

    public final XLinearLayout linearTwo;
    public final ImageView imageTwo;
    public final TextView textFour;
    public final XFrameLayout frameLayout;
    public final TextView textThree;
    /**
     * Holds a whole binding rather than a view, so the views inside it are reached through that
     * binding, not through this one.
     */
    public final ImageTextPairBinding innerBinding;
    public final TextView textOne;
    public final LinearLayout containerLayout;
    public final TextView textTwo;
    public final RecyclerView recyclerView;
    public final XLinearLayout linearOne;
    public final LottieAnimationView animationView;
    public final ImageView imageOne;

    public RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quarolix.server.ctsrapid.widget.XFrameLayout includeOne
        , ImageTextPairBinding ubTopBar
        , android.widget.ImageView imageOne
        , android.widget.ImageView imageTwo
        , com.quarolix.server.ctsrapid.widget.XLinearLayout llBase1
        , com.quarolix.server.ctsrapid.widget.XLinearLayout llBase2
        , com.quarolix.server.ctsrapid.widget.XLinearLayout llBase3
        , android.widget.LinearLayout llBase4
        , com.airbnb.lottie.LottieAnimationView lottieViewOne
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvBase1
        , android.widget.TextView tvBase2
        , android.widget.TextView tvBase3
        , android.widget.TextView tvBase4
        , android.widget.TextView tvBase5
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = includeOne;
        this.innerBinding = ubTopBar;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        // Layout fields are offset from parameter numbers: linearOne is llBase2, linearTwo is
        // llBase3, and containerLayout, a plain LinearLayout, is llBase4.
        this.linearOne = llBase2;
        this.linearTwo = llBase3;
        this.containerLayout = llBase4;
        this.animationView = lottieViewOne;
        this.recyclerView = recyclerView;
        // textOne to textFour take tvBase1 to tvBase4 in order.
        this.textOne = tvBase1;
        this.textTwo = tvBase2;
        this.textThree = tvBase3;
        this.textFour = tvBase4;
    }
}
