/*
 * Formats milliseconds as whole hours plus leftover minutes, truncating. For example, 5,400,000 ms
 * gives 1小时30分钟 and 90,000 ms gives 0小时1分钟.
 */
package app.device;

public final class DurationFormatter {

    public static final DurationFormatter INSTANCE = new DurationFormatter();

    public final String formatDuration(long millis) {
        long hours = millis / 3600000;
        if (hours > 0) {
            return hours + "小时" + (millis % 3600000) / 60000 + "分钟";
        } else {
            return "0小时" + millis / 60000 + "分钟";
        }
    }
}
