/*
 * Fills one recycled list row with a device's vendor, title, IP, MAC and icon. bind sets text,
 * colour and visibility on every path, because a reused row would otherwise keep them from an
 * earlier device.
 */
package app.devices

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NewsItemBinding
import app.util.TextCleaner
import com.jalritec.wifi_defense.engine.model.DevInfo
import com.quarolix.server.ctsrapid.R

class DeviceViewHolder(item: View, val binding: NewsItemBinding) : RecyclerView.ViewHolder(item) {

    fun bind(info: DevInfo) {
        //setting vendor
        var vendor: String? = info.vendor?.let { TextCleaner.clean(it) }
        // When the cleaned vendor is null or empty, the uncleaned value is shown instead.
        if (vendor.isNullOrEmpty()) {
            binding.sourceText.text = info.vendor
        } else {
            binding.sourceText.text = vendor
        }

        // Matching uses the cleaned vendor and ignores case, so a vendor such as "IP Camera" gets
        // the fixed warning title even when an alias exists.
        if (!vendor.isNullOrEmpty() && vendor.lowercase().contains("camera")) {
            binding.titleText.text = "可疑设备"
            binding.titleText.setTextColor(Color.parseColor("#FF5050"))
            binding.titleText.visibility = View.VISIBLE
        } else if (info.alias.isNullOrEmpty()) {
            // The colour is reset even while hidden, so a recycled row that last showed the
            // warning does not carry its colour over.
            binding.titleText.visibility = View.GONE
            binding.titleText.setTextColor(Color.parseColor("#66000000"))
        } else {
            binding.titleText.text = info.alias
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.setTextColor(Color.parseColor("#66000000"))
        }

        binding.dateText.text = "IP: ${info.ip}"
        binding.countText.text = "MAC: ${info.mac}"

        // Only macType 1 and 2 get specific icons; any other value falls back to the dubious icon.
        when (info.macType) {
            1 -> binding.iconImage.setImageResource(R.drawable.ic_phone)
            2 -> binding.iconImage.setImageResource(R.drawable.ic_mac)
            else -> binding.iconImage.setImageResource(R.drawable.ic_dubious)
        }

    }

}
