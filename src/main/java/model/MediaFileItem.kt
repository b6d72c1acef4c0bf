/*
 * isChecked is the row's selection. compareTo orders by modified only, so two items with the same
 * time compare as 0.
 */
package model

/**
 * A file as a row of a list the user selects from; rows sort oldest file first.
 */
class MediaFileItem(val mediaFile: MediaFile) : Comparable<MediaFileItem> {
    var isChecked = false

    override fun compareTo(other: MediaFileItem): Int = mediaFile.modified.compareTo(other.mediaFile.modified)
}
