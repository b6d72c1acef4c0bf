/*
 * name and parentPath are worked out from path on each read, so changing path changes them. For
 * example, /sdcard/DCIM/x.jpg gives x.jpg and /sdcard/DCIM, and a bare name gives an empty parent.
 */
package model

import provider.FileDataProvider
import java.io.File

/**
 * One file found on storage: path, size in bytes, modification time and kind (FileDataProvider.TYPE_…).
 */
class MediaFile(var path: String, val size: Long, var modified: Long, val type: Int) {
    val name: String
        get() = File(path).name

    val parentPath: String
        get() = File(path).parent ?: ""

    val isImage: Boolean
        get() = type == FileDataProvider.TYPE_IMAGE

    val isVideo: Boolean
        get() = type == FileDataProvider.TYPE_VIDEO

    val isAudio: Boolean
        get() = type == FileDataProvider.TYPE_AUDIO

    val isDoc: Boolean
        get() = type == FileDataProvider.TYPE_DOC
}
