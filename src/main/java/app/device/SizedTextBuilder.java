/*
 * Turns a byte count into text whose number and unit use separate dp sizes. The text comes from
 * AppInstallChecker.formatSize and is split at its first A–Z letter: everything before that letter
 * uses valueSize and the rest uses unitSize.
 */
package app.device;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import app.util.AppInstallChecker;

public final class SizedTextBuilder {

    public static final SizedTextBuilder INSTANCE = new SizedTextBuilder();

    public final SpannableStringBuilder buildSizedText(long sizeBytes, boolean useSI, int valueSize, int unitSize) {
        String formatted = AppInstallChecker.INSTANCE.formatSize(sizeBytes, useSI);
        if (formatted == null || formatted.length() == 0) {
            return null;
        }

        // With no A–Z letter there is no split point, so the method returns null. A text such as
        // "12.3 MB" would split at index 5.
        int boundaryIndex = TextUtils2.indexOfUpperCase(formatted);
        if (boundaryIndex < 0) {
            return null;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(formatted);
        builder.setSpan(new AbsoluteSizeSpan(valueSize, true), 0, boundaryIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(unitSize, true), boundaryIndex, formatted.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
