// Stand-in for the two Google servers that the app calls, answering on this machine (JDK
// com.sun.net.httpserver) from the data files in stubs/data:
//   /news/rss/headlines/section/q/GST/GST?gl=..  Google News RSS: an RSS 2.0 feed of the gl country's
//                                                items in news.json (a channel with no items for another)
//   /maps/api/place/textsearch/json?query=..&key=..&location=lat,lng[&type=..][&pagetoken=..]
//                                                Places text search over places.json: the places that
//                                                match the query (and are of the type), nearest first,
//                                                20 a page
// The app reaches it when the system property gstcalc.base.url holds its base URL (Util.openUrl).
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Both data files are read once, in the constructor, and kept in memory, so edits to them reach
 * only a new server. Every request is answered in full from these trees with HTTP status 200,
 * including a denied key.
 */
public class StandInServer {
    /**
     * Results per text-search page, and also the step between the offsets carried in successive
     * page tokens.
     */
    static final int PAGE_SIZE = 20;
    private final HttpServer server;
    private final JsonObject news;
    private final JsonArray places;

    /** Serves on a free port of the loopback interface. */
    public StandInServer(Path dataDir) throws IOException {
        news = read(dataDir.resolve("news.json")).getAsJsonObject();
        places = read(dataDir.resolve("places.json")).getAsJsonArray();
        // Port 0 lets the system pick a free port, which baseUrl reads back. A backlog of 0 leaves
        // the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Contexts match by path prefix, so the query string plays no part in routing. A request
        // with no gl parameter gets a channel with no items.
        server.createContext("/news/rss/headlines/section/q/GST/GST", ex -> reply(ex, "application/rss+xml", rss(query(ex).get("gl"))));
        server.createContext("/maps/api/place/textsearch/json", ex -> reply(ex, "application/json", textSearch(query(ex))));
        // With no executor set, exchanges are handled one at a time on the thread that start
        // creates.
        server.start();
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        // A delay of 0 stops at once without waiting for exchanges in progress.
        server.stop(0);
    }

    private static com.google.gson.JsonElement read(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            // Either file may hold any JSON value. The constructor then requires an object for
            // news and an array for places, and getAsJsonObject or getAsJsonArray throws
            // otherwise.
            return new Gson().fromJson(reader, com.google.gson.JsonElement.class);
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> params = new HashMap<>();
        // The raw query keeps its percent escapes, so splitting on & and = happens before
        // decoding, and an encoded & inside a value stays in the value.
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                // A pair with no = becomes a key with an empty value, and a repeated key keeps its
                // last value. For example, a&b=1&b=2 gives a="" and b="2".
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                // URLDecoder also turns + into a space, as form encoding does.
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void reply(HttpExchange ex, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
        // The length must match the bytes written. bytes.length counts UTF-8 bytes, not
        // characters, so non-ASCII text is not cut short.
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String xml(String text) {
        // & is replaced first so that the entities made by the later replacements are not escaped
        // twice; for example, <a> becomes &lt;a&gt;.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    String rss(String gl) {
        // news.json keys are matched in upper case, so gl=in and gl=IN give the same items.
        // Locale.ROOT keeps locale rules such as the Turkish dotless i out of the conversion.
        String country = gl == null ? "" : gl.toUpperCase(Locale.ROOT);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel>")
                .append("<title>GST - Google News</title><link>https://news.google.com/</link>")
                .append("<description>Google News</description>")
                .append("<image><title>Google News</title><link>https://news.google.com/</link>")
                .append("<url>https://news.google.com/news.png</url></image>");
        // An unknown country still yields a valid feed with the channel header and no items.
        JsonArray items = news.has(country) ? news.getAsJsonArray(country) : new JsonArray();
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            // Every item needs summary, title, link and pubDate; image is optional.
            String description = item.get("summary").getAsString();
            if (item.has("image")) {
                // With an image, an HTML link and thumbnail go ahead of the summary. The whole
                // description is then XML-escaped, so that HTML arrives as text inside the
                // description element.
                description = "<a href=\"" + item.get("link").getAsString() + "\"><img src=\""
                        + item.get("image").getAsString() + "\" width=\"80\"></a> " + description;
            }
            sb.append("<item><title>").append(xml(item.get("title").getAsString())).append("</title>")
                    .append("<link>").append(xml(item.get("link").getAsString())).append("</link>")
                    .append("<pubDate>").append(xml(item.get("pubDate").getAsString())).append("</pubDate>")
                    .append("<description>").append(xml(description)).append("</description></item>");
        }
        return sb.append("</channel></rss>\n").toString();
    }

    String textSearch(Map<String, String> params) {
        JsonObject answer = new JsonObject();
        String key = params.get("key");
        // A missing or empty key, or the text null, gets REQUEST_DENIED with empty results, and no
        // matching is done.
        if (key == null || key.isEmpty() || key.equals("null")) {
            answer.addProperty("status", "REQUEST_DENIED");
            answer.addProperty("error_message", "The provided API key is invalid.");
            answer.add("results", new JsonArray());
            return answer.toString();
        }
        int offset = 0;
        if (params.containsKey("pagetoken")) {
            // a page token carries the query, the location and the offset of its page
            Map<String, String> page = new HashMap<>();
            // The token is URL-safe Base64 of the key=value lines built near the end of this
            // method. Each line is split at its first =, so a value may itself contain =, and a
            // malformed token makes the request throw.
            for (String pair : new String(Base64.getUrlDecoder().decode(params.get("pagetoken")), StandardCharsets.UTF_8).split("\n")) {
                page.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
            // From here on, the token's query, location and type replace the request's own; the
            // key was already checked above.
            params = page;
            offset = Integer.parseInt(page.get("offset"));
        }
        // A missing location searches from 0,0. A location without a comma throws on the
        // longitude.
        String[] location = params.getOrDefault("location", "0,0").split(",");
        double lat = Double.parseDouble(location[0]);
        double lng = Double.parseDouble(location[1]);
        // An empty query splits into one empty word, which every text contains, so it matches all
        // places. By contrast, "gst office" needs both words somewhere in the name, address or
        // types.
        String[] words = params.getOrDefault("query", "").toLowerCase(Locale.ROOT).split("\\s+");
        List<JsonObject> matches = new ArrayList<>();
        for (int i = 0; i < places.size(); i++) {
            JsonObject place = places.get(i).getAsJsonObject();
            // The types array is appended in its JSON form, brackets and quotes included, so a
            // query word can match part of a type name.
            String text = (place.get("name").getAsString() + " " + place.get("formatted_address").getAsString()
                    + " " + place.get("types")).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) {
                all &= text.contains(word);
            }
            // type restricts the results to places of that type
            if (!params.getOrDefault("type", "").isEmpty()) {
                // Unlike the query words, the type must equal one element of types exactly.
                all &= place.getAsJsonArray("types").contains(new JsonPrimitive(params.get("type")));
            }
            if (all) {
                matches.add(place);
            }
        }
        // Sorted by distance from the search location. List.sort is stable, so places at equal
        // distance keep their order from places.json.
        matches.sort(Comparator.comparingDouble(p -> distanceKm(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble())));
        JsonArray results = new JsonArray();
        // With 45 matches, offset 0 gives indices 0 to 19, and the tokens then carry offsets 20
        // and 40, the last page holding 5. An offset past the end gives an empty page.
        for (int i = offset; i < Math.min(offset + PAGE_SIZE, matches.size()); i++) {
            JsonObject place = matches.get(i);
            JsonObject result = new JsonObject();
            result.addProperty("name", place.get("name").getAsString());
            result.addProperty("formatted_address", place.get("formatted_address").getAsString());
            JsonObject point = new JsonObject();
            point.add("lat", place.get("lat"));
            point.add("lng", place.get("lng"));
            JsonObject geometry = new JsonObject();
            geometry.add("location", point);
            result.add("geometry", geometry);
            result.add("rating", place.get("rating"));
            result.add("types", place.get("types"));
            result.add("icon", place.get("icon"));
            results.add(result);
        }
        // A token is issued only while matches remain beyond this page. With exactly 40 matches,
        // the page at offset 20 gets no token.
        if (offset + PAGE_SIZE < matches.size()) {
            // The type is stored even when empty, so the next page applies the same filter as this
            // one.
            String token = "query=" + params.get("query") + "\nlocation=" + params.get("location") + "\ntype=" + params.getOrDefault("type", "")
                    + "\noffset=" + (offset + PAGE_SIZE);
            answer.addProperty("next_page_token", Base64.getUrlEncoder().encodeToString(token.getBytes(StandardCharsets.UTF_8)));
        }
        answer.add("results", results);
        // The status depends on the total number of matches, not on this page, so a page past the
        // end still reports OK with empty results.
        answer.addProperty("status", matches.isEmpty() ? "ZERO_RESULTS" : "OK");
        return answer.toString();
    }

    /** Great-circle distance on a sphere of the earth's mean radius. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        // Haversine formula: a is the square of half the chord between the points, and atan2 gives
        // the central angle stably for both near and antipodal points. One degree of latitude
        // comes to about 111.2 km.
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0088 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
