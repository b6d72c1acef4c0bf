/*
 * Removes parenthesised parts, then strips company suffixes from the end until none is left.
 */
package app.util

/** Shortens a maker's name as registered ("Xiaomi Communications Co.,Ltd") to the part a user knows. */
object TextCleaner {
    private val suffix = Regex("[,.]?\\s*(co\\.?,?\\s*ltd\\.?|inc\\.?|corp(oration)?\\.?|limited|ltd\\.?|gmbh|llc)\\s*$", RegexOption.IGNORE_CASE)

    @JvmStatic
    fun clean(text: String): String {
        var result = text.replace(Regex("\\(.*?\\)"), "").trim()
        // Loops because suffixes stack: "Acme Corp. Ltd" loses ". Ltd", then " Corp", leaving
        // "Acme".
        while (suffix.containsMatchIn(result)) result = result.replace(suffix, "").trim()
        return result
    }
}
