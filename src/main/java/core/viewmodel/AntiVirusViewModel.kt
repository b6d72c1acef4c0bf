/*
 * Runs the scan on ThreadPool and reports through LiveData using postValue, while startClean runs
 * on the calling main thread and uses setValue. The bad apps are kept in viruses between the two,
 * so startClean acts on the latest finished scan and finds none if no scan has run.
 */
package core.viewmodel

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.antivirus.VirusScanner
import app.thread.ThreadPool
import nano.CheckVirus

/**
 * The antivirus scan: checks the installed apps with the virus-check service while stepping through the
 * scan items, counts the apps found bad, and on clean asks the user to uninstall each of them.
 */
class AntiVirusViewModel(application: Application) : AndroidViewModel(application) {
    private val scanProgress = MutableLiveData<Int>()
    private val scanItems = MutableLiveData<List<ScanItem>>()
    private val detectedCount = MutableLiveData<Int>()
    private val cleanProgress = MutableLiveData<Int>()
    private val cleanStatus = MutableLiveData<String>()
    private var viruses: List<CheckVirus.AppInfo> = emptyList()

    fun scanProgress(): LiveData<Int> = scanProgress

    fun scanItems(): LiveData<List<ScanItem>> = scanItems

    fun detectedCount(): LiveData<Int> = detectedCount

    fun cleanProgress(): LiveData<Int> = cleanProgress

    fun cleanStatus(): LiveData<String> = cleanStatus

    /** The apps the last scan found bad. */
    fun viruses(): List<CheckVirus.AppInfo> = viruses

    /** Steps through the items of the string array itemsRes; a failed check counts as nothing found. */
    fun startScan(itemsRes: Int) {
        val items = getApplication<Application>().resources.getStringArray(itemsRes).map { ScanItem(it) }
        // The whole service check finishes before the first item is shown, so the items only start
        // stepping once the answer or the failure is in.
        ThreadPool.execute {
            viruses = try {
                VirusScanner.scanApps().viruses.toList()
            } catch (e: Exception) {
                emptyList()
            }
            items.forEachIndexed { index, item ->
                item.activate()
                scanItems.postValue(items)
                // postValue keeps only the latest value until the main thread runs, so in fast
                // mode, with no pause, observers may see only some of the progress values.
                if (!ScanConfig.getInstance().isFastMode()) SystemClock.sleep(STEP_MILLIS)
                // This is posted before the final progress, so observers see the count before
                // 100%. An empty item array posts neither.
                if (index == items.size - 1) detectedCount.postValue(viruses.size)
                // With 5 items this posts 20, 40, 60, 80 and 100.
                scanProgress.postValue((index + 1) * 100 / items.size)
            }
        }
    }

    /** Opens the system's uninstall prompt for each app found bad, reporting which one. */
    fun startClean() {
        val context = getApplication<Application>()
        // setValue requires the main thread. Prompts are opened one after another without waiting
        // for the user's answer, so with 3 apps the progress reads 33, 66 and then 100 at once.
        viruses.forEachIndexed { index, app ->
            cleanStatus.value = app.packageName
            context.startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:" + app.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            cleanProgress.value = (index + 1) * 100 / viruses.size
        }
        // With no bad apps the loop never runs, so completion is reported immediately.
        if (viruses.isEmpty()) cleanProgress.value = 100
    }

    companion object {
        private const val STEP_MILLIS = 400L
    }
}
