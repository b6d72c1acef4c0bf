package app.clean.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callback that receives a RecyclerView item together with its position.
 *
 * @see RecyclerView
 */

public interface ViewHolderBinder {

    /**
     * Implementations receive the position directly instead of reading it from the holder.
     */
    void bindViewHolder(RecyclerView.ViewHolder holder, int position);

}
