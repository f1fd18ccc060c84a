// Stands in for the converter's rate web service (sk.zallarix.converter.api): JDK HttpServer + Gson.
package ratesserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.MathContext;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A local rate service. rates.json gives each currency's amount per one unit of the reference
 * currency at a few anchor dates; every UTC day from the first anchor to the day the server starts
 * gets a value, interpolated between the anchors (log-linear) with a small deterministic daily
 * swing. Cross rates divide two currencies' values of the same day; "now" is the start day.
 *
 * <p>GET /currencies, POST /rates/convert, GET /rates, POST /translations, POST /history; an
 * unknown symbol or a bad body answers 400, an unknown path 404, a wrong verb 405.
 */
public final class RatesServer {

    private static final long DAY_SECONDS = 86_400L;
    private static final Gson GSON = new Gson();

    record Currency(String symbol, String name, int type) {}
    record Rate(String baseSymbol, String quoteSymbol, double rate, long lastUpdate) {}
    record Translation(String symbol, String language, String name, String normalizedName) {}
    record HistoryRate(long timestamp, double rate) {}

    /** Thrown by a handler to answer with the given status. */
    static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public final long firstDay; // epoch day of the first value
    public final long lastDay;  // epoch day of the latest value: the day the server started
    public final List<Currency> currencies = new ArrayList<>();
    private final Map<String, double[]> values = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> names = new LinkedHashMap<>();

    public RatesServer(JsonObject data, long today) {
        JsonArray dates = data.getAsJsonArray("anchorDates");
        long[] anchors = new long[dates.size()];
        for (int i = 0; i < anchors.length; i++) {
            anchors[i] = LocalDate.parse(dates.get(i).getAsString()).toEpochDay();
        }
        firstDay = anchors[0];
        lastDay = today;
        String reference = data.get("reference").getAsString();
        for (JsonElement element : data.getAsJsonArray("currencies")) {
            JsonObject c = element.getAsJsonObject();
            Currency currency = new Currency(c.get("symbol").getAsString(), c.get("name").getAsString(), c.get("type").getAsInt());
            currencies.add(currency);
            JsonArray perReference = c.getAsJsonArray("perReference");
            // the reference currency stays at exactly 1; crypto swings most, metals less, fiat least
            double swing = currency.symbol().equals(reference) ? 0 : new double[] {0.015, 0.1, 0.03}[currency.type()];
            double phase = Math.floorMod(currency.symbol().hashCode(), 6283) / 1000.0;
            double[] series = new double[(int) (lastDay - firstDay + 1)];
            int a = 0;
            for (int i = 0; i < series.length; i++) {
                long day = firstDay + i;
                while (a + 1 < anchors.length && anchors[a + 1] <= day) a++;
                double lower = Math.log(perReference.get(a).getAsDouble());
                double base = lower;
                if (a + 1 < anchors.length) {
                    double upper = Math.log(perReference.get(a + 1).getAsDouble());
                    base += (upper - lower) * (day - anchors[a]) / (anchors[a + 1] - anchors[a]);
                }
                double wave = 0.6 * Math.sin(day * 2 * Math.PI / 97 + phase) + 0.3 * Math.sin(day * 2 * Math.PI / 23 + 2 * phase)
                        + 0.1 * Math.sin(day * 2 * Math.PI / 7.3 + 3 * phase);
                series[i] = Math.exp(base) * (1 + swing * wave);
            }
            values.put(currency.symbol(), series);
        }
        for (Map.Entry<String, JsonElement> language : data.getAsJsonObject("translations").entrySet()) {
            Map<String, String> byName = new LinkedHashMap<>();
            language.getValue().getAsJsonObject().entrySet().forEach(e -> byName.put(e.getKey(), e.getValue().getAsString()));
            names.put(language.getKey(), byName);
        }
    }

    /** Reads ratesserver/rates.json from the class path. */
    public static RatesServer fromResource() throws IOException {
        try (InputStream in = RatesServer.class.getResourceAsStream("rates.json")) {
            if (in == null) throw new IOException("ratesserver/rates.json is not on the class path");
            JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return new RatesServer(data, LocalDate.now(ZoneOffset.UTC).toEpochDay());
        }
    }

    /** Starts the service on the loopback interface; port 0 takes a free port (see getAddress()). */
    public static HttpServer start(int port) throws IOException {
        RatesServer service = fromResource();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", service::handle);
        server.start();
        return server;
    }

    /** args[0]: the port (default 8089, 0 = a free one); prints the bound port. */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(server.getAddress().getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            answer = route(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), exchange.getRequestBody());
        } catch (Failure f) {
            status = f.status;
            answer = Map.of("error", f.getMessage());
        } catch (RuntimeException e) {
            // a body that is no JSON object or lacks a field
            status = 400;
            answer = Map.of("error", "bad request body: " + e);
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(String method, String path, InputStream body) {
        boolean post = path.equals("/rates/convert") || path.equals("/translations") || path.equals("/history");
        if (!post && !path.equals("/currencies") && !path.equals("/rates")) throw new Failure(404, "no such call: " + path);
        if (!method.equals(post ? "POST" : "GET")) throw new Failure(405, path + " takes " + (post ? "POST" : "GET"));
        JsonObject request = post ? JsonParser.parseReader(new InputStreamReader(body, StandardCharsets.UTF_8)).getAsJsonObject() : null;
        switch (path) {
            case "/currencies":
                return currencies;
            case "/rates":
                return allRates();
            case "/rates/convert":
                List<String> quotes = new ArrayList<>();
                request.getAsJsonArray("quoteSymbols").forEach(q -> quotes.add(q.getAsString()));
                return convert(request.get("baseSymbol").getAsString(), quotes);
            case "/translations":
                return translations(request.get("language").getAsString());
            default:
                return history(request.get("from").getAsString(), request.get("to").getAsString(),
                        request.get("start").getAsLong(), request.get("end").getAsLong());
        }
    }

    /** How many quote units one base unit buys on the given epoch day, to 6 significant digits. */
    public double rate(String base, String quote, long day) {
        double value = series(quote)[(int) (day - firstDay)] / series(base)[(int) (day - firstDay)];
        return new BigDecimal(value).round(new MathContext(6)).doubleValue();
    }

    private double[] series(String symbol) {
        double[] series = values.get(symbol);
        if (series == null) throw new Failure(400, "unknown currency: " + symbol);
        return series;
    }

    /** One rate for every requested quote, in the order asked, from the latest day. */
    public List<Rate> convert(String base, List<String> quotes) {
        long now = System.currentTimeMillis();
        List<Rate> rates = new ArrayList<>();
        for (String quote : quotes) rates.add(new Rate(base, quote, rate(base, quote, lastDay), now));
        return rates;
    }

    /** Every ordered pair of two different currencies, grouped by base. */
    public List<Rate> allRates() {
        List<Rate> rates = new ArrayList<>();
        for (Currency base : currencies) {
            List<String> quotes = new ArrayList<>(values.keySet());
            quotes.remove(base.symbol());
            rates.addAll(convert(base.symbol(), quotes));
        }
        return rates;
    }

    /** The names in one language; a language without names gets an empty list. */
    public List<Translation> translations(String language) {
        List<Translation> list = new ArrayList<>();
        names.getOrDefault(language, Map.of()).forEach((symbol, name) -> {
            // the name without accents, lower case, for searching
            String normalized = Normalizer.normalize(name, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
            list.add(new Translation(symbol, language, name, normalized));
        });
        return list;
    }

    /**
     * One point a day from start to end (epoch seconds): start, start + 1 day, ... and end itself,
     * so bounds at midnight UTC give points at midnight UTC, and a device whose midnights are not
     * UTC (or cross a daylight-saving change) still gets its own bounds back: the app caches a
     * range only when the first and last times equal the bounds it asked for. Each point takes the
     * rate of the UTC day nearest to it; days without data are left out.
     */
    public List<HistoryRate> history(String from, String to, long start, long end) {
        // an unknown symbol fails even when the range holds no data
        series(from);
        series(to);
        List<HistoryRate> points = new ArrayList<>();
        long days = Math.round((end - start) / (double) DAY_SECONDS);
        for (long k = 0; k <= days; k++) {
            long time = k == 0 ? start : k == days ? end : start + k * DAY_SECONDS;
            long day = Math.floorDiv(time + DAY_SECONDS / 2, DAY_SECONDS);
            if (day >= firstDay && day <= lastDay) points.add(new HistoryRate(time, rate(from, to, day)));
        }
        return points;
    }
}
