/*
 * Lists game network test results in a RecyclerView. Each row shows an app icon and name, then
 * either a spinning progress image while the item is being pinged, or its delay value, a refresh
 * mark and a coloured state label once done. setData copies the items in, and getPosition finds an
 * item's row so the caller can rebind it. A tap on a row passes the row's item and position to the
 * ReportItemClickListener in the listener field. clear drops that listener along with the rows, so
 * taps are ignored until setListener is called again.
 */
package app.gametest;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarolix.server.ctsrapid.R;

import java.util.ArrayList;
import java.util.List;

import app.gametest2.GameTestInfo;
import app.gametest2.PingState;
import app.gametest2.PingStateInfo;
import app.util.ResourceUtils;
import com.zenralix.matrix.ub1c_2;
import ui.anim.RotationAnimator;
import ui.view.ViewUtils;

public final class GameTestReportAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<app.gametest.GameTestReportAdapter.ReportViewHolder> {
    /**
     * Read through listenerOf at tap time, so setListener can replace it while rows are shown;
     * while it is null, taps are dropped.
     */
    public ReportItemClickListener listener;
    public final LayoutInflater inflater;
    /**
     * Owned by the adapter: setData copies references from the caller's list, so later edits to
     * that list are not shown until setData runs again.
     */
    public final List<GameTestInfo> items;
    
    public GameTestReportAdapter(Context cxt) {
        super();
        inflater = LayoutInflater.from(cxt);
        items = new ArrayList<>();
    }
    
    public static final ReportItemClickListener listenerOf(GameTestReportAdapter adapter) {
        return adapter.listener;
    }
    
    @SuppressLint("NotifyDataSetChanged")
    public final void setData(List<GameTestInfo> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }
    
    @SuppressLint("NotifyDataSetChanged")
    public final void clear() {
        // After this, taps do nothing until setListener supplies a new listener.
        listener = null;
        items.clear();
        notifyDataSetChanged();
    }
    
    public final void setListener(ReportItemClickListener listener) {
        this.listener = listener;
    }
    
    public final int getPosition(GameTestInfo info) {
        // Matches by equals and returns -1 when the item is absent, for example after clear.
        return items.indexOf(info);
    }
    
    @java.lang.Override()
    public int getItemCount() {
        return items.size();
    }
    
    @java.lang.Override()
    public void onBindViewHolder(app.gametest.GameTestReportAdapter.ReportViewHolder holder, int position) {
        // A stale position past the end of items is skipped, and the holder keeps its previous
        // content.
        if (position >= getItemCount()) {
            return;
        }
        holder.bind(items.get(position));
    }
    
    @java.lang.Override()
    public app.gametest.GameTestReportAdapter.ReportViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_game_test_report_layout, parent, false);
        return new ReportViewHolder(view);
    }
    
    public final class ReportViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final TextView networkDelayIV;
        public final ImageView refreshIV;
        public final TextView status;
        public final ImageView progress;
        /**
         * Created on the first bind that finds its item pinging, then started or cancelled on
         * later binds of this same holder instead of being rebuilt.
         */
        public Animator animator;
        /**
         * Null until the first bind, and replaced on each bind, so a tap always reports the item
         * the reused holder shows now.
         */
        public GameTestInfo item;
        
        public ReportViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv_app_icon);
            name = (TextView) itemView.findViewById(R.id.tv_app_name);
            networkDelayIV = (TextView) itemView.findViewById(R.id.iv_net_delay_value);
            refreshIV = (ImageView) itemView.findViewById(R.id.iv_refresh);
            status = (TextView) itemView.findViewById(R.id.tv_delay_state);
            progress = (ImageView) itemView.findViewById(R.id.progress);
            ReportViewHolder holder = this;
            // Captures this holder and the outer adapter; the item and the listener are looked up
            // only when the tap happens.
            itemView.setOnClickListener(view -> onItemViewClick(holder, GameTestReportAdapter.this, view));
        }
        
        public static final void onItemViewClick(ReportViewHolder holder, GameTestReportAdapter adapter, View view) {
            GameTestInfo info = holder.item;
            if (info != null) {
                ReportItemClickListener clickListener = GameTestReportAdapter.listenerOf(adapter);
                if (clickListener != null) {
                    // The position may be NO_POSITION (-1) while the row is being removed or the
                    // data has just changed; it is passed on unchecked.
                    clickListener.onItemClick(info, holder.getAdapterPosition());
                }
            }
        }
        
        public final void bind(GameTestInfo info) {
            item = info;
            icon.setImageResource(info.getAppIconRes());
            name.setText(info.getAppName());
            // Both branches set the visibility of all four status views, because a reused holder
            // may still show the other state left by its previous item.
            if (info.isPingState()) {
                ViewUtils.show(progress);
                ViewUtils.hide(networkDelayIV);
                ViewUtils.hide(status);
                // The refresh mark appears only next to a finished result, never during pinging.
                ViewUtils.hide(refreshIV);
                if (animator == null) {
                    animator = RotationAnimator.INSTANCE.spin(progress, 1000L);
                }
                Animator current = animator;
                if (current != null) {
                    current.start();
                }
            } else {
                ViewUtils.hide(progress);
                ViewUtils.show(networkDelayIV);
                ViewUtils.show(refreshIV);
                networkDelayIV.setText(info.getNetworkDelay());
                ViewUtils.show(status);
                PingStateInfo stateInfo = info.getNetworkDelayState().getStateInfo();
                status.setText(stateInfo.getTitle());
                status.setTextColor(stateInfo.getTxtColor());
                status.setBackgroundResource(stateInfo.getBgRes());
                Animator current = animator;
                if (current != null) {
                    // Cancels a spin still running from when this holder last showed a pinging
                    // item.
                    current.cancel();
                }
                // Only a timeout gets the leading icon and 10 text size; every other state clears
                // the icon and sets 12, so a reused holder does not keep the timeout look.
                if (info.getNetworkDelayState() == PingState.TIMEOUT) {
                    Drawable drawable = ResourceUtils.getDrawable(itemView.getContext(), R.drawable.ic_timeout);
                    // The icon is sized to the value ub1c_2.ହ returns for the context and 14,
                    // applied as both width and height.
                    int size = ub1c_2.ହ(itemView.getContext(), 14);
                    if (drawable != null) {
                        drawable.setBounds(0, 0, size, size);
                    }
                    status.setCompoundDrawablesRelative(drawable, null, null, null);
                    status.setTextSize(10.0F);
                } else {
                    status.setCompoundDrawablesRelative(null, null, null, null);
                    status.setTextSize(12.0F);
                }
            }
        }
    }
}
