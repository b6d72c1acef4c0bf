/*
 * The name, cover and type all come from the first file, so fileList must not be empty. totalSize
 * sums every copy: three 2 MB files give 6 MB.
 */
package model

/**
 * Files with the same content (same md5); the first one is the copy that is kept.
 */
class DuplicateGroup(val md5: String, val fileList: ArrayList<MediaFileItem>) {
    var isChecked = false

    val totalSize: Long
        get() = fileList.sumOf { it.mediaFile.size }

    val name: String
        get() = fileList[0].mediaFile.name

    val coverPath: String
        get() = fileList[0].mediaFile.path

    val fileType: Int
        get() = fileList[0].mediaFile.type
}
