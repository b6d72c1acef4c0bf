/*
 * Abstract base for bindings built around a recycler list, two texts and an icon, all exposed as
 * public final fields. Subclasses pass their views in the constructor's parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends NoVariablesBinding {
    public final RecyclerView recyclerView;
    public final TextView firstText;
    public final TextView secondText;
    public final ImageView icon;

    /**
     * Forwards the component, root and local field count to the superclass, then keeps the
     * recycler, both texts and the icon.
     */
    public RecyclerBindingBase(Object bindingComponent, View root, int localFieldCount
            , FrameLayout fl
            , RecyclerView recyclerView
            , RelativeLayout rl
            , TextView firstText
            , TextView secondText
            , ImageView icon
            , View extra
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.icon = icon;
    }

}
