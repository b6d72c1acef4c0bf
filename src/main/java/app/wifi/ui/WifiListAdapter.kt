/*
 * Keeps its own copy of the network rows and a list of SSIDs whose password failed. Both replace
 * methods redraw everything, and each bind picks the panel, signal alpha and status text and
 * passes clicks to the listener.
 */
package app.wifi.ui

import android.net.wifi.WifiManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WifiItemBinding
import com.quarolix.server.ctsrapid.R
import service.WifiInfo2

/**
 * The rows of the Wi-Fi list: the connected network with its check link, the others with their signal,
 * and a status word (saved, encrypted, open, or password refused).
 */
class WifiListAdapter(list: List<WifiInfo2?>?) : RecyclerView.Adapter<WifiListAdapter.Holder>() {
    /**
     * Copied so later changes to the caller's list do not affect the rows until updateList.
     */
    private val items = ArrayList<WifiInfo2?>(list ?: emptyList())
    private val failed = ArrayList<String>()
    private var listener: ItemClickListener? = null

    interface ItemClickListener {
        fun onClick(position: Int, view: View?, item: WifiInfo2?)
    }

    class Holder(val binding: WifiItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setListener(listener: ItemClickListener) {
        this.listener = listener
    }

    /** Replaces the rows; failedSsids are the networks whose password was refused. */
    fun updateList(list: List<WifiInfo2?>?, failedSsids: List<String>) {
        items.clear()
        items.addAll(list ?: emptyList())
        // markErrorWifi does the single full redraw for both changes.
        markErrorWifi(failedSsids)
    }

    fun markErrorWifi(failedSsids: List<String>) {
        failed.clear()
        failed.addAll(failedSsids)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.chx_item_wifi, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        // A null row counts as not connected and shows the right panel with no name.
        val connected = item?.isConnected == true
        binding.leftPanel.visibility = if (connected) View.VISIBLE else View.GONE
        binding.rightPanel.visibility = if (connected) View.GONE else View.VISIBLE
        binding.centerText.text = item?.name
        binding.rightText.text = item?.name
        binding.moreIcon.setImageResource(R.drawable.ic_wifi)
        // Signal levels 0 to 4 map to alpha 95, 135, 175, 215 or 255; a null row uses -100 dBm,
        // giving level 0.
        binding.moreIcon.imageAlpha = 95 + 40 * WifiManager.calculateSignalLevel(item?.rssi ?: -100, 5)
        binding.footerText.setText(
            when {
                failed.contains(item?.ssid) -> R.string.wifi_password_error
                item?.isSaved == true -> R.string.wifi_saved
                item?.isEncrypted == true -> R.string.wifi_encrypted
                else -> R.string.wifi_open
            }
        )
        // The position is read at click time, while the item is the one captured at bind.
        binding.root.setOnClickListener { listener?.onClick(holder.bindingAdapterPosition, it, item) }
    }
}
