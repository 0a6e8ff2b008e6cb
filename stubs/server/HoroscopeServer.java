// Stand-in for the horoscope server that the app's URL names, which can't be reached here: a JDK
// HTTP server on loopback. Run it with `java stubs/server/HoroscopeServer.java PORT` and point
// http.proxyHost/http.proxyPort at it; the app's URL stays as written.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

public class HoroscopeServer {

    static final List<String> SIGNS = List.of("aries", "taurus", "gemini", "cancer", "leo", "virgo",
            "libra", "scorpio", "sagittarius", "capricorn", "aquarius", "pisces");

    /**
     * Starts the server on loopback; port 0 takes a free port.
     */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", HoroscopeServer::answer);
        server.start();
        return server;
    }

    /**
     * GET /horoscope/PERIOD/SIGN answers the horoscope and the period's label, both from today;
     * any other path answers 404.
     */
    static void answer(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        String label = null;
        if (path.length == 4 && path[1].equals("horoscope") && SIGNS.contains(path[3])) {
            label = label(path[2], LocalDate.now());
        }
        if (label == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String sign = path[3].substring(0, 1).toUpperCase() + path[3].substring(1);
        String key = path[2].equals("today") ? "date" : path[2];
        String text = "['" + sign + ", your horoscope for " + path[2] + ", " + label
                + ": the stars favour patience.']";
        byte[] body = ("{\"" + key + "\": \"" + label + "\", \"horoscope\": \"" + text + "\"}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The label of the period that holds this day, or null for an unknown period.
     */
    public static String label(String period, LocalDate day) {
        switch (period) {
            case "today":
                return day.toString();
            case "week":
                LocalDate monday = day.with(DayOfWeek.MONDAY);
                return monday + " to " + monday.plusDays(6);
            case "month":
                return day.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + day.getYear();
            case "year":
                return String.valueOf(day.getYear());
            default:
                return null;
        }
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
        System.out.println("Horoscope server stand-in on 127.0.0.1:" + args[0]);
    }
}
