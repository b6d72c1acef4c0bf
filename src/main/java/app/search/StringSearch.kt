/*
 * Example: "  a \t\n b  " becomes "a b"; an all-blank text becomes empty.
 */
package app.search

/** Text as it is shown or searched: trimmed, with each run of blanks made one space. */
object StringSearch {
    @JvmStatic
    fun normalize(text: CharSequence): CharSequence = text.trim().replace(Regex("\\s+"), " ")
}
