/*
 * Carries one scan find to the result list and the delete step.
 */
package app.garbage

import java.io.File

/**
 * One piece of junk the scan found: its label, the app it belongs to (if any), the text its label uses
 * (a folder or app name, or an installer's path), the files to delete and their size.
 */
class AppGarbage(
    val appGarbageName: GarbageName,
    val appPackageName: String?,
    val extName: String?,
    val files: List<File>,
    val size: Long
) {
    /**
     * GarbageItem's init overwrites this default.
     */
    var selected = true
}
