/*
 * A single-method callback. deleteVideos calls it once with the total bytes freed, which is 0 when
 * nothing was deleted.
 */
package ub15ub23

/** Hears how many bytes a video-cache delete freed. */
fun interface DeleteSizeListener {
    fun onDeleteSize(size: Long)
}
