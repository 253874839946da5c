package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The regulars of a logged-in user: products bought again at a frequency, each with its quantity. Each session starts
 * with the seed user's regulars (lists-seed.json); the listing is the regulars, then the other products the user buys
 * (the seed's favourites), paged like a catalogue page. A product is a regular once; a caller without a session gets 401.
 */
final class RegularsRoutes implements BackendServer.Routes {

    private static final Set<String> FREQUENCIES = Set.of("WEEKLY", "FORTNIGHTLY", "MONTHLY", "TWO_MONTHLY");

    private final BackendServer server;
    private final Store store;
    private final JsonArray seedRegulars;
    private final List<String> boughtProducts = new ArrayList<>();
    private final Map<String, LinkedHashMap<String, JsonObject>> regularsBySession = new ConcurrentHashMap<>();

    RegularsRoutes(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
        JsonObject seed = BackendServer.seed("lists-seed.json");
        seedRegulars = seed.getAsJsonArray("regulars");
        seed.getAsJsonArray("favourites").forEach(id -> boughtProducts.add(id.getAsString()));
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        if (!path.equals("/v3/catalog/regulars") && !path.startsWith("/v1/regulars")) {
            return false;
        }
        String token = BackendServer.sessionToken(exchange);
        if (!store.isSession(token)) {
            server.send(exchange, 401, BackendServer.error("UNAUTHORIZED", "Not logged in"));
            return true;
        }
        LinkedHashMap<String, JsonObject> regulars = regulars(token);
        synchronized (regulars) {
            String productId = path.startsWith("/v1/regulars/") ? path.substring("/v1/regulars/".length()) : null;
            if (path.equals("/v3/catalog/regulars") && method.equals("GET")) {
                server.send(exchange, 200, page(regulars, FavoritesRoutes.number(query, "showProductLimit", 100), FavoritesRoutes.number(query, "productListOffset", 0)));
            } else if (path.equals("/v1/regulars") && (method.equals("POST") || method.equals("PUT"))) {
                JsonObject body = JsonParser.parseString(BackendServer.body(exchange)).getAsJsonObject();
                String id = body.has("productId") ? body.get("productId").getAsString() : "";
                if (retailerProductId(id) == null) {
                    throw new Store.Refusal(404, "PRODUCT_NOT_FOUND", "Unknown product " + id);
                }
                if (method.equals("POST") && regulars.containsKey(id)) {
                    throw new Store.Refusal(409, "REGULAR_ALREADY_EXISTS", "Already a regular: " + id);
                }
                if (method.equals("PUT") && !regulars.containsKey(id)) {
                    throw new Store.Refusal(404, "REGULAR_NOT_FOUND", "Not a regular: " + id);
                }
                regulars.put(id, regular(body));
                server.send(exchange, 204, null);
            } else if (path.equals("/v1/regulars") && method.equals("DELETE")) {
                regulars.clear();
                server.send(exchange, 204, null);
            } else if (productId != null && method.equals("DELETE")) {
                if (regulars.remove(productId) == null) {
                    throw new Store.Refusal(404, "REGULAR_NOT_FOUND", "Not a regular: " + productId);
                }
                server.send(exchange, 204, null);
            } else {
                server.send(exchange, 405, BackendServer.error("METHOD_NOT_ALLOWED", method + " " + path));
            }
        }
        return true;
    }

    /** A session's regulars by product id, the seed user's at first. */
    private LinkedHashMap<String, JsonObject> regulars(String token) {
        return regularsBySession.computeIfAbsent(token, t -> {
            LinkedHashMap<String, JsonObject> seeded = new LinkedHashMap<>();
            seedRegulars.forEach(r -> seeded.put(r.getAsJsonObject().get("productId").getAsString(), regular(r.getAsJsonObject())));
            return seeded;
        });
    }

    /** The caller's regular of a product (by its product id); none for a guest. */
    JsonObject regularOf(String token, String productId) {
        if (!store.isSession(token)) {
            return null;
        }
        LinkedHashMap<String, JsonObject> regulars = regulars(token);
        synchronized (regulars) {
            return regulars.containsKey(productId) ? regulars.get(productId).deepCopy() : null;
        }
    }

    /** A regular's frequency and quantity: one of the four frequencies, at least one. */
    private static JsonObject regular(JsonObject body) {
        String frequency = body.has("frequency") ? body.get("frequency").getAsString() : "";
        int quantity = body.has("quantity") ? body.get("quantity").getAsInt() : 0;
        if (!FREQUENCIES.contains(frequency)) {
            throw new Store.Refusal(400, "INVALID_FREQUENCY", "Unknown frequency " + frequency);
        }
        if (quantity < 1) {
            throw new Store.Refusal(400, "INVALID_QUANTITY", "The quantity must be at least 1");
        }
        JsonObject regular = new JsonObject();
        regular.addProperty("frequency", frequency);
        regular.addProperty("quantity", quantity);
        return regular;
    }

    /** The retailer product id of a product id, null for an unknown one. */
    private String retailerProductId(String productId) {
        for (JsonElement product : store.products()) {
            if (product.getAsJsonObject().get("productId").getAsString().equals(productId)) {
                return product.getAsJsonObject().get("retailerProductId").getAsString();
            }
        }
        return null;
    }

    /** The regulars with their regular, then the bought products that are not regulars, from offset, at most limit. */
    private JsonObject page(LinkedHashMap<String, JsonObject> regulars, int limit, int offset) {
        List<JsonObject> products = new ArrayList<>();
        regulars.forEach((id, regular) -> {
            JsonObject product = store.listedProduct(retailerProductId(id));
            product.add("regular", regular.deepCopy());
            products.add(product);
        });
        for (String retailerId : boughtProducts) {
            JsonObject product = store.listedProduct(retailerId);
            if (product != null && !regulars.containsKey(product.get("productId").getAsString())) {
                products.add(product);
            }
        }
        return FavoritesRoutes.page(products, limit, offset, "Regulars");
    }
}
