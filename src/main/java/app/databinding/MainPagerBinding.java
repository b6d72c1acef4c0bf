/*
 * Exposes the frame layout, ViewPager and BottomMenuView of the main pager screen as final fields.
 * The constructor forwards the binding component, root and local field count to
 * NoVariablesBinding, then stores the three views under the names they were passed with.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainPagerBinding extends NoVariablesBinding {

    public final com.quarolix.server.ctsrapid.widget.XFrameLayout layout;
    public final androidx.viewpager.widget.ViewPager pager;
    public final com.jalritec.ui.widget.BottomMenuView bottomMenu;

    public MainPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.quarolix.server.ctsrapid.widget.XFrameLayout layout,
            androidx.viewpager.widget.ViewPager pager, com.jalritec.ui.widget.BottomMenuView bottomMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.pager = pager;
        this.bottomMenu = bottomMenu;
    }
}
