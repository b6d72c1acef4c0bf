/*
 * Holds a found video's path, size and modified time, plus a mutable selection flag.
 */
package video.model

/** A cached short video found on storage; selected for deletion until the user unticks it. */
class VideoItem(val path: String, val size: Long, val modified: Long) {
    var isSelected = true
}
