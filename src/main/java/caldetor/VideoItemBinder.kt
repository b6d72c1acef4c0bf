/*
 * Binds video items into multitype list rows: Glide loads the file at the item's path as the
 * thumbnail, the file name becomes the title, and the selection flag picks the check icon. A tap
 * goes to the listener, then redraws that row.
 */
package caldetor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MediaItemBinding
import app.listener.ItemClickListener
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.quarolix.server.ctsrapid.R
import video.model.VideoItem
import java.io.File

/** One cached video in the grid: its first frame, its name and whether it is selected; a tap toggles it. */
class VideoItemBinder(private val context: Context, private val listener: ItemClickListener<VideoItem>) :
    ItemViewBinder<VideoItem, VideoItemBinder.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without data binding fail when the holder is created.
         */
        val binding: MediaItemBinding = DataBindingUtil.bind(view)!!
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.chx_item_fm_image_video, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: VideoItem) {
        Glide.with(context).load(File(item.path)).into(holder.binding.ivShape)
        holder.binding.tvTitle.text = File(item.path).name
        holder.binding.ivVideo.visibility = View.VISIBLE
        holder.binding.ivCover.setImageResource(if (item.isSelected) R.drawable.ic_chosen_blue else R.drawable.ic_choose_default)
        holder.itemView.setOnClickListener {
            listener.onItemClick(item)
            // Redraws this row after the listener has had the chance to change isSelected; the
            // position is read at click time.
            adapter.notifyItemChanged(holder.bindingAdapterPosition)
        }
    }
}
