/*
 * Keeps the state of a junk-cleaning screen in LiveData: five fixed garbage groups, their item
 * lists, the total, selected and cleaned byte counts, messages and a cleaning-finished flag.
 * loadExpandData has the AdLoader singleton refresh, turns each category's list into items through
 * createItems, and hands them to updateGroups, which sets per-group sizes and posts everything.
 * While that runs, a listener on the loader feeds totalSize and message. toggleItem keeps group
 * and overall selected sizes in step when one item changes, and cleanAllSelected runs the loader's
 * clean on an 8-thread pool and counts cleanedSize down. Groups and item lists are paired by
 * index, so createDefaultGroups and buildGroups share the order cache, ad, residue, install,
 * other.
 */
package app.clean

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import appcontext.ContextProvider
import app.garbage.AdLoader
import app.garbage.AppGarbage
import app.garbage.CleanListener
import app.garbage.GarbageGroup
import app.garbage.GarbageItem
import app.garbage.GarbageType
import app.garbage.StatsReporter
import com.mars.library.R
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CleanViewModel : ViewModel() {
    /**
     * One group per category in createDefaultGroups order; entry i describes the item list at
     * index i of childItems.
     */
    private val groups: MutableLiveData<List<GarbageGroup>> = MutableLiveData()
    private val childItems: MutableLiveData<List<List<GarbageItem>>> = MutableLiveData()
    /**
     * Starts at 0, so observers get a value before any scan reports.
     */
    private val totalSize: MutableLiveData<Long> = MutableLiveData(0L)
    /**
     * Has no initial value; addSelectedSize counts null as 0.
     */
    private val selectedSize: MutableLiveData<Long> = MutableLiveData()
    private val message: MutableLiveData<String> = MutableLiveData()
    private val cleanedSize: MutableLiveData<Long> = MutableLiveData()
    /**
     * cleanAllSelected posts true when it finishes; nothing here posts false.
     */
    private val cleaning: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set by loadExpandData so that release can cancel the scan.
     */
    private var loadJob: Job? = null

    /**
     * Private pool of 8 threads for loading and cleaning; release closes it.
     */
    private var scope: ExecutorCoroutineDispatcher = Executors.newFixedThreadPool(8).asCoroutineDispatcher()

    fun getCleaningLive(): MutableLiveData<Boolean> {
        return cleaning
    }

    /**
     * Flips one item and moves its size into or out of the group's and the overall selected size,
     * e.g. a selected 300-byte item gives delta -300 for both. Out-of-range item indexes return
     * with nothing changed. addSelectedSize uses setValue, so call this on the main thread.
     */
    fun toggleItem(groupIndex: Int, itemIndex: Int) {
        if (childItems.value == null) return
        val list = childItems.value
        if (list == null || list.size <= groupIndex) return
        val items = list[groupIndex]
        if (items.size <= itemIndex) return
        val selected = items[itemIndex].selected
        items[itemIndex].selected = !selected
        val groupList = groups.value
        if (groupList != null) {
            val group = groupList[groupIndex]
            val amount = items[itemIndex].size
            // The sign comes from the state before the flip.
            val delta = if (selected) -amount else amount
            group.selectedSize += delta
            addSelectedSize(delta)
            val latest = groups.value
            if (latest != null) {
                val nextGroup = latest[groupIndex]
                if (nextGroup != null) {
                    nextGroup.selectedSize = group.selectedSize
                }
            }
        }
    }

    fun getTotalSizeLive(): LiveData<Long> = totalSize

    /**
     * The second argument picks the icon: cache and install lists get app icons, ads the ad icon,
     * residue and other the file icon.
     */
    fun buildGroups(): List<List<GarbageItem>> {
        val loader = AdLoader.getInstance()
        val result: ArrayList<List<GarbageItem>> = ArrayList()
        result.add(createItems(loader.cacheGarbage(), 2))
        result.add(createItems(loader.adGarbage(), 1))
        result.add(createItems(loader.residueGarbage(), 0))
        result.add(createItems(loader.installGarbage(), 2))
        result.add(createItems(loader.otherGarbage(), 0))
        return result
    }

    /**
     * On the pool, cleanedSize starts at the selected total, the loader cleans, then each selected
     * item is reported and its size subtracted, e.g. 1000 with items of 600 and 400 posts 1000,
     * 400, 0. Exceptions in the loop are swallowed and cleaning is still posted true; with no item
     * lists it is not posted.
     */
    fun cleanAllSelected() {
        GlobalScope.launch(scope) {
            var remaining = selectedSize.value ?: 0L
            cleanedSize.postValue(remaining)
            AdLoader.getInstance().clean()
            val items = childItems.value
            var delay = 0
            if (items != null) {
                try {
                    for (group in items) {
                        for (item in group) {
                            if (item.selected) {
                                StatsReporter.report(ContextProvider.getInstance().context, item.name)
                                // Only the first two selected items pause 500 ms each, as delay
                                // goes 0, 1, 2.
                                if (delay == 0 || delay == 1) {
                                    SystemClock.sleep(500)
                                    delay++
                                }
                                remaining -= item.size
                                cleanedSize.postValue(remaining)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                cleaning.postValue(true)
            }
        }
    }

    // type 0 uses the file icon, 1 the ad icon, anything else the app's own icon
    fun createItems(list: List<AppGarbage?>?, type: Int): List<GarbageItem> {
        val context = ContextProvider.getInstance().context
        context.resources
        val pm = context.packageManager
        val items: ArrayList<GarbageItem> = ArrayList()
        // A null or empty list gives an empty list.
        if (list == null || list.isEmpty()) return items
        for (item in list) {
            var garbageItem: GarbageItem
            if (type == 0) {
                garbageItem = GarbageItem(R.drawable.ic_file, item!!.appGarbageName, true, null, item)
            } else if (type == 1) {
                garbageItem = GarbageItem(R.drawable.ic_ad, item!!.appGarbageName, true, null, item)
            } else {
                // No package name or no PackageManager means the file icon; a package that
                // getApplicationInfo cannot find also falls back to it.
                garbageItem = if (TextUtils.isEmpty(item!!.appPackageName) || pm == null) {
                    GarbageItem(R.drawable.ic_file, item.appGarbageName, true, null, item)
                } else {
                    try {
                        val pi = loadAppIcon(item.appPackageName!!, pm)
                        GarbageItem(0, item.appGarbageName, true, pi, item)
                    } catch (e: PackageManager.NameNotFoundException) {
                        GarbageItem(R.drawable.ic_file, item.appGarbageName, true, null, item)
                    }
                }
            }
            items.add(garbageItem)
        }
        return items
    }

    fun getCleanedSizeLive(): MutableLiveData<Long> = cleanedSize

    /**
     * Calls the loader's refresh before reading the five lists.
     */
    fun refreshAndBuildGroups(): List<List<GarbageItem>> {
        AdLoader.getInstance().refresh()
        return buildGroups()
    }

    /**
     * Builds the default groups on first call with setValue, so it must run on the main thread,
     * and before updateGroups, which only fills existing groups.
     */
    fun getGroupsLive(): LiveData<List<GarbageGroup>> {
        if (groups.value == null) {
            createDefaultGroups()
        }
        return groups
    }

    fun getSelectedSizeLive(): LiveData<Long> {
        return selectedSize
    }

    /**
     * createItems catches the NameNotFoundException thrown for a package that is not installed.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun loadAppIcon(packageName: String, packageManager: PackageManager): Drawable {
        val packageInfo = packageManager.getApplicationInfo(packageName, 0)
        return packageInfo.loadIcon(packageManager)
    }

    /**
     * Cancels the load job before shutting and closing the pool, then releases the loader; any
     * exception is printed, not thrown.
     */
    fun release() {
        try {
            if (loadJob != null && loadJob!!.isActive) {
                loadJob!!.ensureActive()
            }
            if (loadJob != null) {
                loadJob!!.cancel()
            }
            scope.cancel()
            scope.cancelChildren()
            scope.close()
            AdLoader.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addSelectedSize(size: Long) {
        // With null and 250 the result is 250; setValue needs the main thread.
        selectedSize.value = (selectedSize.value ?: 0L) + size
    }

    fun getMessageLive(): LiveData<String> = message

    fun getChildItemsLive(): LiveData<List<List<GarbageItem>>> = childItems

    /**
     * Every group is filled only when the list count matches the group count; otherwise the groups
     * are posted unchanged.
     */
    fun updateGroups(list: List<List<GarbageItem>>?) {
        val loader = AdLoader.getInstance()
        totalSize.postValue(loader.selectedTotal())
        childItems.postValue(list)
        val data = groups.value
        val context = ContextProvider.getInstance().context
        context.resources
        if (data != null && list != null && list.size == data.size) {
            val size = data.size
            var i = 0
            while (i < size) {
                val group: GarbageGroup = data[i]
                group.setIcon(R.drawable.ic_checked)
                val items = list[i]
                // Items of 100 and 50 give totalSize and selectedSize 150 with state 1; an empty
                // list gives state 2 and 0.
                var groupSize = 0L
                for (item in items) {
                    groupSize += item.size
                }
                group.state = if (items.isEmpty()) 2 else 1
                group.totalSize = groupSize
                group.selectedSize = groupSize
                i++
            }
        }
        groups.postValue(data)
        // The overall selected size comes from the loader, not from the sums above.
        selectedSize.postValue(loader.selectedTotal())
    }

    /**
     * Same order as buildGroups; uses setValue, so main thread only.
     */
    fun createDefaultGroups() {
        val data = ArrayList<GarbageGroup>()
        val cache = GarbageGroup()
        cache.setType(GarbageType.CACHE_GARBAGE)
        data.add(cache)

        val ad = GarbageGroup()
        ad.setType(GarbageType.AD_GARBAGE)
        data.add(ad)

        val residue = GarbageGroup()
        residue.setType(GarbageType.UNLOAD_RESIDUE)
        data.add(residue)

        val install = GarbageGroup()
        install.setType(GarbageType.INSTALL_PACKAGE)
        data.add(install)

        val other = GarbageGroup()
        other.setType(GarbageType.OTHER_GARBAGE)
        data.add(other)

        groups.value = data
    }

    fun loadExpandData() {
        // The result of refreshAndBuildGroups is dropped; the lists are built again on the IO
        // dispatcher and passed to updateGroups.
        loadJob = GlobalScope.launch(scope) {
            refreshAndBuildGroups()
            withContext(Dispatchers.IO) {
                val res = buildGroups()
                updateGroups(res)
            }
        }
        val loader = AdLoader.getInstance()
        // Forwards loader callbacks: any size change re-posts the loader's selectedTotal, and
        // messages go straight to message.
        loader.setListener(object : CleanListener {
            override fun onSizeChanged(size: Long) {
                totalSize.postValue(loader.selectedTotal())
            }

            override fun onMessage(msg: String) {
                message.postValue(msg)
            }
        })
    }

    companion object {}
}
