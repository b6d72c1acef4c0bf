/*
 * Abstract holder that exposes a layout's constraint-layout root and its marquee view as fields.
 * The extra view and text passed to the constructor are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.module.outside.marqueeview.MarqueeView;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public abstract class MarqueeBinding extends NoVariablesBinding {
    public final MarqueeView marqueeView;
    public final XConstraintLayout rootLayout;

    public MarqueeBinding(Object obj, View view, int i, View view2, XConstraintLayout xConstraintLayout, MarqueeView marqueeView2, TextView textView) {
        super(obj, view, i);
        this.rootLayout = xConstraintLayout;
        this.marqueeView = marqueeView2;
    }
}
