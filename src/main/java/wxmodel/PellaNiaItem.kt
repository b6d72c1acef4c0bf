package wxmodel

import java.io.File

/** One kind of WeChat leftovers (ScanManager.TYPE_…) with the files found for it; checked for cleaning by default. */
class PellaNiaItem(val type: Int, val name: String, val files: List<File>) {
    var isChecked = true

    val size: Long
        get() = files.sumOf { it.length() }
}
