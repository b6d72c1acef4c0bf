/*
 * Exposes the views of a home content screen as final fields: a Lottie animation, empty and
 * content groups, a header, a scroll area and footer actions. The constructor receives every view
 * of the layout by position and forwards the binding component, root and local field count to
 * NoVariablesBinding. It keeps twenty-three of those views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeContentBinding extends NoVariablesBinding {

    public final com.quarolix.server.ctsrapid.widget.XLinearLayout llContainer;
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    /**
     * A ConstraintLayout Group applies visibility changes to every view it references, so setting
     * visibility on groupEmpty or groupContent affects all of their member views at once.
     */
    public final androidx.constraintlayout.widget.Group groupEmpty;
    public final android.widget.TextView tvTitle;
    public final com.quarolix.server.ctsrapid.widget.XConstraintLayout clRoot;
    public final androidx.constraintlayout.widget.Group groupContent;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivClose;
    public final android.widget.ImageView ivIcon;
    public final android.widget.ImageView ivAction;
    /**
     * NestedScrollView holds a single direct child, so scrolling the content goes through this one
     * view.
     */
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.RelativeLayout rlHeader;
    public final android.widget.TextView tvSubtitle;
    public final android.widget.TextView tvDesc;
    public final View divider;
    public final android.widget.TextView tvTip;
    public final com.quarolix.server.ctsrapid.widget.XLinearLayout llFooter;
    public final com.quarolix.server.ctsrapid.widget.XLinearLayout llActions;
    public final android.widget.TextView tvPrimary;
    public final android.widget.TextView tvSecondary;
    public final android.widget.TextView tvCount;
    public final android.widget.TextView tvLabel;
    public final android.widget.TextView tvStatus;

    /**
     * The forty-seven view parameters are bound only by position and type. Several neighbours
     * share a type, such as the run of eight ImageView parameters from ivIcon to ivExtra. Swapping
     * two of those would still type-check but store the wrong view, so callers must keep this
     * exact order.
     */
    public HomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.quarolix.server.ctsrapid.widget.XLinearLayout llContainer, View topDivider,
            android.widget.TextView tvTopFirst, android.widget.TextView tvTopSecond, android.widget.TextView tvTopThird,
            android.widget.TextView tvTopFourth, android.widget.TextView tvTopFifth, android.widget.TextView tvTopSixth,
            com.airbnb.lottie.LottieAnimationView lottieView, androidx.constraintlayout.widget.Group groupEmpty,
            android.widget.TextView tvTitle, com.quarolix.server.ctsrapid.widget.XConstraintLayout clRoot,
            androidx.constraintlayout.widget.Group groupContent, android.widget.TextView tvCaption, android.widget.ImageView ivBack,
            android.widget.ImageView ivClose, androidx.constraintlayout.widget.Guideline guideline, android.widget.ImageView ivIcon,
            android.widget.ImageView ivTitle, android.widget.ImageView ivSubtitle, android.widget.ImageView ivPrimary,
            android.widget.ImageView ivSecondary, android.widget.ImageView ivStatus, android.widget.ImageView ivAction,
            android.widget.ImageView ivExtra,
            androidx.core.widget.NestedScrollView scrollView, android.widget.RelativeLayout rlHeader, android.widget.TextView tvLottie,
            android.widget.TextView tvMessage, android.widget.TextView tvSubtitle, android.widget.TextView tvAction,
            android.widget.TextView tvDetail, android.widget.TextView tvActions, android.widget.TextView tvContent,
            android.widget.TextView tvFooter, android.widget.TextView tvDesc, android.widget.RelativeLayout rlExtra, View divider,
            android.widget.TextView tvTip, com.quarolix.server.ctsrapid.widget.XLinearLayout llFooter,
            com.quarolix.server.ctsrapid.widget.XLinearLayout llActions, android.widget.TextView tvExtra,
            android.widget.TextView tvPrimary, android.widget.TextView tvSecondary, android.widget.TextView tvCount,
            android.widget.TextView tvLabel, android.widget.TextView tvStatus) {
        // The fields are assigned only after the superclass constructor returns, so code running
        // inside that constructor sees them still unset.
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.lottieView = lottieView;
        this.groupEmpty = groupEmpty;
        this.tvTitle = tvTitle;
        this.clRoot = clRoot;
        this.groupContent = groupContent;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.ivAction = ivAction;
        this.scrollView = scrollView;
        this.rlHeader = rlHeader;
        this.tvSubtitle = tvSubtitle;
        this.tvDesc = tvDesc;
        this.divider = divider;
        this.tvTip = tvTip;
        this.llFooter = llFooter;
        this.llActions = llActions;
        this.tvPrimary = tvPrimary;
        this.tvSecondary = tvSecondary;
        this.tvCount = tvCount;
        this.tvLabel = tvLabel;
        this.tvStatus = tvStatus;
    }
}
