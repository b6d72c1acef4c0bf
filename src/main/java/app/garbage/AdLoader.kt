/*
 * refresh fills five lists in three passes over root. The first covers the package folders under
 * Android/data, the second the top-level folders with ad names, and the third walks the remaining
 * files for installer packages and the extensions in OTHER_EXTENSIONS. Every find goes through
 * add, which keeps found as the running total and reports it to the listener. The user's choices
 * live on each AppGarbage's selected flag, which selectedTotal sums and clean acts on.
 */
package app.garbage

import android.content.pm.PackageManager
import android.os.Environment
import appcontext.ContextProvider
import java.io.File

/**
 * The junk scanner behind the junk-file clean: walks external storage for app caches, ad SDK folders,
 * installer packages, folders left by uninstalled apps and other leftovers (logs, temporary files), keeps
 * what it found by kind, reports the running total, and deletes the selected finds.
 */
class AdLoader private constructor() {
    private var listener: CleanListener? = null
    private val cache = ArrayList<AppGarbage>()
    private val ad = ArrayList<AppGarbage>()
    private val install = ArrayList<AppGarbage>()
    private val residue = ArrayList<AppGarbage>()
    private val other = ArrayList<AppGarbage>()
    private var found = 0L
    private var loaded = false

    var root: File = Environment.getExternalStorageDirectory()

    fun setListener(listener: CleanListener?) {
        this.listener = listener
    }

    fun cacheGarbage(): List<AppGarbage> = cache

    fun adGarbage(): List<AppGarbage> = ad

    fun installGarbage(): List<AppGarbage> = install

    fun residueGarbage(): List<AppGarbage> = residue

    fun otherGarbage(): List<AppGarbage> = other

    /** Scans again from scratch; blocks, so it runs off the main thread. */
    @Synchronized
    fun refresh() {
        // Everything is reset first, so a second refresh counts from 0 instead of adding onto the
        // last scan.
        listOf(cache, ad, install, residue, other).forEach { it.clear() }
        found = 0L
        val packageManager = ContextProvider.getInstance().context.packageManager
        // A null from listFiles, for a missing or unreadable folder, skips this pass. An installed
        // package gives only its cache subfolder to delete; a folder with no installed package of
        // that name is deleted whole.
        File(root, "Android/data").listFiles()?.filter { it.isDirectory }?.forEach { dir ->
            if (isInstalled(packageManager, dir.name)) {
                val cacheDir = File(dir, "cache")
                add(cache, AppGarbage(GarbageName.SYSTEM_CACHE, dir.name, dir.name, listOf(cacheDir), sizeOf(cacheDir)))
            } else {
                add(residue, AppGarbage(GarbageName.SYSTEM_GARBAGE, null, dir.name, listOf(dir), sizeOf(dir)))
            }
        }
        root.listFiles()?.filter { it.isDirectory && it.name.lowercase() in AD_FOLDERS }?.forEach { dir ->
            add(ad, AppGarbage(GarbageName.ADVERTISING_FOR, null, dir.name, listOf(dir), sizeOf(dir)))
        }
        // onEnter keeps the walk out of root/Android and out of ad-named folders at any depth, so
        // their files are not classified again here; every visited file goes to onMessage before
        // its extension is checked.
        root.walkTopDown().onEnter { it != File(root, "Android") && it.name.lowercase() !in AD_FOLDERS }
            .filter { it.isFile }.forEach { file ->
                listener?.onMessage(file.absolutePath)
                val extension = file.extension.lowercase()
                if (extension == "apk") {
                    add(install, AppGarbage(GarbageName.APK_NAME, null, file.name, listOf(file), file.length()))
                } else if (extension in OTHER_EXTENSIONS) {
                    add(other, AppGarbage(GarbageName.SYSTEM_GARBAGE, null, file.name, listOf(file), file.length()))
                }
            }
        loaded = true
    }

    /** Whether a scan has finished since this scanner was made. */
    fun isLoaded(): Boolean = loaded

    /** The size of every selected find. */
    @Synchronized
    fun selectedTotal(): Long = listOf(cache, ad, install, residue, other).flatten().filter { it.selected }.sumOf { it.size }

    /** Deletes the files of every selected find and forgets those finds. */
    @Synchronized
    fun clean() {
        // Files are deleted before removeAll drops the same selected finds; the result of
        // deleteRecursively is not checked, so a find whose files were only partly deleted still
        // leaves its list.
        listOf(cache, ad, install, residue, other).forEach { list ->
            list.filter { it.selected }.forEach { garbage -> garbage.files.forEach { it.deleteRecursively() } }
            list.removeAll { it.selected }
        }
    }

    private fun add(list: MutableList<AppGarbage>, garbage: AppGarbage) {
        // Empty finds, such as a missing cache folder, are dropped. Example: found at 1000 plus a
        // 4096-byte find gives 5096, which onSizeChanged receives.
        if (garbage.size <= 0) return
        list.add(garbage)
        found += garbage.size
        listener?.onSizeChanged(found)
    }

    private fun isInstalled(packageManager: PackageManager, packageName: String): Boolean = try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private fun sizeOf(file: File): Long = file.walkTopDown().filter { it.isFile }.sumOf { it.length() }

    companion object {
        private val AD_FOLDERS = setOf("ad", "ads", "adcache", "ad_cache", ".adcache", "splashad", "admob")
        private val OTHER_EXTENSIONS = setOf("log", "tmp", "temp", "bak", "dmp")

        private var loader: AdLoader? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): AdLoader = loader ?: AdLoader().also { loader = it }

        @JvmStatic
        @Synchronized
        fun release() {
            // The next getInstance then builds a new scanner with empty lists and isLoaded false.
            loader = null
        }
    }
}
