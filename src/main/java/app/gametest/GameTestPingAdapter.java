/*
 * Shows one RecyclerView row per GameTestInfo with its app icon and name. While the item is still
 * being pinged the row shows a spinning progress image; once it is done the row shows the measured
 * delay and a coloured state label instead. setData copies the items in and redraws all rows.
 * getPosition lets a caller find an item's row to refresh, and getProgressPercent reports how many
 * items have left the pinging state. Each PingViewHolder keeps one rotation Animator, built on
 * first need, which bind starts or cancels as the bound item changes state.
 */
package app.gametest;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarolix.server.ctsrapid.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.gametest2.GameTestInfo;
import app.gametest2.PingState;
import app.gametest2.PingStateInfo;
import app.util.ResourceUtils;
import com.zenralix.matrix.ub1c_2;
import ui.anim.RotationAnimator;
import ui.view.ViewUtils;

public final class GameTestPingAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<app.gametest.GameTestPingAdapter.PingViewHolder> {
    public final LayoutInflater inflater;
    /**
     * getPosition finds items by equals, so the caller must pass the element given to setData or
     * one equal to it.
     */
    public final List<GameTestInfo> items;
    
    public GameTestPingAdapter(Context cxt) {
        super();
        inflater = LayoutInflater.from(cxt);
        items = new ArrayList<>();
    }
    
    @SuppressLint("NotifyDataSetChanged")
    public final void setData(List<GameTestInfo> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }
    
    public final int getPosition(GameTestInfo info) {
        // Returns -1 when the item is not in the list, for example after clear.
        return items.indexOf(info);
    }
    
    // share of items whose test has finished, in percent
    public final int getProgressPercent() {
        // Example: 4 items with 1 still pinging gives 3 / 4 * 100 = 75. With no items the division
        // is 0 / 0, a float NaN, which the int cast turns into 0.
        Iterator<GameTestInfo> iterator = items.iterator();
        // Kept as a float so the division keeps its fraction; with ints, 3 / 4 would already be 0
        // before the multiply.
        float finished = 0.0F;
        while (iterator.hasNext()) {
            if (!iterator.next().isPingState()) {
                finished += 1.0F;
            }
        }
        return (int) (finished / getItemCount() * 100);
    }
    
    @java.lang.Override()
    public int getItemCount() {
        return items.size();
    }
    
    @java.lang.Override()
    public void onBindViewHolder(app.gametest.GameTestPingAdapter.PingViewHolder holder, int position) {
        if (position >= getItemCount()) {
            return;
        }
        holder.bind(items.get(position));
    }
    
    @java.lang.Override()
    public app.gametest.GameTestPingAdapter.PingViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_game_test_ping_layout, parent, false);
        return new PingViewHolder(view);
    }
    
    @SuppressLint("NotifyDataSetChanged")
    public final void clear() {
        items.clear();
        notifyDataSetChanged();
    }
    
    public final class PingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final TextView networkDelayIV;
        public final TextView status;
        public final ImageView progress;
        /**
         * Built by the first bind that finds its item pinging and reused on every later bind of
         * this holder, so the same rotation is restarted rather than a new one added.
         */
        public Animator animator;
        
        public PingViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv_app_icon);
            name = (TextView) itemView.findViewById(R.id.tv_app_name);
            networkDelayIV = (TextView) itemView.findViewById(R.id.iv_net_delay_value);
            status = (TextView) itemView.findViewById(R.id.tv_delay_state);
            progress = (ImageView) itemView.findViewById(R.id.progress);
        }
        
        public final void bind(GameTestInfo info) {
            icon.setImageResource(info.getAppIconRes());
            name.setText(info.getAppName());
            // Both branches set the visibility of every status view, because a reused holder may
            // still show the other state from its previous item.
            if (info.isPingState()) {
                ViewUtils.show(progress);
                ViewUtils.hide(networkDelayIV);
                ViewUtils.hide(status);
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
                networkDelayIV.setText(info.getNetworkDelay());
                ViewUtils.show(status);
                PingStateInfo stateInfo = info.getNetworkDelayState().getStateInfo();
                status.setText(stateInfo.getTitle());
                status.setTextColor(stateInfo.getTxtColor());
                status.setBackgroundResource(stateInfo.getBgRes());
                Animator current = animator;
                if (current != null) {
                    // Stops a spin left running from when this holder last showed a pinging item.
                    current.cancel();
                }
                // Only the timeout state gets a leading icon and the smaller 10 text size; the
                // else branch removes any icon and restores 12, again because holders are reused.
                if (info.getNetworkDelayState() == PingState.TIMEOUT) {
                    Drawable drawable = ResourceUtils.getDrawable(itemView.getContext(), R.drawable.ic_timeout);
                    // The icon is sized to the value ub1c_2.ହ returns for the context and 14,
                    // applied as both width and height.
                    int size = ub1c_2.ହ(itemView.getContext(), 14);
                    // If the drawable cannot be loaded, null is passed on and the label simply
                    // shows no icon.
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
