/*
 * Measures download speed, upload speed and ping latency and publishes each through LiveData
 * fields the UI observes. loadConfig reads the test URLs from preferences, falling back to
 * defaults, and should run before start, which clears the cancel flag and launches the download
 * test and the ping rounds side by side on the IO dispatcher. launchUpload is a separate entry
 * point for the upload test. The test loops and their callbacks check the shared cancelled flag,
 * which cancel sets before zeroing the speeds. Speeds are sampled about every 500 ms and rounded
 * to one decimal place.
 */
package app.result

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.ViewExtKt.bytesToMegabytes
import network.NetworkChecker
import com.zenralix.policy.PolicyManager
import com.quarolix.server.ctsrapid.App
import java.io.BufferedReader
import java.io.InputStreamReader
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.internal.closeQuietly
import okio.BufferedSink

class NetSpeedViewModel : ViewModel() {

    /**
     * Receives one parsed result per ping round, up to six per start, set on the main thread.
     */
    val pingResult: MutableLiveData<PingResult> = MutableLiveData()
    val uploadSpeed: MutableLiveData<Float> = MutableLiveData()
    val downloadSpeed: MutableLiveData<Float> = MutableLiveData()
    val downloadReady: MutableLiveData<Boolean> = MutableLiveData()
    val uploadReady: MutableLiveData<Boolean> = MutableLiveData()
    val noNetwork: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Shared by the download loop, the upload body, the ping loop and every callback, so setting
     * it stops all of them at their next check.
     */
    val cancelled = AtomicBoolean(false)
    /**
     * Empty until loadConfig runs; OkHttp rejects an empty URL when a request is built.
     */
    private var uploadUrl = ""
    private var downloadUrl = ""

    fun start() {
        // Cleared first so that a flag left over from an earlier cancel does not end the new run
        // at once.
        cancelled.set(false)
        launchDownload()
        pingNetLatency()
    }

    fun loadConfig() {
        PolicyManager.get().getPreference("page_default").let {
            // When the key is absent the default yields a one-element array holding an empty
            // string, not an empty array, so the backup branch below is skipped and the hard-coded
            // fallback is used instead.
            val downloadList = it.getStringSet("key_download_list", setOf(""))!!.toTypedArray()
            val backupUrl: String? = it.getString("key_backup_download_url", "")
            uploadUrl = it.getString("key_upload_url", "") as String

            // The backup url is only used when no download url is configured
            downloadUrl = if (downloadList.isEmpty() && !backupUrl.isNullOrEmpty()) {
                backupUrl
            } else {
                // A single entry is used as is; with several, e.g. three, an index from 0 to 2 is
                // drawn at random on each loadConfig call.
                if (downloadList.size <= 1) downloadList.getOrElse(0) { "" }
                else downloadList[Random.Default.nextInt(0, downloadList.size)]
            }
            if (TextUtils.isEmpty(uploadUrl)) uploadUrl =
                "https://api.example/wifi/upload"

            if (TextUtils.isEmpty(downloadUrl)) downloadUrl =
                "https://dl.pddpic.com/android_dev/2021-03-16/9ac081943b12882402728d63f2922a49.apk"
        }
    }

    private fun launchDownload() {
        viewModelScope.launch(Dispatchers.IO) {
            // Progress values are dropped once cancelled or offline; at completion, being offline
            // posts noNetwork instead of downloadReady.
            downloadFile(
                progressCall = {
                    if (cancelled.get() || !NetworkChecker.isConnected(App.instance)) return@downloadFile
                    downloadSpeed.postValue(it)
                },
                onComplete = {
                    if (cancelled.get()) return@downloadFile
                    if (!NetworkChecker.isConnected(App.instance)) {
                        noNetwork.postValue(true)
                    } else {
                        downloadReady.postValue(true)
                    }
                })
        }
    }

    private fun pingNetLatency() {
        viewModelScope.launch(Dispatchers.IO) {
            var i = 0
            // Six rounds of a three-packet ping, each round waiting for the ping process to
            // finish.
            while (i < 6) {
                i++
                val ping = ping("www.baidu.com")
                // Checked after ping returns, so a result that finishes after cancel is discarded
                // rather than shown.
                if (cancelled.get()) break
                // Uses setValue on the main thread, so each round's result is delivered on its own
                // rather than merged as postValue can do.
                withContext(Dispatchers.Main) {
                    pingResult.value = ping
                }
            }
        }
    }

    private fun ping(ip: String): PingResult {
        val result = PingResult()
        var reader: BufferedReader? = null
        try {
            // readLine below blocks until the ping process closes its output, so one call lasts as
            // long as the three pings.
            val ping = Runtime.getRuntime().exec("/system/bin/ping -c 3 $ip")
            reader = BufferedReader(InputStreamReader(ping.inputStream))
            val log = StringBuilder()
            var content: String? = reader.readLine()
            while (content != null) {
                // The raw string with trimIndent reduces to the line's own text, so lines are
                // joined with no separator between them.
                log.append(
                    """
                $content
                """.trimIndent()
                )
                content = reader.readLine()
            }
            if (log.contains("time=")) {
                val index = log.indexOf("time=")
                // Takes the four characters after the first "time=", e.g. "time=23.4 ms" gives
                // "23.4".
                result.netDelay = log.substring(index + 5, index + 9)
            }

            if (log.contains("packet loss")) {
                val index: Int = log.indexOf("packet loss")
                // For "3 received, 0% packet loss" the slice ends at "0% ", and the kept text is "
                // 0%".
                val slice = log.substring(0, index)
                val indexComma: Int = slice.lastIndexOf(",")
                // Keeps the text after the last comma, up to the character before "packet loss".
                result.lostPkg = slice.substring(indexComma + 1, slice.length - 1)
            }

            if (log.contains("min/avg/max/mdev")) {
                val pipe = log.indexOf("min/avg/max/mdev")
                // Skips the 16-character label plus " = " and drops the last two characters, e.g.
                // "min/avg/max/mdev = 10.1/20.5/35.2/4.0 ms" leaves "10.1/20.5/35.2/4.0 " to
                // split.
                val mMultiTemp = log.substring(pipe + 16 + 3, log.length - 2)
                val split = mMultiTemp.split("/")
                if (split.size >= 4) {
                    val avg = split[1].toFloat()
                    // With min 10.1, avg 20.5 and max 35.2 this gives (-10.4).toInt() and
                    // (14.7).toInt(), i.e. "-10~14".
                    result.shake =
                        "${(split[0].toFloat() - avg).toInt()}~${(split[2].toFloat() - avg).toInt()}"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * Streams zero bytes as the upload and reports speed while writing; inner so it can read the
     * view model's cancelled flag.
     */
    inner class ProgressRequestBody(private val progressCall: (Float) -> Unit) : RequestBody() {
        private var bytesWrote = 0L

        private var startTime = 0L

        /**
         * Average over the whole write, e.g. 5 units from bytesToMegabytes over 2500 ms gives 5 *
         * 1000 / 2500 = 2.0 per second.
         */
        fun currentSpeed(): Float {
            val now = System.currentTimeMillis()
            val mb = bytesToMegabytes(bytesWrote)
            return DecimalFormat("0.#")
                .format(mb * 1000f / (now - startTime))
                .toFloat()
        }

        override fun contentLength(): Long {
            // Declares 1,048,576,000 bytes; the write loop stops at this total if the time limit
            // has not already ended it.
            return 1024 * 1024 * 1000L
        }

        override fun contentType(): MediaType? {
            return "multipart/form-data".toMediaType()
        }

        override fun writeTo(sink: BufferedSink) {
            startTime = System.currentTimeMillis()
            var preMills = System.currentTimeMillis()
            val totalLength = contentLength()
            val array = ByteArray(8 * 1024)
            val decimalFormat = DecimalFormat("0.#")
            var chunk = 8 * 1024
            // Keep writing for at most 8 seconds or until cancelled
            while (chunk > 0 && System.currentTimeMillis() - startTime <= 8000 && !cancelled.get()) {
                sink.write(array, 0, chunk)
                bytesWrote += chunk
                // Shrinks the last chunk to the bytes left; it becomes 0 once the declared length
                // is reached, ending the loop.
                chunk = Math.min(8192L, totalLength - bytesWrote).toInt()
                // Reports at most once per 500 ms, using the average since startTime rather than
                // the rate of the last interval.
                if (abs(System.currentTimeMillis() - preMills) >= 500) {
                    preMills = System.currentTimeMillis()
                    val mb = bytesToMegabytes(bytesWrote)
                    val speed = decimalFormat.format(mb * 1000f / (System.currentTimeMillis() - startTime))
                    progressCall(speed.toFloat())
                }
            }
        }
    }

    private fun downloadFile(progressCall: (Float) -> Unit, onComplete: () -> Unit) {
        val request = Request.Builder().tag("download").url(downloadUrl).get().build()
        val decimalFormat = DecimalFormat("0.#")

        val startTime = System.currentTimeMillis()
        var lastTime = System.currentTimeMillis()
        var sum = 0L
        var i = 0
        try {
            // Repeat the download until 8 seconds and 15 samples have passed
            while (true) {
                if (cancelled.get()) break
                // Both conditions must hold, so a slow start keeps the test going past 8 s until
                // 15 samples exist, about 7.5 s of sampling.
                if (System.currentTimeMillis() - startTime > 8000 && i >= 15) break
                // The same URL is downloaded again each time a body is fully read, so short files
                // still fill the test window.
                val call = client.newCall(request)
                val execute = call.execute()
                val body = execute.body
                val byteStream = body?.byteStream()
                val buf = ByteArray(8192)
                // A null body skips reading; the sample counter below still advances so the outer
                // loop can finish.
                while (byteStream != null) {
                    if (System.currentTimeMillis() - startTime > 8000 && i >= 15) break
                    val len = byteStream.read(buf)
                    if (len <= 0 || cancelled.get()) {
                        break
                    }
                    sum += len
                    if (abs(System.currentTimeMillis() - lastTime) >= 500) {
                        i++
                        lastTime = System.currentTimeMillis()
                        val mb = bytesToMegabytes(sum)
                        val speed = decimalFormat.format(mb * 1000f / (System.currentTimeMillis() - startTime))
                        progressCall(speed.toFloat())
                    }
                }

                // Closed before the next repeat so that connections are released back to the
                // client.
                execute.closeQuietly()
                // Responses with no data still count a sample every 500 ms so the loop can end.
                if (abs(System.currentTimeMillis() - lastTime) >= 500) {
                    i++
                    lastTime = System.currentTimeMillis()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Final average over the whole run, reported even after an exception ended the loop early.
        val currentTimeMillis = System.currentTimeMillis()
        val mb = bytesToMegabytes(sum)
        val speed = decimalFormat.format(mb * 1000f / (currentTimeMillis - startTime))
        progressCall(speed.toFloat())
        onComplete()
    }

    fun launchUpload() {
        viewModelScope.launch(Dispatchers.IO) {
            uploadFile(
                progressCall = {
                    if (cancelled.get() || !NetworkChecker.isConnected(App.instance)) {
                        return@uploadFile
                    }
                    uploadSpeed.postValue(it)
                },
                onComplete = {
                    if (cancelled.get()) return@uploadFile
                    if (!NetworkChecker.isConnected(App.instance)) {
                        noNetwork.postValue(true)
                    } else {
                        uploadReady.postValue(true)
                    }
                })
        }
    }

    private fun uploadFile(progressCall: (Float) -> Unit, onComplete: () -> Unit) {
        // The body keeps its byte count and start time, so currentSpeed can be read after the call
        // returns.
        val progressRequestBody = ProgressRequestBody(progressCall = progressCall)
        val request = Request.Builder().url(uploadUrl).tag("upload").post(progressRequestBody)
            .build()
        val call = client.newCall(request)
        try {
            val execute = call.execute()
            val body = execute.body
            body?.let { it.closeQuietly() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Read after execute, whether the upload succeeded or threw, so a value is always reported
        // before onComplete.
        val speed = progressRequestBody.currentSpeed()
        progressCall(speed)
        onComplete()
    }

    /**
     * Uses setValue, so it must be called on the main thread; the flag is set first so that
     * background callbacks stop posting over the reset values.
     */
    fun cancel() {
        cancelled.set(true)
        downloadReady.value = false
        uploadReady.value = false
        uploadSpeed.value = 0f
        downloadSpeed.value = 0f
    }

    companion object {
        /**
         * One client shared by all instances; 20 s limits apply to connecting and to each read and
         * write.
         */
        val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build()
    }
}
