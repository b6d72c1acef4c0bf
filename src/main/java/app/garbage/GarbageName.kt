/*
 * A constant's name is also the text StatsReporter sends to analytics.
 */
package app.garbage

/** How a found piece of junk is labelled in the result list. */
enum class GarbageName {
    SYSTEM_GARBAGE, OTHER_ADVERTISING_RUBBISH, ADVERTISING_FOR, SYSTEM_CACHE, MEMORY_CACHE, APK_NAME, APP_NAME
}
