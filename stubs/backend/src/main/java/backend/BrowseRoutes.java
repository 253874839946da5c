// The browse part of the backend stand-in: the menu campaigns of the Browse tab and the search suggestions of the
// search entry screen, over the store's products and browse-seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

final class BrowseRoutes implements BackendServer.Routes {

    /** The most suggestions one answer holds, whatever limit is asked. */
    static final int MAX_SUGGESTIONS = 10;

    private final BackendServer server;
    private final Store store;
    private final JsonObject seed;
    private final Supplier<LocalDate> today;

    BrowseRoutes(BackendServer server, Store store) {
        this(server, store, readSeed(), LocalDate::now);
    }

    BrowseRoutes(BackendServer server, Store store, JsonObject seed, Supplier<LocalDate> today) {
        this.server = server;
        this.store = store;
        this.seed = seed;
        this.today = today;
    }

    static JsonObject readSeed() {
        return BackendServer.seed("browse-seed.json");
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        if (!method.equals("GET")) {
            return false;
        }
        switch (path) {
            case "/v1/menu-campaigns":
                server.send(exchange, 200, menuCampaigns());
                return true;
            case "/v1/products/search/suggestions": {
                String term = query.getOrDefault("q", "").trim();
                if (term.isEmpty()) {
                    server.send(exchange, 400, BackendServer.error("INVALID_SEARCH_TERM", "A search term is required"));
                    return true;
                }
                JsonObject body = new JsonObject();
                body.add("suggestions", suggestions(term, MAX_SUGGESTIONS));
                server.send(exchange, 200, body);
                return true;
            }
            default:
                return false;
        }
    }

    /** The campaigns open today (start and end days included), in their position order, without the seed's own fields. */
    JsonArray menuCampaigns() {
        LocalDate now = today.get();
        List<JsonObject> open = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("menuCampaigns")) {
            JsonObject campaign = element.getAsJsonObject();
            LocalDate start = LocalDate.parse(campaign.get("start").getAsString());
            LocalDate end = LocalDate.parse(campaign.get("end").getAsString());
            if (!now.isBefore(start) && !now.isAfter(end)) {
                open.add(campaign);
            }
        }
        open.sort(Comparator.comparingInt(campaign -> campaign.get("position").getAsInt()));
        JsonArray campaigns = new JsonArray();
        for (JsonObject campaign : open) {
            JsonObject dto = new JsonObject();
            for (String field : new String[]{"id", "name", "label", "iconUrl", "items"}) {
                dto.add(field, campaign.get(field).deepCopy());
            }
            campaigns.add(dto);
        }
        return campaigns;
    }

    /**
     * Suggestions for a typed term, case-insensitive: first the popular search terms that start with it, then the
     * product descriptions and brands that start with it, then those that hold it elsewhere; each once, at most limit.
     */
    JsonArray suggestions(String term, int limit) {
        String needle = term.toLowerCase(Locale.ROOT);
        Set<String> starting = new LinkedHashSet<>();
        Set<String> containing = new LinkedHashSet<>();
        for (JsonElement popular : seed.getAsJsonArray("popularSearchTerms")) {
            String text = popular.getAsString();
            if (text.toLowerCase(Locale.ROOT).startsWith(needle)) {
                starting.add(text);
            }
        }
        for (JsonElement element : store.products()) {
            JsonObject product = element.getAsJsonObject();
            for (String field : new String[]{"description", "brand"}) {
                if (!product.has(field) || product.get(field).isJsonNull()) {
                    continue;
                }
                String text = product.get(field).getAsString();
                String lower = text.toLowerCase(Locale.ROOT);
                if (lower.startsWith(needle)) {
                    starting.add(text);
                } else if (lower.contains(needle)) {
                    containing.add(text);
                }
            }
        }
        JsonArray suggestions = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (Set<String> group : List.of(starting, containing)) {
            for (String text : group) {
                if (suggestions.size() < limit && seen.add(text.toLowerCase(Locale.ROOT))) {
                    suggestions.add(text);
                }
            }
        }
        return suggestions;
    }
}
