package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The favourites of a logged-in user: for the seed user, the products it buys (lists-seed.json) until the caller adds or
 * removes some; an account registered since starts without favourites. The list is paged like a catalogue page (offset, limit) and can hold only the products on offer.
 * A caller without a session gets 401.
 */
final class FavoritesRoutes implements BackendServer.Routes {

    private final BackendServer server;
    private final Store store;
    private final List<String> seedFavourites = new ArrayList<>();
    private final String seedUser;
    private final Map<String, LinkedHashSet<String>> favouritesBySession = new ConcurrentHashMap<>();

    FavoritesRoutes(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
        JsonObject seed = BackendServer.seed("lists-seed.json");
        seed.getAsJsonArray("favourites").forEach(id -> seedFavourites.add(id.getAsString()));
        seedUser = seed.get("user").getAsString();
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        if (!path.equals("/v2/favorites") && !path.equals("/v1/favorites") && !path.equals("/v1/favorites/remove")) {
            return false;
        }
        String token = BackendServer.sessionToken(exchange);
        if (!store.isSession(token)) {
            server.send(exchange, 401, BackendServer.error("UNAUTHORIZED", "Not logged in"));
            return true;
        }
        LinkedHashSet<String> favourites = favouritesBySession.computeIfAbsent(token, this::initialFavourites);
        synchronized (favourites) {
            if (path.equals("/v2/favorites") && method.equals("GET")) {
                server.send(exchange, 200, page(favourites, number(query, "showProductLimit", 100), number(query, "productListOffset", 0),
                        Boolean.parseBoolean(query.getOrDefault("displayOnOfferOnly", "false"))));
            } else if (path.equals("/v1/favorites") && method.equals("POST")) {
                List<String> ids = ids(exchange);
                for (String id : ids) {
                    if (store.listedProduct(id) == null) {
                        throw new Store.Refusal(404, "PRODUCT_NOT_FOUND", "Unknown product " + id);
                    }
                }
                favourites.addAll(ids);
                server.send(exchange, 204, null);
            } else if (path.equals("/v1/favorites/remove") && method.equals("PUT")) {
                favourites.removeAll(ids(exchange));
                server.send(exchange, 204, null);
            } else {
                server.send(exchange, 405, BackendServer.error("METHOD_NOT_ALLOWED", method + " " + path));
            }
        }
        return true;
    }

    /** A session's favourites before it changes them: the seed user's purchases, none for another account. */
    private LinkedHashSet<String> initialFavourites(String token) {
        return seedUser.equals(server.part(AccountRoutes.class).sessionUsername(token)) ? new LinkedHashSet<>(seedFavourites) : new LinkedHashSet<>();
    }

    /** The favourites from offset, at most limit, as a catalogue page lists products. */
    private JsonObject page(LinkedHashSet<String> favourites, int limit, int offset, boolean onOfferOnly) {
        List<JsonObject> products = new ArrayList<>();
        for (String id : favourites) {
            JsonObject product = store.listedProduct(id);
            if (product != null && (!onOfferOnly || product.getAsJsonArray("promotions").size() > 0)) {
                product.addProperty("isFavorite", true);
                products.add(product);
            }
        }
        return page(products, limit, offset, "Favourites");
    }

    /** Whether the product is among the favourites of the session (none for a guest). */
    boolean isFavourite(String token, String retailerProductId) {
        if (!store.isSession(token)) {
            return false;
        }
        LinkedHashSet<String> favourites = favouritesBySession.computeIfAbsent(token, this::initialFavourites);
        synchronized (favourites) {
            return favourites.contains(retailerProductId);
        }
    }

    /** Products from offset, at most limit, as a catalogue page lists them under its name (also the regulars' page). */
    static JsonObject page(List<JsonObject> products, int limit, int offset, String name) {
        JsonArray items = new JsonArray();
        products.subList(Math.min(offset, products.size()), Math.min(offset + limit, products.size())).forEach(items::add);
        JsonObject page = new JsonObject();
        page.add("links", new JsonArray());
        page.add("items", items);
        page.addProperty("totalProducts", products.size());
        page.add("advertisingBanners", new JsonArray());
        page.add("filters", new JsonArray());
        page.add("sortOptions", new JsonArray());
        page.add("breadcrumbs", new JsonArray());
        page.addProperty("name", name);
        return page;
    }

    static int number(Map<String, String> query, String name, int otherwise) {
        try {
            return query.containsKey(name) ? Integer.parseInt(query.get(name)) : otherwise;
        } catch (NumberFormatException e) {
            throw new Store.Refusal(400, "BAD_REQUEST", name + " is not a number");
        }
    }

    /** The retailer product ids of the body, each a string or a reference object holding its value. */
    private static List<String> ids(HttpExchange exchange) throws IOException {
        String text = BackendServer.body(exchange);
        JsonElement parsed = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
        if (!parsed.isJsonObject() || !parsed.getAsJsonObject().has("retailerProductIds")) {
            throw new Store.Refusal(400, "BAD_REQUEST", "retailerProductIds is required");
        }
        List<String> ids = new ArrayList<>();
        for (JsonElement id : parsed.getAsJsonObject().getAsJsonArray("retailerProductIds")) {
            ids.add(id.isJsonObject() ? id.getAsJsonObject().get("value").getAsString() : id.getAsString());
        }
        return ids;
    }
}
