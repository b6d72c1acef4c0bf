package newsserver;

import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nano.News;
import nano.Weather;

/**
 * Stand-in for the news and weather service (https://news.example), which is not reachable here. It answers the
 * app's protobuf requests on this machine from the data it is given at its start: pages of the news list
 * (POST /weather/news/get_news_list) and the weather of a city (POST /weather/weather/get_weather; an empty city
 * gets the first city given, an unknown one 404). The app reaches it through the setting "news_server".
 */
public final class NewsWeatherServer {
    private final List<News.newsObj> news;
    private final Map<String, Weather.GetWeatherResponse> weatherByCity;
    private HttpServer server;

    public NewsWeatherServer(List<News.newsObj> news, Map<String, Weather.GetWeatherResponse> weatherByCity) {
        this.news = news;
        this.weatherByCity = weatherByCity;
    }

    /** Starts on the loopback address (port 0 picks a free one) and returns its base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/weather/news/get_news_list", this::newsPage);
        server.createContext("/weather/weather/get_weather", this::weather);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void newsPage(HttpExchange exchange) throws IOException {
        News.GetNewsListRequest request = MessageNano.mergeFrom(new News.GetNewsListRequest(),
                exchange.getRequestBody().readAllBytes());
        News.GetNewsListResponse response = new News.GetNewsListResponse();
        response.total = news.size();
        int from = Math.max(0, (request.page - 1) * request.pageSize);
        int to = Math.min(news.size(), from + Math.max(0, request.pageSize));
        response.newsList = from < to ? news.subList(from, to).toArray(new News.newsObj[0]) : response.newsList;
        reply(exchange, 200, MessageNano.toByteArray(response));
    }

    private void weather(HttpExchange exchange) throws IOException {
        Weather.GetWeatherRequest request = MessageNano.mergeFrom(new Weather.GetWeatherRequest(),
                exchange.getRequestBody().readAllBytes());
        Weather.GetWeatherResponse response = request.city.isEmpty() && !weatherByCity.isEmpty()
                ? weatherByCity.values().iterator().next() : weatherByCity.get(request.city);
        if (response == null) {
            reply(exchange, 404, new byte[0]);
        } else {
            reply(exchange, 200, MessageNano.toByteArray(response));
        }
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Runs the server: {@code port newsFile weatherFile}. A news line is
     * {@code title|url|readCount|publishTimeMillis|type|picture,picture…}; a weather line is
     * {@code city|temperature|code|windDirection|aqiLevel|title:text;title:text…}.
     */
    public static void main(String[] args) throws IOException {
        List<News.newsObj> news = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(args[1]), StandardCharsets.UTF_8)) {
            String[] f = line.split("\\|", -1);
            if (f.length < 6) {
                continue;
            }
            News.newsObj item = new News.newsObj();
            item.title = f[0];
            item.url = f[1];
            item.readCount = Integer.parseInt(f[2]);
            item.publishTime = Long.parseLong(f[3]);
            item.type = Integer.parseInt(f[4]);
            item.imageUrl = f[5].isEmpty() ? item.imageUrl : f[5].split(",");
            news.add(item);
        }
        Map<String, Weather.GetWeatherResponse> weather = new LinkedHashMap<>();
        for (String line : Files.readAllLines(Paths.get(args[2]), StandardCharsets.UTF_8)) {
            String[] f = line.split("\\|", -1);
            if (f.length < 6) {
                continue;
            }
            Weather.GetWeatherResponse response = new Weather.GetWeatherResponse();
            response.location = new Weather.Location();
            response.location.name = f[0];
            response.realtime = new Weather.Realtime();
            response.realtime.temperature = Float.parseFloat(f[1]);
            response.realtime.code = f[2];
            response.realtime.windDir = f[3];
            response.realtimeAqi = new Weather.RealtimeAqi();
            response.realtimeAqi.aqiLevel = f[4];
            response.suggestion = Arrays.stream(f[5].split(";")).filter(s -> s.contains(":")).map(s -> {
                Weather.Suggestion suggestion = new Weather.Suggestion();
                suggestion.title = s.substring(0, s.indexOf(':'));
                suggestion.content = s.substring(s.indexOf(':') + 1);
                return suggestion;
            }).toArray(Weather.Suggestion[]::new);
            weather.put(f[0], response);
        }
        System.out.println(new NewsWeatherServer(news, weather).start(Integer.parseInt(args[0])));
    }
}
