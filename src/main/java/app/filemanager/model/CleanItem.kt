package app.filemanager.model

/**
 * One row of the phone-slimming overview: a kind of file (media_type_…), the paths and kinds of its first
 * two files for the previews (-1 and "" when there is no second), and the total size in bytes.
 */
data class CleanItem(
    val type: String,
    val firstPath: String,
    val firstType: Int,
    val secondType: Int,
    val secondPath: String,
    val size: Long
)
