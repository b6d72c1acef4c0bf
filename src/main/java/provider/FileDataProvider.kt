/*
 * Every load walks the whole tree under root again on a ThreadPool task and posts its result, so
 * nothing is cached between loads. refresh starts all six walks at once. The single instance comes
 * from getInstance, and root can be changed before a load to scan another directory. Duplicate
 * search hashes only files that share their size with at least one other non-empty file.
 */
package provider

import android.os.Environment
import androidx.lifecycle.MutableLiveData
import app.thread.ThreadPool
import model.DuplicateGroup
import model.MediaFile
import model.MediaFileItem
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

/**
 * The files of each kind found under external storage (newest first), the groups of files with the same
 * content, and the list the preview pages through. Each load walks the storage on a worker thread and
 * posts the result to its LiveData.
 */
class FileDataProvider private constructor() {
    val imageFiles = MutableLiveData<List<MediaFile>>()
    val videoFiles = MutableLiveData<List<MediaFile>>()
    val audioFiles = MutableLiveData<List<MediaFile>>()
    val docFiles = MutableLiveData<List<MediaFile>>()
    val bigFiles = MutableLiveData<List<MediaFile>>()
    val duplicateFiles = MutableLiveData<List<DuplicateGroup>>()
    val previewData = MutableLiveData<List<Any>>()

    var root: File = Environment.getExternalStorageDirectory()

    fun loadImages() = ThreadPool.execute { imageFiles.postValue(listFiles(TYPE_IMAGE)) }

    fun loadVideos() = ThreadPool.execute { videoFiles.postValue(listFiles(TYPE_VIDEO)) }

    fun loadAudio() = ThreadPool.execute { audioFiles.postValue(listFiles(TYPE_AUDIO)) }

    fun loadDocs() = ThreadPool.execute { docFiles.postValue(listFiles(TYPE_DOC)) }

    fun loadBigFiles() = ThreadPool.execute { bigFiles.postValue(listFiles(TYPE_BIG_FILE)) }

    /**
     * The groups are posted only when every candidate file has been hashed. A file that cannot be
     * opened throws inside md5, which ends that task without posting.
     */
    fun loadDuplicateFiles() = ThreadPool.execute { duplicateFiles.postValue(findDuplicates()) }

    fun refresh() {
        loadImages()
        loadVideos()
        loadAudio()
        loadDocs()
        loadBigFiles()
        loadDuplicateFiles()
    }

    /** Empties every list (main thread), so a screen that observes next replays no list found for an earlier one. */
    fun clear() = listOf(imageFiles, videoFiles, audioFiles, docFiles, bigFiles, duplicateFiles, previewData)
        .forEach { @Suppress("UNCHECKED_CAST") (it as MutableLiveData<List<Any>>).value = emptyList() }

    /** The files of one kind (TYPE_…; TYPE_BIG_FILE: any file of BIG_FILE_SIZE or more), newest first. */
    fun listFiles(type: Int): List<MediaFile> = walk()
        .filter { if (type == TYPE_BIG_FILE) it.size >= BIG_FILE_SIZE else it.type == type }
        .sortedByDescending { it.modified }

    /** Files of the same size whose md5 is also the same, in groups of two or more. */
    fun findDuplicates(): List<DuplicateGroup> = walk()
        .filter { it.size > 0 }
        .groupBy { it.size }.values.filter { it.size > 1 }
        .flatMap { sameSize -> sameSize.groupBy { md5(it.path) }.filter { it.value.size > 1 } .entries }
        .map { (md5, files) -> DuplicateGroup(md5, files.mapTo(ArrayList()) { MediaFileItem(it) }) }

    /**
     * Lists every regular file below root, subfolders included. The kind comes from the extension
     * only, so a 12 MB mp4 appears in both the videos and the big files.
     */
    private fun walk(): List<MediaFile> = root.walkTopDown().filter { it.isFile }
        .map { MediaFile(it.absolutePath, it.length(), it.lastModified(), typeOf(it.name)) }.toList()

    companion object {
        const val TYPE_OTHER = 0
        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 2
        const val TYPE_AUDIO = 8
        const val TYPE_DOC = 16
        const val TYPE_BIG_FILE = 32
        // 10 × 1024 × 1024 = 10,485,760 bytes; a file of exactly this size counts as big.
        const val BIG_FILE_SIZE = 10L * 1024 * 1024

        // The key is the lowercased text after the last dot. A name with no dot, or an extension
        // not listed here such as zip, falls to TYPE_OTHER.
        private val EXTENSIONS = mapOf(
            TYPE_IMAGE to setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic"),
            TYPE_VIDEO to setOf("mp4", "3gp", "mkv", "avi", "mov", "webm", "flv", "ts"),
            TYPE_AUDIO to setOf("mp3", "wav", "aac", "amr", "flac", "ogg", "m4a", "wma"),
            TYPE_DOC to setOf("txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "wps", "csv")
        )

        // by lazy is synchronized by default, so there is one provider even when threads race on
        // the first getInstance.
        private val provider by lazy { FileDataProvider() }

        @JvmStatic
        fun getInstance(): FileDataProvider = provider

        // For example, IMG_1.JPG gives jpg and TYPE_IMAGE, and archive.tar.gz gives gz and
        // TYPE_OTHER.
        fun typeOf(name: String): Int {
            val extension = name.substringAfterLast('.', "").lowercase()
            return EXTENSIONS.entries.firstOrNull { extension in it.value }?.key ?: TYPE_OTHER
        }

        // Streams the file in 8 KiB chunks, so a large file is never held in memory at once.
        fun md5(path: String): String {
            val digest = MessageDigest.getInstance("MD5")
            FileInputStream(path).use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
            }
            // %02x keeps leading zeros, so every digest is 32 lowercase hex characters.
            return digest.digest().joinToString("") { "%02x".format(it) }
        }
    }
}
