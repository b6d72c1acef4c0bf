/*
 * There is one shared helper and one shared set of rescanned paths, and getInstance ignores its
 * context. scanDirectory records each path so it is rescanned only once until clearCache empties
 * the set. deleteFromMediaStore removes an index row immediately.
 */
package media

import android.content.Context
import android.media.MediaScannerConnection
import android.provider.MediaStore

/**
 * Keeps MediaStore in step with the file system after files are deleted, and remembers the SD card found
 * beside the primary storage.
 */
class MediaScanHelper private constructor() {
    private var sdCardMounted = false
    private var sdCardPath: String? = null
    private var sdCardRootPath: String? = null

    fun setSdCardMounted(mounted: Boolean) {
        sdCardMounted = mounted
    }

    fun setSdCardPath(path: String) {
        sdCardPath = path
    }

    fun setSdCardRootPath(path: String) {
        sdCardRootPath = path
    }

    /** Forgets the folders already rescanned, so the next scanDirectory of each runs again. */
    fun clearCache() {
        scannedPaths.clear()
    }

    companion object {
        private val helper = MediaScanHelper()
        /**
         * Kept in the companion, so every caller shares it. The synchronized wrapper makes add
         * atomic across threads.
         */
        private val scannedPaths = java.util.Collections.synchronizedSet(HashSet<String>())

        @JvmStatic
        fun getInstance(context: Context): MediaScanHelper = helper

        /** Removes the MediaStore row of the file at path. */
        @JvmStatic
        fun deleteFromMediaStore(context: Context, path: String) {
            try {
                // Matches the DATA column exactly, so only the row for this precise path is
                // removed. Errors are printed and dropped.
                context.contentResolver.delete(MediaStore.Files.getContentUri("external"),
                    MediaStore.MediaColumns.DATA + "=?", arrayOf(path))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /** Asks the media scanner to read path (a file or a folder) again, once until clearCache. */
        @JvmStatic
        fun scanDirectory(context: Context, path: String) {
            // add returns false when the path is already present, so a second call for the same
            // folder does nothing.
            if (!scannedPaths.add(path)) return
            MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
        }
    }
}
