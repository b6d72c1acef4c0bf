/*
 * Holds direct references to the views of an action panel layout, so callers can reach them
 * without looking them up by id. The constructor passes the binding component, root and local
 * field count up to NoVariablesBinding, then keeps eight of the views it receives in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionPanelBinding extends NoVariablesBinding {

    public final com.quarolix.server.ctsrapid.module.home.widget.CommonButton btnAction;
    public final com.quarolix.server.ctsrapid.widget.XLinearLayout llContainer;
    public final android.widget.ImageView ivIcon;
    public final com.quarolix.server.ctsrapid.widget.XLinearLayout llExtra;
    public final android.widget.TextView tvFirst;
    public final android.widget.TextView tvSecond;
    public final android.widget.TextView tvThird;
    public final android.widget.TextView tvFourth;

    /**
     * Views are matched by position and type, so a caller must pass them in exactly this order.
     * The fields take, in order, the views passed as btnAction, llContainer, ivIcon, llContent,
     * tvTitle, tvDesc, tvDuration and tvSize.
     */
    public ActionPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.quarolix.server.ctsrapid.module.home.widget.CommonButton btnAction, com.quarolix.server.ctsrapid.widget.XLinearLayout llContainer,
            android.widget.TextView tvThird, android.widget.ImageView ivIcon, android.widget.ImageView ivThird,
            android.widget.ImageView ivFourth, android.widget.ImageView ivFifth, android.widget.ImageView ivSixth,
            com.quarolix.server.ctsrapid.widget.XLinearLayout llContent, android.widget.TextView tvTitle,
            android.widget.TextView tvDesc, android.widget.TextView tvFilename, View divider,
            android.widget.TextView tvFormat, android.widget.TextView tvDuration,
            android.widget.TextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.llContainer = llContainer;
        this.ivIcon = ivIcon;
        this.llExtra = llContent;
        this.tvFirst = tvTitle;
        this.tvSecond = tvDesc;
        this.tvThird = tvDuration;
        this.tvFourth = tvSize;
    }
}
