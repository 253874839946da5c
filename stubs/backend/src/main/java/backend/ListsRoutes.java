/*
 * Keeps each session's lists in its own map, which the first request under a session token fills
 * from the seed's lists through the same create path, so the seed's lists are held to the same
 * count, name and product checks as new ones. Each request works on its session's map while
 * holding that map's lock. Failed checks are thrown as Store.Refusal with a status and code rather
 * than sent here. The fixed /v1/product-lists/basic GET is matched before the one-list patterns,
 * so "basic" is never read as a list id for a GET.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The product lists (shopping lists) of a logged-in user: all lists, one list, the lists a product is in, create,
 * rename, delete, a product in or out of a list, and all of a list's products into the basket. Lists are kept per
 * session token; a caller without a session gets 401. Limits come from lists-seed.json.
 */
final class ListsRoutes implements BackendServer.Routes {

    private static final Pattern LIST = Pattern.compile("/v1/product-lists/([^/]+)");
    private static final Pattern LIST_PRODUCT = Pattern.compile("/v1/product-lists/([^/]+)/products/([^/]+)");
    private static final Pattern LIST_TO_BASKET = Pattern.compile("/v1/product-lists/([^/]+)/add-products-to-active-basket");

    /** One list: its name, its retailer products in the order added, and when it last changed. */
    private static final class ProductList {
        final String id = UUID.randomUUID().toString();
        String name;
        final LinkedHashSet<String> products = new LinkedHashSet<>();
        OffsetDateTime lastUpdated = OffsetDateTime.now(ZoneOffset.UTC);
    }

    private final BackendServer server;
    private final Store store;
    private final int maxLists;
    private final int maxNameLength;
    private final JsonArray seedLists;
    private final Map<String, Map<String, ProductList>> listsBySession = new ConcurrentHashMap<>();

    ListsRoutes(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
        JsonObject seed = BackendServer.seed("lists-seed.json");
        this.maxLists = seed.get("maxLists").getAsInt();
        this.maxNameLength = seed.get("maxListNameLength").getAsInt();
        this.seedLists = seed.getAsJsonArray("lists");
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        if (!path.equals("/v1/product-lists") && !path.startsWith("/v1/product-lists/")) {
            return false;
        }
        String token = BackendServer.sessionToken(exchange);
        if (!store.isSession(token)) {
            server.send(exchange, 401, BackendServer.error("UNAUTHORIZED", "Not logged in"));
            return true;
        }
        Map<String, ProductList> lists = listsBySession.computeIfAbsent(token, t -> {
            // Each session starts with the seed user's lists.
            Map<String, ProductList> seeded = new LinkedHashMap<>();
            seedLists.forEach(each -> create(seeded, each.getAsJsonObject().get("name").getAsString(), each.getAsJsonObject().getAsJsonArray("products")));
            return seeded;
        });
        synchronized (lists) {
            Matcher toBasket = LIST_TO_BASKET.matcher(path);
            Matcher listProduct = LIST_PRODUCT.matcher(path);
            Matcher list = LIST.matcher(path);
            if (path.equals("/v1/product-lists") && method.equals("GET")) {
                JsonArray all = new JsonArray();
                lists.values().forEach(each -> all.add(listJson(each)));
                server.send(exchange, 200, all);
            } else if (path.equals("/v1/product-lists") && method.equals("POST")) {
                JsonObject body = body(exchange);
                ProductList created = create(lists, body.has("listName") && !body.get("listName").isJsonNull() ? body.get("listName").getAsString() : "",
                        body.has("products") ? body.getAsJsonArray("products") : new JsonArray());
                JsonObject result = new JsonObject();
                result.addProperty("listId", created.id);
                result.addProperty("listName", created.name);
                JsonArray products = new JsonArray();
                created.products.forEach(products::add);
                result.add("products", products);
                server.send(exchange, 201, result);
            } else if (path.equals("/v1/product-lists/basic") && method.equals("GET")) {
                String product = query.get("includingProduct");
                JsonArray basic = new JsonArray();
                for (ProductList each : lists.values()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("listId", each.id);
                    item.addProperty("listName", each.name);
                    item.addProperty("isIncluded", product != null && each.products.contains(product));
                    basic.add(item);
                }
                server.send(exchange, 200, basic);
            } else if (toBasket.matches() && method.equals("POST")) {
                server.send(exchange, 200, addToBasket(token, find(lists, toBasket.group(1))));
            } else if (listProduct.matches() && (method.equals("PUT") || method.equals("DELETE"))) {
                ProductList target = find(lists, listProduct.group(1));
                String product = listProduct.group(2);
                if (method.equals("PUT")) {
                    if (store.listedProduct(product) == null) {
                        throw new Store.Refusal(404, "PRODUCT_NOT_FOUND", "Unknown product " + product);
                    }
                    target.products.add(product);
                } else if (!target.products.remove(product)) {
                    throw new Store.Refusal(404, "PRODUCT_NOT_IN_LIST", "Product " + product + " is not in list " + target.id);
                }
                target.lastUpdated = OffsetDateTime.now(ZoneOffset.UTC);
                server.send(exchange, 204, null);
            } else if (list.matches() && method.equals("GET")) {
                server.send(exchange, 200, listJson(find(lists, list.group(1))));
            } else if (list.matches() && method.equals("PUT")) {
                ProductList target = find(lists, list.group(1));
                JsonObject body = body(exchange);
                target.name = validName(lists, body.has("listName") && !body.get("listName").isJsonNull() ? body.get("listName").getAsString() : "", target);
                target.lastUpdated = OffsetDateTime.now(ZoneOffset.UTC);
                server.send(exchange, 204, null);
            } else if (list.matches() && method.equals("DELETE")) {
                find(lists, list.group(1));
                lists.remove(list.group(1));
                server.send(exchange, 204, null);
            } else {
                server.send(exchange, 405, BackendServer.error("METHOD_NOT_ALLOWED", method + " " + path));
            }
        }
        return true;
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        String text = BackendServer.body(exchange);
        JsonElement parsed = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
        if (!parsed.isJsonObject()) {
            throw new Store.Refusal(400, "BAD_REQUEST", "A JSON object is expected");
        }
        return parsed.getAsJsonObject();
    }

    private static ProductList find(Map<String, ProductList> lists, String id) {
        ProductList found = lists.get(id);
        if (found == null) {
            throw new Store.Refusal(404, "LIST_NOT_FOUND", "Unknown list " + id);
        }
        return found;
    }

    /**
     * A new list, refused when the user already keeps the most lists allowed (MAX_LISTS_REACHED), when the name is
     * not valid, or when a product is unknown.
     */
    private ProductList create(Map<String, ProductList> lists, String name, JsonArray products) {
        if (lists.size() >= maxLists) {
            throw new Store.Refusal(400, "MAX_LISTS_REACHED", "At most " + maxLists + " lists");
        }
        ProductList created = new ProductList();
        created.name = validName(lists, name, null);
        for (JsonElement product : products) {
            String id = product.getAsString();
            if (store.listedProduct(id) == null) {
                throw new Store.Refusal(404, "PRODUCT_NOT_FOUND", "Unknown product " + id);
            }
            created.products.add(id);
        }
        lists.put(created.id, created);
        return created;
    }

    /** The trimmed name: not blank, not longer than the limit, not the name of another of the user's lists. */
    private String validName(Map<String, ProductList> lists, String name, ProductList renamed) {
        String trimmed = name.trim();
        if (trimmed.isEmpty()) {
            throw new Store.Refusal(400, "LIST_NAME_EMPTY", "A list needs a name");
        }
        if (trimmed.length() > maxNameLength) {
            throw new Store.Refusal(400, "LIST_NAME_TOO_LONG", "A list name has at most " + maxNameLength + " characters");
        }
        for (ProductList other : lists.values()) {
            if (other != renamed && other.name.equalsIgnoreCase(trimmed)) {
                throw new Store.Refusal(400, "LIST_NAME_TAKEN", "There is already a list called " + trimmed);
            }
        }
        return trimmed;
    }

    /** A list with its product count, its price (one of each product) and up to four product images. */
    private JsonObject listJson(ProductList list) {
        JsonObject json = new JsonObject();
        json.addProperty("listName", list.name);
        json.addProperty("listId", list.id);
        json.addProperty("productCount", list.products.size());
        json.addProperty("offersCount", 0);
        BigDecimal total = BigDecimal.ZERO;
        JsonArray products = new JsonArray();
        JsonArray images = new JsonArray();
        for (String id : list.products) {
            JsonObject product = store.listedProduct(id);
            products.add(product);
            total = total.add(store.unitPrice(id));
            JsonArray imageIds = product.getAsJsonArray("imageIds");
            if (images.size() < 4 && imageIds != null && imageIds.size() > 0) {
                JsonObject image = new JsonObject();
                image.addProperty("retailerProductId", id);
                image.add("imageId", imageIds.get(0));
                images.add(image);
            }
        }
        json.add("finalPrice", store.moneyOf(total));
        json.add("finalPriceWithTaxes", null);
        json.addProperty("lastUpdated", list.lastUpdated.toString());
        json.add("representativeProductImages", images);
        json.add("products", products);
        json.add("totalPrice", store.moneyOf(total));
        json.add("totalSavings", null);
        return json;
    }

    /**
     * One of each of the list's products into the caller's basket. Available products are added together (the
     * basket's own limits apply); the unavailable ones come back as limited items with the amount missing.
     */
    private JsonObject addToBasket(String token, ProductList list) {
        JsonArray deltas = new JsonArray();
        JsonArray limited = new JsonArray();
        for (String id : list.products) {
            JsonObject product = store.listedProduct(id);
            if (product.get("available").getAsBoolean()) {
                JsonObject delta = new JsonObject();
                delta.addProperty("retailerProductId", id);
                delta.addProperty("delta", 1);
                deltas.add(delta);
            } else {
                JsonObject item = new JsonObject();
                item.add("product", product);
                item.addProperty("missingAmount", 1);
                item.addProperty("unavailableReason", "OUT_OF_STOCK");
                limited.add(item);
            }
        }
        if (deltas.size() > 0) {
            store.updateBasket(token, deltas);
        }
        JsonObject result = new JsonObject();
        result.addProperty("addedItemCount", deltas.size());
        result.addProperty("totalItemCount", list.products.size());
        result.add("limitedItems", limited);
        return result;
    }
}
