/*
 * Starts a NewsWeatherServer on a free port with twelve news items and two cities, and stores its
 * address under "news_server" in SharedPrefs, where NewsDataApiManager and WeatherRepository find
 * it. loadPage turns the manager's callback into a blocking call by polling and idling the main
 * looper. The tests check pages of ten that add up in the cached list, a null answer when the
 * server is down, and choosing a city by preference with the first one as the default.
 */
package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.init.BaseApp;
import common.WeatherRepository;
import nano.News;
import nano.Weather;
import newsserver.NewsWeatherServer;
import prefs.SharedPrefs;

/** The news pages and the weather cards read from the replacement news and weather server. */
@RunWith(RobolectricTestRunner.class)
public class NewsAndWeatherServerTest {
    /**
     * tearDown stops the server after every test, including the one that has already stopped it.
     */
    private NewsWeatherServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseApp.Companion.setContext(app);
        List<News.newsObj> news = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            News.newsObj item = new News.newsObj();
            item.title = "news " + i;
            // The title and readCount both carry the item's position, so assertions can tell which
            // item ended up where.
            item.readCount = i;
            // Two URLs per item let the test confirm that arrays survive the transfer.
            item.imageUrl = new String[]{"http://127.0.0.1/" + i + ".png", "http://127.0.0.1/b.png"};
            news.add(item);
        }
        // A LinkedHashMap keeps insertion order; the empty-city check expects Hangzhou, the first
        // entry put.
        Map<String, Weather.GetWeatherResponse> weather = new LinkedHashMap<>();
        weather.put("Hangzhou", weather("Hangzhou", 23.7f, "07"));
        weather.put("Harbin", weather("Harbin", -3.9f, "14"));
        server = new NewsWeatherServer(news, weather);
        // start(0) binds a free port, and the string it returns is what the code under test reads
        // as the server's location.
        SharedPrefs.INSTANCE.putString("news_server", server.start(0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Weather.GetWeatherResponse weather(String city, float temperature, String code) {
        Weather.GetWeatherResponse response = new Weather.GetWeatherResponse();
        response.location = new Weather.Location();
        response.location.name = city;
        response.realtime = new Weather.Realtime();
        response.realtime.temperature = temperature;
        response.realtime.code = code;
        Weather.Suggestion suggestion = new Weather.Suggestion();
        suggestion.title = "wear";
        suggestion.content = "coat";
        response.suggestion = new Weather.Suggestion[]{suggestion};
        return response;
    }

    private static List<News.newsObj> loadPage(int page) throws InterruptedException {
        AtomicReference<List<News.newsObj>> result = new AtomicReference<>();
        // called is kept apart from result because null is a valid answer that the test must tell
        // apart from no answer.
        AtomicReference<Boolean> called = new AtomicReference<>(false);
        NewsDataApiManager.INSTANCE.loadNewsPage(page, list -> {
            // A copy fixes the list as it was at this answer, so a later page cannot change what a
            // test checks.
            result.set(list == null ? null : new ArrayList<>(list));
            called.set(true);
            return kotlin.Unit.INSTANCE;
        });
        // Waits about five seconds at most (500 × 10 ms), idling the main looper each turn so a
        // callback posted there can run.
        for (int i = 0; i < 500 && !called.get(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", called.get());
        return result.get();
    }

    @Test
    public void newsPagesOfTenAccumulateInTheCachedList() throws Exception {
        // The cached list may already hold items from earlier tests in this process, so every
        // position is offset by before.
        int before = NewsDataApiManager.INSTANCE.getCachedNews().size();
        List<News.newsObj> first = loadPage(1);
        // Page 1 appends items 1 to 10 after whatever was already cached.
        assertEquals(before + 10, first.size());
        assertEquals("news 1", first.get(before).title);
        assertEquals(2, first.get(before).imageUrl.length);

        List<News.newsObj> second = loadPage(2);
        // Page 2 adds only the remaining two of the twelve items, for before + 12 in total.
        assertEquals(before + 12, second.size());
        assertEquals("news 12", second.get(before + 11).title);
        assertEquals(12, second.get(before + 11).readCount);
    }

    @Test
    public void anUnreachableNewsServerGivesNull() throws Exception {
        server.stop();
        // With the server stopped, the request fails, and the callback receives null instead of
        // the cached list.
        assertNull(loadPage(1));
    }

    @Test
    public void weatherIsReadForTheChosenCity() {
        // The "weather_city" preference picks which stored response getWeather returns.
        SharedPrefs.INSTANCE.putString("weather_city", "Harbin");
        Weather.GetWeatherResponse harbin = WeatherRepository.INSTANCE.getWeather();
        assertNotNull(harbin);
        assertEquals("Harbin", harbin.location.name);
        assertEquals(-3.9f, harbin.realtime.temperature, 0.001f);
        assertEquals("14", harbin.realtime.code);
        assertEquals("coat", harbin.suggestion[0].content);

        // An empty city falls back to Hangzhou, while an unknown city gives null instead of a
        // default.
        SharedPrefs.INSTANCE.putString("weather_city", "");
        assertEquals("Hangzhou", WeatherRepository.INSTANCE.getWeather().location.name);

        SharedPrefs.INSTANCE.putString("weather_city", "Atlantis");
        assertNull(WeatherRepository.INSTANCE.getWeather());
    }
}
