/*
 * Groups one app's cached videos by day; totalCount re-adds every day's list size on each read.
 */
package video.model

/** The cached videos of one app, grouped by the day they were saved ("yyyy-MM-dd"), newest day first. */
class ScanResult2(val groupedVideos: Map<String, List<VideoItem>>) {
    val totalCount: Int
        get() = groupedVideos.values.sumOf { it.size }
}
