/*
 * Returns the index of the first A–Z character, or -1 when there is none or the string is empty;
 * for "12.3 MB" it returns 5. Lowercase letters and non-ASCII capitals never match.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;

public final class TextUtils2 {
    public static final int indexOfUpperCase(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        int i = 0;
        for (int pos = 0; pos < str.length(); pos++) {
            char c = str.charAt(pos);
            int next = i + 1;
            if ('A' <= c) {
                if (c <= 'Z') {
                    return i;
                }
            }
            i = next;
        }
        return -1;
    }
}
