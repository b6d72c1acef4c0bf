/*
 * Takes ten views of a layout and keeps the XConstraintLayout passed as includeOne, exposing it as
 * rootLayout. The rest of the binding's behaviour comes from NoVariablesBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public abstract class MultiViewBinding extends NoVariablesBinding {

    public MultiViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quarolix.server.ctsrapid.widget.XConstraintLayout includeOne
        , com.quarolix.server.ctsrapid.widget.XFrameLayout frameLayout
        , android.widget.ImageView imageOne
        , android.widget.ImageView imageTwo
        , android.widget.ImageView ivBase3
        , com.quarolix.server.ctsrapid.widget.XLinearLayout llBase
        , android.widget.TextView tvBase1
        , android.widget.TextView tvBase2
        , android.widget.TextView tvBase3
        , android.widget.TextView tvBase4
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = (XConstraintLayout) includeOne;
    }
    /**
     * Declared after the constructor yet still final: Java allows this because the constructor
     * assigns it exactly once.
     */
    public final XConstraintLayout rootLayout;
}
