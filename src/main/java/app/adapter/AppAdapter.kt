/*
 * Shows each RunningApp as a square icon cell in a RecyclerView. ListAdapter compares each new
 * list with the old one through DIFF, so only changed cells are rebound. Each bind loads the app's
 * icon URL with Glide.
 */
package app.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.memory.RunningApp
import com.bumptech.glide.Glide

/** The icons of the background apps, one cell each. */
class AppAdapter(private val context: Context) : ListAdapter<RunningApp, AppAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val icon: ImageView) : RecyclerView.ViewHolder(icon)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * The side is 40 dp in pixels, truncated; at density 2.75 that is 110 px.
         */
        val size = (40 * context.resources.displayMetrics.density).toInt()
        return ViewHolder(ImageView(context).apply { layoutParams = ViewGroup.LayoutParams(size, size) })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A recycled holder gets the new URL, and Glide replaces any earlier load into the same
        // ImageView.
        Glide.with(context).load(getItem(position).getIconUrl()).into(holder.icon)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<RunningApp>() {
            // The package name marks the same row, so a changed app keeps its cell and is rebound
            // only when equals reports a difference.
            override fun areItemsTheSame(oldItem: RunningApp, newItem: RunningApp) = oldItem.packageName == newItem.packageName

            override fun areContentsTheSame(oldItem: RunningApp, newItem: RunningApp) = oldItem == newItem
        }
    }
}
