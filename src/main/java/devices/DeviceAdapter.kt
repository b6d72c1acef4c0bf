/*
 * Keeps its rows in one list that callers fill through items(). Each row is inflated from a
 * data-binding layout and filled by DeviceViewHolder.bind.
 */
package devices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NewsItemBinding
import app.devices.DeviceViewHolder
import com.jalritec.wifi_defense.engine.model.DevInfo
import com.quarolix.server.ctsrapid.R

/** The rows of the LAN device list. */
class DeviceAdapter : RecyclerView.Adapter<DeviceViewHolder>() {
    private val items = ArrayList<DevInfo>()

    /**
     * Returns the backing list itself. Neither this method nor release notifies the RecyclerView,
     * so the caller must do that.
     */
    fun items(): MutableList<DevInfo> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val binding: NewsItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.chx_item_scan_result, parent, false)
        return DeviceViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    fun release() {
        items.clear()
    }
}
