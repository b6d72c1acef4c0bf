/*
 * Scans one package folder under root/Android/data for video files, groups them by the day they
 * were last modified, and deletes those marked selected. loadVideos must run for a type before
 * isEnabled or deleteVideos, because both read the ScanResult2 it stores in loaded, and each load
 * replaces the last one. Per-video selection lives on the VideoItem objects of that stored result,
 * while select and isSelected track whole types in a separate set. The single instance is built
 * lazily, and load and delete are synchronized on it.
 */
package ub15ub23

import android.os.Environment
import video.model.ScanResult2
import video.model.VideoItem
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The video-cache manager of the short-video clean: finds the cached videos that the Douyin (type 17) and
 * Kuaishou (type 18) apps keep under external storage (files with a video extension, or any file in a
 * folder whose path names "video"), keeps the last list of each type, and deletes the selected ones.
 */
class NetworkStateListener private constructor() {
    private val loaded = HashMap<Int, ScanResult2>()
    private val selectedTypes = HashSet<Int>()

    var root: File = Environment.getExternalStorageDirectory()

    /** Whether the last list of this type has a video selected for deletion. */
    fun isEnabled(type: Int): Boolean = loaded[type]?.groupedVideos?.values?.flatten()?.any { it.isSelected } == true

    fun isSelected(type: Int): Boolean = type in selectedTypes

    fun select(type: Int) {
        selectedTypes.add(type)
    }

    @Synchronized
    fun loadVideos(type: Int): ScanResult2 {
        // An unknown type points at Android/data itself, but the check below returns an empty list
        // without walking it.
        val appDir = File(root, "Android/data/" + (PACKAGES[type] ?: ""))
        // Keys are calendar days in the device time zone, so files modified at 23:59 and 00:01
        // land in different groups.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // A file is included when its lower-cased extension is in EXTENSIONS or its folder path
        // relative to the app folder contains "video". For example, cache/Videos/a.tmp counts, and
        // so does a.MP4 anywhere.
        val videos = if (PACKAGES[type] == null) emptyList() else appDir.walkTopDown()
            .filter { it.isFile && (it.extension.lowercase() in EXTENSIONS || it.parentFile!!.relativeTo(appDir).path.lowercase().contains("video")) }
            .map { VideoItem(it.absolutePath, it.length(), it.lastModified()) }
            .sortedByDescending { it.modified }.toList()
        // Sorting before groupBy keeps each day's list newest first, and groupBy keeps the days in
        // order of first appearance, so the newest day comes first.
        return ScanResult2(videos.groupBy { day.format(Date(it.modified)) }).also { loaded[type] = it }
    }

    /** Deletes the selected videos of the last list of this type and returns how many were deleted. */
    @Synchronized
    fun deleteVideos(type: Int, listener: DeleteSizeListener?): Int {
        var count = 0
        var size = 0L
        // Only files whose delete succeeds add to count and size. A type never loaded deletes
        // nothing and still reports 0 to the listener.
        loaded[type]?.groupedVideos?.values?.flatten()?.filter { it.isSelected }?.forEach { video ->
            if (File(video.path).delete()) {
                count++
                size += video.size
            }
        }
        listener?.onDeleteSize(size)
        return count
    }

    companion object {
        private val PACKAGES = mapOf(17 to "com.ss.android.ugc.aweme", 18 to "com.smile.gifmaker")
        private val EXTENSIONS = setOf("mp4", "3gp", "mkv", "mov", "webm", "ts", "m3u8", "flv")

        val instance: NetworkStateListener by lazy { NetworkStateListener() }
    }
}
