/*
 * Abstract binding base for a scan footer with left and right XLinearLayout panels, a RecyclerView
 * of scan entries, and title and subtitle text. The constructor keeps these five views as public
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public abstract class ScanFooterBinding extends NoVariablesBinding {

    public final XLinearLayout leftPanel;
    public final XLinearLayout rightPanel;
    public final RecyclerView scanList;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * The three TextViews arrive as headerView, titleView and subtitleView, in that order. The
     * fields take the second and third.
     */
    public ScanFooterBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        XLinearLayout leftPanel,
        XLinearLayout rightPanel,
        RecyclerView scanList,
        TextView headerView,
        TextView titleView,
        TextView subtitleView,
        View
         divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.scanList = scanList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
