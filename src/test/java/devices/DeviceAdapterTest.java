/*
 * Binds two device rows through DeviceAdapter and checks what each row's view binding shows. Items
 * go into the adapter's backing list, each holder is built against a plain FrameLayout parent with
 * view type 0, and then it is bound by position. Row 0 (type 1, no name) is flagged with a fixed
 * title in red and the phone icon. Row 1 (type 2, named "NAS") shows its name as a visible title
 * and the MAC icon. In both rows the maker text loses its trailing legal-form suffix, and the IP
 * or MAC goes into a labelled text field.
 */
package devices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.jalritec.wifi_defense.engine.model.DevInfo;
import com.quarolix.server.ctsrapid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.devices.DeviceViewHolder;

@RunWith(RobolectricTestRunner.class)
public class DeviceAdapterTest {

    @Test
    public void rowsShowAddressesMakerAndFlagCameras() {
        DeviceAdapter adapter = new DeviceAdapter();
        adapter.items().add(new DevInfo("3a:11:22:33:44:55", "192.168.1.2", "Acme Camera Co., Ltd.", 1, null));
        adapter.items().add(new DevInfo("00:1a:11:22:33:44", "192.168.1.3", "Example Networks Inc.", 2, "NAS"));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        DeviceViewHolder camera = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(camera, 0);
        assertEquals("Acme Camera", camera.getBinding().sourceText.getText().toString());
        assertEquals("可疑设备", camera.getBinding().titleText.getText().toString());
        assertEquals(Color.parseColor("#FF5050"), camera.getBinding().titleText.getCurrentTextColor());
        assertEquals("IP: 192.168.1.2", camera.getBinding().dateText.getText().toString());
        assertEquals(R.drawable.ic_phone, shadowOf(camera.getBinding().iconImage.getDrawable()).getCreatedFromResId());

        DeviceViewHolder named = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(named, 1);
        assertEquals("Example Networks", named.getBinding().sourceText.getText().toString());
        assertEquals("NAS", named.getBinding().titleText.getText().toString());
        assertEquals(View.VISIBLE, named.getBinding().titleText.getVisibility());
        assertEquals("MAC: 00:1a:11:22:33:44", named.getBinding().countText.getText().toString());
        assertEquals(R.drawable.ic_mac, shadowOf(named.getBinding().iconImage.getDrawable()).getCreatedFromResId());
    }
}
