/*
 * Builds SQL text pieces: an empty StringBuilder and comma-separated parameter placeholders.
 */
package app.util.io;

public class SqlUtils {
    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    /**
     * A count of 3 appends ?,?,? and a count of zero or less appends nothing.
     */
    public static void appendPlaceholders(StringBuilder builder, int count) {
        for (int i = 0; i < count; ++i) {
            builder.append("?");

            if (i < count - 1) {
                builder.append(",");
            }
        }
    }
}
