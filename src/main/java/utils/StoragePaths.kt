/*
 * Gives Java callers, as StoragePaths, storage roots as path strings. Each external files dir, say
 * /storage/emulated/0/Android/data/x/files, is cut before /Android/ to give /storage/emulated/0,
 * and null entries are dropped.
 */
@file:JvmName("StoragePaths")

package utils

import android.content.Context
import android.os.Environment

/**
 * The roots of the storage volumes the app can reach (primary first), from the app's external files dirs.
 */
fun getStoragePaths(context: Context): List<String>? =
    context.getExternalFilesDirs(null).filterNotNull().map { it.absolutePath.substringBefore("/Android/") }

fun getExternalStoragePath(context: Context): String = Environment.getExternalStorageDirectory().absolutePath

fun getInternalStoragePath(context: Context): String = context.filesDir.absolutePath
