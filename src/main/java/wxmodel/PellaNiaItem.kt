/*
 * Holds one kind of WeChat leftover with its files. size re-sums the lengths from disk on each
 * read, so files deleted since then add zero.
 */
package wxmodel

import app.clean.ScanManager
import java.io.File

/**
 * One kind of WeChat leftovers (ScanManager.TYPE_…) with the files found for it; the caches, moments and chat
 * pictures start checked for cleaning, the received files do not (the screen unchecks every other kind).
 */
class PellaNiaItem(val type: Int, val name: String, val files: List<File>) {
    var isChecked = type != ScanManager.TYPE_FILES

    val size: Long
        get() = files.sumOf { it.length() }
}
