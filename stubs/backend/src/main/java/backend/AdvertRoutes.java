// The home feed part of the backend stand-in: the adverts API (GET /v1/adverts), a page's advert banners (the horizontal
// banner carousel's products adverts of the basket's edit and the order confirmation among them), over advert-seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class AdvertRoutes implements BackendServer.Routes {

    private final BackendServer server;
    private final Store store;
    /** The pages adverts are placed on (the app's banner types): page name -> its settings. */
    private final JsonObject pages;
    private final JsonArray adverts;

    AdvertRoutes(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
        JsonObject seed = BackendServer.seed("advert-seed.json");
        this.pages = seed.getAsJsonObject("pages");
        this.adverts = seed.getAsJsonArray("adverts");
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        if (!path.equals("/v1/adverts") || !method.equals("GET")) {
            return false;
        }
        String page = query.get("page");
        if (page == null || !pages.has(page)) {
            server.send(exchange, 400, BackendServer.error("UNKNOWN_PAGE", "No adverts page " + page));
            return true;
        }
        server.send(exchange, 200, adverts(page, query.getOrDefault("filter", "")));
        return true;
    }

    /**
     * The page's adverts whose time window holds the store's clock (and, for a filter, those tagged with it), by position
     * (those without one last, in the seed's order), each as the API gives it: type, format, alignment, position and its fields.
     */
    private JsonObject adverts(String page, String filter) {
        Instant now = store.clock.instant();
        List<JsonObject> shown = new ArrayList<>();
        for (JsonElement element : adverts) {
            JsonObject advert = element.getAsJsonObject();
            if (!contains(advert.getAsJsonArray("pages"), page)) continue;
            if (now.isBefore(Instant.parse(advert.get("startsAt").getAsString()))
                    || !now.isBefore(Instant.parse(advert.get("endsAt").getAsString()))) continue;
            if (!filter.isEmpty() && !contains(advert.getAsJsonArray("filters"), filter)) continue;
            shown.add(advert);
        }
        shown.sort(Comparator.comparingInt(advert -> advert.has("position") ? advert.get("position").getAsInt() : Integer.MAX_VALUE));
        JsonArray items = new JsonArray();
        for (JsonObject advert : shown) {
            JsonObject item = new JsonObject();
            item.add("type", advert.get("type"));
            item.add("format", advert.get("format"));
            if (advert.has("aligned")) item.add("aligned", advert.get("aligned"));
            if (advert.has("position")) item.add("position", advert.get("position"));
            JsonObject fields = advert.getAsJsonObject("fields").deepCopy();
            fields.addProperty("id", advert.get("id").getAsString());
            item.add("fields", server.withOrigin(fields.toString()));
            items.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("placement", page);
        answer.add("randomizeInitialHorizontalAdvert", pages.getAsJsonObject(page).get("randomizeInitialHorizontalAdvert"));
        answer.add("items", items);
        return answer;
    }

    private static boolean contains(JsonArray values, String value) {
        if (values == null) return false;
        for (JsonElement element : values) {
            if (element.getAsString().equals(value)) return true;
        }
        return false;
    }
}
