/*
 * startScan runs ScanManager on a ThreadPool thread and posts, from there, the folder being read,
 * the total and checked sizes, and the items. toggleItem and clean read items.value, and
 * toggleItem sets values directly, so both work from the list the scan last delivered to the main
 * thread. The checked size is recomputed from that list on every toggle.
 */
package wxmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.clean.ScanManager
import app.thread.ThreadPool
import prefs.SharedPrefs
import ub26ub28.IntCallback

/**
 * The WeChat files clean: scans through ScanManager with the folder being read, keeps the total and the
 * checked size, and deletes the checked items' files.
 */
class PellaNiaViewModel : ViewModel() {
    val items = MutableLiveData<MutableList<PellaNiaItem>>()
    val scanPath = MutableLiveData<String>()
    val selectedSize = MutableLiveData<Long>()
    val totalSize = MutableLiveData<Long>()
    private var cleanCallback: IntCallback<Boolean>? = null

    fun startScan() = ThreadPool.execute {
        val found = ScanManager.instance.scan { scanPath.postValue(it) }.toMutableList()
        totalSize.postValue(found.sumOf { it.size })
        // Items start checked by their own rule, so the first selected size covers every kind but
        // received files.
        selectedSize.postValue(found.filter { it.isChecked }.sumOf { it.size })
        items.postValue(found)
    }

    fun toggleItem(item: PellaNiaItem) {
        item.isChecked = !item.isChecked
        selectedSize.value = items.value.orEmpty().filter { it.isChecked }.sumOf { it.size }
        // The item changed in place while the list reference stayed the same, so the list is
        // reassigned to notify observers.
        items.value = items.value
    }

    /** Runs the clean, which reports to callback when done. */
    fun setCleanCallback(callback: IntCallback<Boolean>) {
        cleanCallback = callback
        clean()
    }

    /** Deletes the checked items' files, records the time, then calls the clean callback once. */
    fun clean() {
        items.value.orEmpty().filter { it.isChecked }.forEach { item -> item.files.forEach { it.delete() } }
        SharedPrefs.putLong("wx_last_clean_time", System.currentTimeMillis())
        cleanCallback?.let {
            // The field is cleared before the callback runs, so a second clean call finds it null
            // and the callback fires only once.
            cleanCallback = null
            it.invoke(true)
        }
    }
}
