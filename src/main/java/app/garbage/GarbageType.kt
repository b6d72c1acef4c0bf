/*
 * Each GarbageGroup header carries one of these as its type.
 */
package app.garbage

/** The kinds of junk the scan groups its finds into. */
enum class GarbageType {
    CACHE_GARBAGE, AD_GARBAGE, UNLOAD_RESIDUE, INSTALL_PACKAGE, OTHER_GARBAGE
}
