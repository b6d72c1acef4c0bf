/*
 * Abstract binding base for a page with a header panel and icon, a RecyclerView of results, and
 * title and toggle text. The constructor stores these five views as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarolix.server.ctsrapid.widget.XFrameLayout;

public abstract class PageContentBinding extends NoVariablesBinding {
    public final XFrameLayout headerPanel;
    public final ImageView headerIcon;
    public final RecyclerView resultList;
    public final TextView titleText;
    public final TextView toggleText;

    /**
     * Takes two TextViews in a row, titleText then toggleText. Swapping them compiles but
     * exchanges the two fields.
     */
    public PageContentBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        XFrameLayout headerPanel,
        ImageView headerIcon,
        RecyclerView resultList,
        TextView titleText,
        TextView toggleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerPanel = headerPanel;
        this.headerIcon = headerIcon;
        this.resultList = resultList;
        this.titleText = titleText;
        this.toggleText = toggleText;
    }
}
