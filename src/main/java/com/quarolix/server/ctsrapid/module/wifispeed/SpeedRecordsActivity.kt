/*
 * Loads all stored speed records once, when the screen is created, and shows them in a vertical
 * list. Nothing reloads them while the screen stays open.
 */
package com.quarolix.server.ctsrapid.module.wifispeed

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListBinding
import app.result.SpeedRecordAdapter
import app.result.SpeedRecordStore
import app.ui.base.BaseViewModel
import com.jalritec.ui.base.BaseActivity
import com.quarolix.server.ctsrapid.R

/** The speed-test history: every saved test, in the order they were taken. */
class SpeedRecordsActivity : BaseActivity<BaseViewModel, ListBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_speed_records

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initView() {
        // The image acts as the back button.
        binding.imageView.setOnClickListener { finish() }
        val adapter = SpeedRecordAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The list shows records in the order loadAll returns them, since this screen adds no
        // sorting of its own.
        adapter.addItems(SpeedRecordStore.INSTANCE.loadAll())
    }

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, SpeedRecordsActivity::class.java))
        }
    }
}
