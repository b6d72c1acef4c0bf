/*
 * RecyclerView adapter that shows a list of SpeedRecord rows. It inflates item_speed_record for
 * each holder and leaves filling the row to SpeedRecordViewHolder.bind.
 */
package app.result;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quarolix.server.ctsrapid.R;

import java.util.ArrayList;
import java.util.List;

public final class SpeedRecordAdapter extends RecyclerView.Adapter<SpeedRecordViewHolder> {
    public ArrayList<SpeedRecord> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(SpeedRecordViewHolder speedRecordViewHolder, int i) {
        SpeedRecord speedRecord = this.items.get(i);
        speedRecordViewHolder.bind(speedRecord);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public SpeedRecordViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_speed_record, viewGroup, false);
        return new SpeedRecordViewHolder(view);
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows each record twice; every
     * row is then redrawn.
     */
    public final void addItems(List<SpeedRecord> list) {
        this.items.addAll(list);
        notifyDataSetChanged();
    }
}
