/*
 * Feeds a RecyclerView with GameTestInfo rows, each showing an app icon, a name and a selection
 * mark taken from the item's isSelect flag. setData copies the items into the adapter and redraws
 * every row. Each ListViewHolder remembers the item it was last bound to, so a tap goes to the
 * listener field with that item. Taps report nothing until setListener is called, and clear drops
 * both the rows and the listener.
 */
package app.gametest;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarolix.server.ctsrapid.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.gametest2.GameTestInfo;

public final class GameTestListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<app.gametest.GameTestListAdapter.ListViewHolder> {
    /**
     * Read through listenerOf at tap time, so a listener set later also works for rows already on
     * screen; while it is null, taps do nothing.
     */
    public ListItemClickListener listener;
    public final LayoutInflater inflater;
    /**
     * Owned by the adapter: setData copies the caller's elements in, so later changes to the
     * caller's list are not seen until setData is called again.
     */
    public final List<GameTestInfo> items;
    
    public GameTestListAdapter(Context cxt) {
        super();
        inflater = LayoutInflater.from(cxt);
        items = new ArrayList<>();
    }
    
    public static final ListItemClickListener listenerOf(GameTestListAdapter adapter) {
        return adapter.listener;
    }
    
    @SuppressLint("NotifyDataSetChanged")
    public final void setData(List<GameTestInfo> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }
    
    /**
     * Stops at the first selected item; an empty list counts as none selected and returns true.
     */
    public final boolean isNoneSelected() {
        Iterator<GameTestInfo> iterator = items.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isSelect()) {
                return false;
            }
        }
        return true;
    }
    
    @java.lang.Override()
    public int getItemCount() {
        return items.size();
    }
    
    @java.lang.Override()
    public void onBindViewHolder(app.gametest.GameTestListAdapter.ListViewHolder holder, int position) {
        // A position past the end of items is skipped, and the holder keeps showing whatever it
        // was last bound to.
        if (position >= getItemCount()) {
            return;
        }
        holder.bind(items.get(position));
    }
    
    @SuppressLint("NotifyDataSetChanged")
    public final void clear() {
        items.clear();
        notifyDataSetChanged();
        // Once this is null, a later tap is dropped in onItemViewClick until setListener is called
        // again.
        listener = null;
    }
    
    public final void setListener(ListItemClickListener listener) {
        this.listener = listener;
    }
    
    @java.lang.Override()
    public app.gametest.GameTestListAdapter.ListViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_game_test_list_layout, parent, false);
        return new ListViewHolder(view);
    }
    
    public final class ListViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final ImageView checkBox;
        public GameTestInfo item;
        
        public ListViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv_app_icon);
            name = (TextView) itemView.findViewById(R.id.tv_app_name);
            // The checkbox id comes from the com.zenralix.policy R class, not the app's own.
            checkBox = (ImageView) itemView.findViewById(com.zenralix.policy.R.id.checkbox);
            ListViewHolder holder = this;
            // The lambda captures this holder and the outer adapter once; the item and the
            // listener are read when the tap happens, not here.
            itemView.setOnClickListener(view -> onItemViewClick(holder, GameTestListAdapter.this, view));
        }
        
        public static final void onItemViewClick(ListViewHolder holder, GameTestListAdapter adapter, View view) {
            GameTestInfo info = holder.item;
            // item is null until the first bind, so a tap on a row that was never bound is
            // ignored.
            if (info != null) {
                ListItemClickListener clickListener = GameTestListAdapter.listenerOf(adapter);
                if (clickListener != null) {
                    // getAdapterPosition can be NO_POSITION (-1) while the row is being removed or
                    // just after the data changed; the listener gets the value unchecked.
                    clickListener.onItemClick(info, holder.getAdapterPosition());
                }
            }
        }
        
        public final void bind(GameTestInfo info) {
            // Stored so that a later tap reports the item this row shows now, since holders are
            // reused for other positions.
            item = info;
            icon.setImageResource(info.getAppIconRes());
            name.setText(info.getAppName());
            checkBox.setSelected(info.isSelect());
        }
    }
}
