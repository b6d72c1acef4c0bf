package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a refreshable list screen. Ten of the twenty views passed in are kept as
 * final fields.
 */
public abstract class RefreshListBinding extends NoVariablesBinding {

    public final com.quarolix.server.ctsrapid.widget.XLinearLayout llHeader;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivSearch;
    public final android.widget.ImageView ivMore;
    public final com.quarolix.server.ctsrapid.widget.XLinearLayout llEmpty;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvEmpty;
    public final android.widget.TextView tvAction;

    /**
     * Takes twenty views by position, with several ImageView and XLinearLayout arguments side by
     * side. A swapped argument compiles and binds the wrong view, so subclasses must keep this
     * exact order.
     */
    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.quarolix.server.ctsrapid.widget.XLinearLayout llHeader, com.quarolix.server.ctsrapid.widget.XConstraintLayout clToolbar,
            android.widget.ImageView ivBack, android.widget.ImageView ivTitle, android.widget.ImageView ivClose,
            android.widget.ImageView ivSearch, android.widget.ImageView ivAction, android.widget.ImageView ivMore,
            com.quarolix.server.ctsrapid.widget.XLinearLayout llEmpty, com.quarolix.server.ctsrapid.widget.XLinearLayout llBottom,
            com.quarolix.server.ctsrapid.widget.XLinearLayout llContent, androidx.recyclerview.widget.RecyclerView recyclerView,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvTitle,
            android.widget.TextView tvEmpty, android.widget.TextView ivExtra, android.widget.TextView tvAction,
            View divider, View divider2) {
        // The super call must come first. The field assignments follow it.
        super(_bindingComponent, _root, _localFieldCount);
        this.llHeader = llHeader;
        this.ivBack = ivBack;
        this.ivSearch = ivClose;
        this.ivMore = ivMore;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
        this.tvEmpty = tvEmpty;
        this.tvAction = tvAction;
    }
}
