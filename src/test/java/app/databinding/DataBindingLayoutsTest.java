/*
 * Inflates the app's data binding layouts under Robolectric and checks the generated bindings:
 * that each mapped layout yields a binding, that fields hold the views with the expected ids, that
 * bound items reach their views, and how included and subclassed bindings resolve. Every test
 * inflates through the helper, using the themed activity's inflater and a spare parent that setUp
 * builds before each test.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.ctstar.wifimagic.DataBinderMapperImpl;
import com.quarolix.server.ctsrapid.R;

import java.util.Map;

import model.AppFlowItem;
import model.FlowSortItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {
    private LayoutInflater inflater;
    private FrameLayout parent;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is applied before the inflater is taken, so layouts that read theme attributes
        // resolve them against AppTheme.
        activity.setTheme(R.style.AppTheme);
        inflater = LayoutInflater.from(activity);
        parent = new FrameLayout(activity);
    }

    /**
     * The parent only supplies layout parameters, because attachToParent is false and the root
     * stays detached. The return type is inferred from the caller's variable, so a wrong binding
     * type fails at the assignment.
     */
    private <T extends ViewDataBinding> T inflate(int layoutId) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }

    @Test
    public void everyMappedLayoutInflatesToItsBinding() {
        // Each layout name to id entry the mapper knows is checked, and the name is the failure
        // message.
        for (Map.Entry<String, Integer> entry : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.entrySet()) {
            ViewDataBinding binding = inflate(entry.getValue());
            assertNotNull(entry.getKey(), binding);
            // getBinding on the root must return this same instance, which shows that the binding
            // tagged its root view.
            assertSame(entry.getKey(), binding, DataBindingUtil.getBinding(binding.getRoot()));
        }
    }

    @Test
    public void viewsWithIdsReachTheirFields() {
        MainPagerBinding main = inflate(R.layout.chx_activity_main);
        // The variable's type is MainPagerBinding, but the instance the mapper creates is a
        // MainBinding.
        assertTrue(main instanceof MainBinding);
        assertEquals(R.id.main_pager, main.pager.getId());
        assertEquals(R.id.menu_bar, main.bottomMenu.getId());
        assertEquals(R.id.container, main.layout.getId());

        // Field names do not follow the view ids, so each assertion pins which view a field holds;
        // for example, btnAccelerate is the view with id content_layout.
        HomeContentBinding2 locker = inflate(R.layout.chx_fragment_screen_locker_new);
        assertEquals(R.id.content_layout, locker.btnAccelerate.getId());
        assertEquals(R.id.tv_wifi_opt, locker.tvHint.getId());
        PageContentBinding video = inflate(R.layout.chx_fragment_video_detail);
        assertEquals(R.id.recycler, video.resultList.getId());
        WeatherCardBinding weather = inflate(R.layout.chx_view_floating_weather_pack_up_layout);
        assertEquals(R.id.iv_weather_state, weather.weatherIcon.getId());
        assertEquals(R.id.iv_weather_background, weather.backgroundImage.getId());
    }

    @Test
    public void taggedViewsShowTheBoundItem() {
        BaseTextStackBinding header = inflate(R.layout.ruyi_flow_sort_list_header);
        header.setSortItem(new FlowSortItem(new SpannableStringBuilder("12MB"), new SpannableStringBuilder("8MB"),
                new SpannableStringBuilder("4MB"), new SpannableStringBuilder("30MB")));
        // Bindings apply on the next frame unless executePendingBindings runs them now, so without
        // it the texts would not yet hold the item's values.
        header.executePendingBindings();
        // The four strings reach the text fields in order: 12MB goes to firstText and 30MB to
        // fourthText.
        assertEquals("12MB", header.firstText.getText().toString());
        assertEquals("30MB", header.fourthText.getText().toString());

        SortListItemBinding row = inflate(R.layout.ruyi_flow_sort_list_item);
        row.setComponent(new AppFlowItem("Browser", 40, "1.2MB", new ColorDrawable(), 1200L));
        row.executePendingBindings();
        assertEquals("Browser", row.tvTitle.getText().toString());
        assertEquals("1.2MB", row.tvDesc.getText().toString());
        assertEquals(40, row.progressBar.getProgress());
    }

    @Test
    public void includedLayoutBindsAsItsOwnBinding() {
        FrameContainerBinding settings = inflate(R.layout.chx_activity_settings);
        // The included layout gets its own binding object, and its root is a direct child of the
        // settings root.
        assertTrue(settings.content instanceof TitleBarBinding3);
        assertSame(settings.getRoot(), settings.content.getRoot().getParent());
        assertEquals(R.id.tv_title, settings.content.tvTitle.getId());
    }

    @Test
    public void layoutOfAMissingClassBindsToTheClassThatServesIt() {
        ConstraintTextBinding item = inflate(R.layout.chx_optimze_item_layout);
        // A TitleBarBinding2 instance serves the declared ConstraintTextBinding, and its titleText
        // is the tv_title view.
        assertTrue(item instanceof TitleBarBinding2);
        assertEquals(R.id.tv_title, item.titleText.getId());
    }
}
