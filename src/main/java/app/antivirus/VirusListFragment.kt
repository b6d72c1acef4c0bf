/*
 * Shows the apps that AntiVirusViewModel reports. initView reads viruses() once, puts their count
 * in the title and lists their package names as plain TextView rows. The button replaces this
 * screen with VirusCleanFragment through the hosting activity.
 */
package app.antivirus

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AntiVirusBinding
import app.ui.base.BaseBindingFragment
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.antivirus.WifiAntiVirusActivity
import core.viewmodel.AntiVirusViewModel

/** The apps the scan found bad, with the button that goes on to cleaning them. */
class VirusListFragment : BaseBindingFragment<AntiVirusViewModel, AntiVirusBinding>() {

    override fun getLayout(): Int = R.layout.chx_fragment_virus_result_layout

    override fun getViewModelClass(): Class<AntiVirusViewModel> = AntiVirusViewModel::class.java

    override fun initView() {
        // The adapter keeps this list and is never notified of changes, so it shows what this call
        // returned.
        val viruses = viewModel.viruses()
        // Only the count is shown; three apps show "3".
        binding.title.text = viruses.size.toString()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = viruses[position].packageName
            }

            override fun getItemCount() = viruses.size
        }
        // The click casts activity to WifiAntiVirusActivity, so this fragment must be hosted by
        // that activity or the click throws ClassCastException.
        binding.button.setOnClickListener {
            (activity as WifiAntiVirusActivity).showFragment(VirusCleanFragment.newInstance())
        }
    }

    companion object {
        fun newInstance(): VirusListFragment = VirusListFragment()
    }
}
