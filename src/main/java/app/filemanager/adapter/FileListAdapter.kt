/*
 * Binds each MediaFileItem row in a multitype list by choosing a Glide thumbnail for images and
 * videos or a fixed placeholder otherwise, then filling in the file name, a time-and-size line and
 * the checked icon. Taps go back through the listener: the check icon calls onItemCheck, and the
 * row calls onItemClick after the throttle check. ViewHolder binds the inflated layout once, and
 * each bind reuses that binding.
 */
package app.filemanager.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TwoImageBinding
import app.dialog2.ItemClickListener
import com.bumptech.glide.Glide
import com.quarolix.server.ctsrapid.R
import java.io.File
import event.CleanEvent
import app.news.ClickThrottle
import com.drakeet.multitype.ItemViewBinder
import model.MediaFileItem
import app.util.AppInstallChecker

/**
 * 文件列表适配器
 * 显示文件的缩略图或占位图、文件名、修改时间与大小，并支持选中
 */
class FileListAdapter(
    private val listener: ItemClickListener<MediaFileItem>
) : ItemViewBinder<MediaFileItem, FileListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.chx_item_fm_other_file, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: MediaFileItem) {
        // The !! throws if the holder's binding is null.
        val binding = holder.binding!!
        // The position is read here, so a later row click reports the position as of this bind.
        val position = holder.bindingAdapterPosition
        binding.let {
            it.image.scaleType = ImageView.ScaleType.FIT_CENTER
            // Clearing any earlier Glide load on this recycled view keeps a late thumbnail from
            // landing over the new row, and the FIT_CENTER reset undoes the CENTER set for media
            // rows.
            Glide.with(holder.itemView.context).clear(it.image)
            
            if (item.mediaFile.isVideo || item.mediaFile.isImage) {
                it.image.scaleType = ImageView.ScaleType.CENTER
                Glide.with(holder.itemView.context).load(File(item.mediaFile.path)).into(it.image)
            } else if (item.mediaFile.isAudio) {
                it.image.setImageResource(R.drawable.placeholder_voicefiles)
            } else if (item.mediaFile.isDoc) {
                it.image.setImageResource(R.drawable.placeholder_bigfiles)
            } else {
                it.image.setImageResource(R.drawable.placeholder_bigfiles)
            }

            // "/sdcard/DCIM/a.jpg" gives "a.jpg"; a path with no "/" gives -1 + 1 = 0, so the
            // whole path is shown.
            val possibleName = item.mediaFile.path.substring(item.mediaFile.path.lastIndexOf("/") + 1)
            it.nameText.text = possibleName

            // 未记录修改时间时从文件读取
            if (item.mediaFile.modified <= 0) {
                // The value read here is stored back on the item, so later binds skip this file
                // read while it stays positive.
                try { item.mediaFile.modified = File(item.mediaFile.path).lastModified() } catch (e: Exception) { e.printStackTrace() }
            }
            
            val dateStr = CleanEvent.formatTime(item.mediaFile.modified)
            val sizeStr = AppInstallChecker.formatSize(item.mediaFile.size, false)
            it.infoText.text = "$dateStr $sizeStr"

            if (item.isChecked) {
                it.choose.setImageResource(R.drawable.ic_chosen_blue)
            } else {
                it.choose.setImageResource(R.drawable.ic_choose_default)
            }
            it.choose.setOnClickListener { view ->
                listener.onItemCheck(item)
            }
            holder.itemView.setOnClickListener { view ->
                if (ClickThrottle.getInstance()!!.isFastClick(view)) return@setOnClickListener
                listener.onItemClick(item, position)
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * A null binding here makes the !! in onBindViewHolder throw.
         */
        val binding: TwoImageBinding? = DataBindingUtil.bind<TwoImageBinding>(itemView)
    }
}
