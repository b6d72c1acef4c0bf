package pellania.ui;

import java.util.concurrent.TimeUnit;

import app.clean.ScanManager;
import prefs.SharedPrefs;

/**
 * 清理节流策略：1 小时内不重复触发清理。
 * 读取 {@link SharedPrefs} 中的时间戳，使用 {@link System#currentTimeMillis()} 对比。
 */
public final class CleanTimeUtilsKt {
    /**
     * 判断距上次清理是否超过 1 小时。
     *
     * @param cleaning 仅用于扩展调用语义。
     * @return true 表示可以再次触发清理；false 表示仍在节流窗口内。
     */
    public static final boolean shouldClean(ScanManager cleaning) {
        // A missing timestamp reads as 0, so a first run always passes the check.
        final long l = SharedPrefs.INSTANCE.getLong("wx_last_clean_time", 0L);
        // The comparison is strict, so exactly 3,600,000 ms since the last clean still returns
        // false.
        return System.currentTimeMillis() - l > TimeUnit.HOURS.toMillis(1L);
    }
}
