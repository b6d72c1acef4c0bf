/*
 * Shows a mixed RecyclerView list of header rows (FlowSortItem), app rows (AppFlowItem) and footer
 * rows (FlowFooterItem). The view type of each position is a layout resource id chosen by the
 * item's class. onCreateViewHolder maps that id to a binding and holder. onBindViewHolder works
 * out the type again and binds only when both the item and the holder have the expected class. The
 * whole list is replaced through setItems.
 */
package app.netusage;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quarolix.server.ctsrapid.R;

import java.util.Collection;
import java.util.List;

import app.databinding.BaseLinearBinding;
import app.databinding.BaseTextStackBinding;
import app.databinding.SortListItemBinding;

import model.AppFlowItem;
import model.FlowFooterItem;
import model.FlowSortItem;

public final class FlowSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setItems is first called, and getItemCount reports 0 until then.
     */
    public List<Object> items;

    /**
     * Holds the footer layout and keeps no reference to its binding, since bind sets nothing.
     */
    public static final class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(BaseLinearBinding binding) {
            super(binding.getRoot());
        }

        // The footer shows no item data.
        public final void bind(FlowFooterItem data) {
        }
    }

    /**
     * The list is stored by reference, not copied, and notifyDataSetChanged redraws every row; a
     * null argument throws at the size() log call.
     */
    public final void setItems(List<Object> datas) {
        Log.e("FlowSortListAdapter", "datas:" + datas.size());
        this.items = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        Collection<Object> collection = this.items;
        int count = 0;
        if (collection != null && !collection.isEmpty()) {
            List<Object> list = this.items;
            count = list.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int i) {
        // A missing list or a null element falls back to the app-row layout, as does any class
        // other than the header and footer types; e.g. an AppFlowItem at position 3 yields
        // ruyi_flow_sort_list_item.
        List<Object> list = this.items;
        Object obj;
        if (list == null) {
            obj = null;
        } else {
            obj = list.get(i);
        }
        if (obj == null) {
            return R.layout.ruyi_flow_sort_list_item;
        }
        if (obj instanceof FlowSortItem) {
            return R.layout.ruyi_flow_sort_list_header;
        }
        if (obj instanceof FlowFooterItem) {
            return R.layout.ruyi_flow_sort_list_footer;
        }
        return R.layout.ruyi_flow_sort_list_item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Object obj;
        List<Object> list = this.items;
        // A missing list or a null element leaves the holder as it is, with nothing bound.
        if (list == null || (obj = list.get(i)) == null) {
            return;
        }
        int itemViewType = getItemViewType(i);
        // Each branch casts the item and the holder only after an instanceof check, so a mismatch
        // skips binding instead of throwing ClassCastException.
        if (itemViewType == R.layout.ruyi_flow_sort_list_header) {
            if (!(obj instanceof FlowSortItem)) {
                obj = null;
            }
            FlowSortItem flowSortItem = (FlowSortItem) obj;
            if (flowSortItem != null) {
                if (!(holder instanceof HeaderViewHolder)) {
                    holder = null;
                }
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                if (headerViewHolder != null) {
                    headerViewHolder.bind(flowSortItem);
                    return;
                }
                return;
            }
            return;
        } else if (itemViewType == R.layout.ruyi_flow_sort_list_footer) {
            if (!(obj instanceof FlowFooterItem)) {
                obj = null;
            }
            FlowFooterItem flowFooterItem = (FlowFooterItem) obj;
            if (flowFooterItem != null) {
                if (!(holder instanceof FooterViewHolder)) {
                    holder = null;
                }
                FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                if (footerViewHolder != null) {
                    footerViewHolder.bind(flowFooterItem);
                    return;
                }
                return;
            }
            return;
        } else if (!(obj instanceof AppFlowItem)) {
            obj = null;
        }
        AppFlowItem appFlowItem = (AppFlowItem) obj;
        if (appFlowItem != null) {
            if (!(holder instanceof ItemViewHolder)) {
                holder = null;
            }
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            if (itemViewHolder != null) {
                itemViewHolder.bind(appFlowItem);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Every type other than header and footer gets an ItemViewHolder, which matches the
        // fallback in getItemViewType.
        if (i == R.layout.ruyi_flow_sort_list_header) {
            BaseTextStackBinding inflate = BaseTextStackBinding.inflate(from, parent, false);
            return new HeaderViewHolder(inflate);
        } else if (i == R.layout.ruyi_flow_sort_list_footer) {
            return new FooterViewHolder(BaseLinearBinding.inflate(from, parent, false));
        } else {
            return new ItemViewHolder(SortListItemBinding.inflate(from, parent, false));
        }
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final BaseTextStackBinding binding;

        public HeaderViewHolder(BaseTextStackBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * executePendingBindings applies the new header data at once rather than on the next
         * frame, so the row is laid out with the right content.
         */
        public final void bind(FlowSortItem model) {
            this.binding.setSortItem(model);
            this.binding.executePendingBindings();
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final SortListItemBinding binding;

        public ItemViewHolder(SortListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Binds at once, as the header does, with the app item set as the layout's component
         * variable.
         */
        public final void bind(AppFlowItem model) {
            this.binding.setComponent(model);
            this.binding.executePendingBindings();
        }
    }
}
