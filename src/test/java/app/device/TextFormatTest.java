/*
 * Plain JUnit checks, without Robolectric, of how DurationFormatter turns milliseconds into hours
 * and minutes and how TextUtils2 finds the first capital letter.
 */
package app.device;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextFormatTest {

    @Test
    public void durationShowsHoursAndMinutesAndDropsSeconds() {
        // 5,459,000 ms is 1 h 30 min 59 s; the 59 seconds are dropped, not rounded up to 31
        // minutes.
        assertEquals("1小时30分钟", DurationFormatter.INSTANCE.formatDuration(5_400_000L + 59_000L));
        // One millisecond short of an hour still shows 0 hours and 59 minutes.
        assertEquals("0小时59分钟", DurationFormatter.INSTANCE.formatDuration(3_599_999L));
    }

    @Test
    public void indexOfUpperCaseFindsOnlyAsciiCapitals() {
        assertEquals(3, TextUtils2.indexOfUpperCase("abcDeF"));
        // '[' comes right after 'Z' in ASCII, and Ä and Ö are outside A–Z, so none of them counts.
        assertEquals(-1, TextUtils2.indexOfUpperCase("abc[ÄÖ"));
        assertEquals(-1, TextUtils2.indexOfUpperCase(""));
    }
}
