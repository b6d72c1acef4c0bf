/*
 * Declares a final subclass of the AndroidX FileProvider with no members of its own.
 */
package com.quarolix.server.ctsrapid.module.filemanager;

public final class FMFileProvider extends androidx.core.content.FileProvider {
}
