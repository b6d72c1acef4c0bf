/*
 * A test that two records stored before SpeedRecordsActivity is built appear in the record_rv
 * list. setup() takes the activity through create, start and resume, so the list is filled by the
 * time it is read.
 */
package app.result;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.wifispeed.SpeedRecordsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpeedRecordsPageTest {

    @Test
    public void historyPageListsTheSavedTests() {
        // The records are stored before the activity exists, so the page's first load already sees
        // both.
        SpeedRecordStore.INSTANCE.add(new SpeedRecord(1_000L, 8.0f, 1.5f));
        SpeedRecordStore.INSTANCE.add(new SpeedRecord(2_000L, 12.5f, 3.1f));

        SpeedRecordsActivity activity = Robolectric.buildActivity(SpeedRecordsActivity.class).setup().get();

        RecyclerView list = activity.findViewById(R.id.record_rv);
        // The count is exactly 2, so the adapter adds no rows beyond one per saved record.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
