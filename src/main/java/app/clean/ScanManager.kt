/*
 * scan walks the two folders under root top-down and sorts each file into one of four types by the
 * names of the folders above it. It stores one PellaNiaItem per type in found, which items reads
 * back. The result follows NAMES' order: cache, moments, pictures, files. A type with no files
 * still gets an item with an empty list. scan is synchronized, so two scans never interleave, but
 * items is not.
 */
package app.clean

import android.os.Environment
import wxmodel.PellaNiaItem
import java.io.File

/**
 * The WeChat files scanner: walks WeChat's folders on external storage (Android/data/com.tencent.mm and
 * tencent/MicroMsg) and sorts the files into caches, moments caches, chat pictures and received files.
 */
class ScanManager private constructor() {
    private val found = HashMap<Int, List<PellaNiaItem>>()

    /**
     * Read at the start of each scan, so a change takes effect on the next scan.
     */
    var root: File = Environment.getExternalStorageDirectory()

    /** The items of one kind from the last scan, or null when that kind was not scanned. */
    fun items(type: Int): List<PellaNiaItem>? = found[type]

    /** Scans again; reports each folder it enters. Blocks, so it runs off the main thread. */
    @Synchronized
    fun scan(onPath: (String) -> Unit): List<PellaNiaItem> {
        val files = HashMap<Int, MutableList<File>>()
        listOf(File(root, "Android/data/com.tencent.mm"), File(root, "tencent/MicroMsg")).forEach { base ->
            base.walkTopDown().onEnter { onPath(it.absolutePath); true }.filter { it.isFile }.forEach { file ->
                val folders = file.parentFile!!.relativeTo(base).path.lowercase().split('/')
                // The first match in FOLDERS' order wins; a file under sns/cache/ counts as
                // TYPE_CACHE, not TYPE_MOMENTS. Files under none of the listed names are left out.
                val type = FOLDERS.entries.firstOrNull { entry -> entry.value.any { it in folders } }?.key
                if (type != null) files.getOrPut(type) { ArrayList() }.add(file)
            }
        }
        // Cleared only after the walk, so items keeps returning the previous scan while a new one
        // runs.
        found.clear()
        return NAMES.map { (type, name) -> PellaNiaItem(type, name, files[type] ?: emptyList()) }
            .onEach { found[it.type] = listOf(it) }
    }

    companion object {
        const val TYPE_CACHE = 258
        const val TYPE_MOMENTS = 259
        const val TYPE_FILES = 261
        const val TYPE_PICTURES = 263

        private val NAMES = linkedMapOf(TYPE_CACHE to "垃圾缓存", TYPE_MOMENTS to "朋友圈缓存",
            TYPE_PICTURES to "聊天图片", TYPE_FILES to "接收文件")
        private val FOLDERS = mapOf(TYPE_CACHE to setOf("cache", "tmp", "temp"), TYPE_MOMENTS to setOf("sns"),
            TYPE_PICTURES to setOf("image2", "image"), TYPE_FILES to setOf("download", "file"))

        /**
         * Created on first use; lazy's default lock makes sure concurrent first calls get one
         * instance.
         */
        val instance: ScanManager by lazy { ScanManager() }

        @JvmStatic
        fun getScanResult(): ScanManager = instance
    }
}
