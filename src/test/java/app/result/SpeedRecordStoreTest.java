/*
 * A test that SpeedRecordStore starts empty in a fresh Robolectric application, and that loadAll
 * returns the added records sorted by their first (time) value in ascending order, whatever order
 * they were added in, with the download and upload values kept separate.
 */
package app.result;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpeedRecordStoreTest {

    @Test
    public void historyKeepsEachTestInDateOrderWithDownloadAndUploadApart() {
        SpeedRecordStore store = SpeedRecordStore.INSTANCE;
        assertEquals(0, store.loadAll().size());

        // The later record is added first, so the sorted order cannot come from the order of
        // insertion.
        store.add(new SpeedRecord(2_000L, 12.5f, 3.1f));
        store.add(new SpeedRecord(1_000L, 8.0f, 1.5f));
        List<SpeedRecord> records = store.loadAll();

        assertEquals(2, records.size());
        assertEquals(new SpeedRecord(1_000L, 8.0f, 1.5f), records.get(0));
        assertEquals(12.5f, records.get(1).getDownloadValue(), 0f);
        assertEquals(3.1f, records.get(1).getUploadValue(), 0.0001f);
    }
}
