/*
 * Each test runs on the IO dispatcher in viewModelScope and posts its result to LiveData, so
 * callers start a test and then wait for the value. start and refresh run the same delay
 * measurement. The transfer tests read their URL from the policy on the calling thread. They then
 * build or receive a temporary file in the cache directory and delete it after posting.
 */
package app.speed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenralix.policy.PolicyManager
import java.io.File
import java.io.RandomAccessFile
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The quick network checks of the score and evaluation pages: the delay to a server (time to open a TCP
 * connection, "" when none opens) and one download and one upload through SpeedModule, to the URLs of the
 * policy page "page_default" (key_download_list, key_upload_url); with no URL there the test is skipped.
 */
class SpeedTestViewModel(application: Application) : AndroidViewModel(application) {
    private val delayResult = MutableLiveData<String>()
    val downloadSpeed = MutableLiveData<SpeedBean>()
    val uploadSpeed = MutableLiveData<SpeedBean>()

    fun delayResult(): LiveData<String> = delayResult

    fun start() = measureDelay()

    fun refresh() = measureDelay()

    private fun measureDelay() {
        viewModelScope.launch(Dispatchers.IO) {
            val start = System.nanoTime()
            // A timeout after 3,000 ms, an unknown host or a refused connection all become "", so
            // the page gets text either way. Example: 42,000,000 ns elapsed / 1,000,000 gives
            // "42", dropping any fraction of a millisecond.
            val delay = try {
                // InetSocketAddress resolves delayHost here, after start is taken, so the delay
                // includes the name lookup; use closes the socket even when connect throws.
                Socket().use { it.connect(InetSocketAddress(delayHost, delayPort), 3000) }
                ((System.nanoTime() - start) / 1_000_000).toString()
            } catch (e: Exception) {
                ""
            }
            // Uses postValue because this runs off the main thread; overlapping refreshes post in
            // the order they finish.
            delayResult.postValue(delay)
        }
    }

    /** Sets the transfer cut-off and the progress report interval of SpeedModule. */
    fun startTimer(cancelThresholdMillis: Long, reportIntervalMillis: Long) {
        SpeedConfig.setCancelThresholdMillis(cancelThresholdMillis)
        SpeedConfig.setReportIntervalMillis(reportIntervalMillis)
    }

    fun startDownloadTest() {
        // Only the first entry the set's iterator gives is used; a missing or empty set gives
        // null, and the test is skipped.
        val url = PolicyManager.get().getPreference("page_default").getStringSet("key_download_list", null)?.firstOrNull()
        viewModelScope.launch(Dispatchers.IO) {
            val file = File(getApplication<Application>().cacheDir, "speed_download.tmp")
            downloadSpeed.postValue(if (url.isNullOrEmpty()) SpeedBean("", 0L) else SpeedModule.INSTANCE.download(file.path, url))
            file.delete()
        }
    }

    fun startUploadTest() {
        val url = PolicyManager.get().getPreference("page_default").getString("key_upload_url", "")
        viewModelScope.launch(Dispatchers.IO) {
            val file = File(getApplication<Application>().cacheDir, "speed_upload.tmp")
            // UPLOAD_BYTES is 4 × 1024 × 1024 = 4,194,304 bytes; the file is sized even when no
            // URL is set.
            RandomAccessFile(file, "rw").use { it.setLength(UPLOAD_BYTES) }
            uploadSpeed.postValue(if (url.isNullOrEmpty()) SpeedBean("", 0L) else SpeedModule.INSTANCE.upload(file, url))
            file.delete()
        }
    }

    companion object {
        const val UPLOAD_BYTES = 4L * 1024 * 1024

        /** The server whose delay is measured; set to test on this machine. */
        @JvmField
        var delayHost = "www.baidu.com"

        @JvmField
        var delayPort = 80
    }
}
