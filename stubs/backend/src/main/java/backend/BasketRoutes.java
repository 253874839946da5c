package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.Map;

/**
 * The basket part's endpoints: clearing the active basket (DELETE /v2/basket), which answers with
 * the emptied basket as the other basket endpoints do; the checkout restrictions of the active basket
 * (GET /v1/carts/active/checkout-restrictions): its lines above the stock of basket-seed.json, each with
 * the units missing.
 */
final class BasketRoutes implements BackendServer.Routes {
    private final BackendServer server;
    private final Store store;
    private final JsonObject stock;

    BasketRoutes(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
        this.stock = BackendServer.seed("basket-seed.json").getAsJsonObject("stock");
    }

    /** The lines of the caller's basket that its stock can't fill, with the units missing and why. */
    JsonObject checkoutRestrictions(String token) {
        JsonArray unavailable = new JsonArray();
        for (JsonElement element : store.basket(token).getAsJsonArray("items")) {
            JsonObject line = element.getAsJsonObject();
            String id = line.get("retailerProductId").getAsString();
            int quantity = line.get("quantity").getAsInt();
            if (stock.has(id) && quantity > stock.get(id).getAsInt()) {
                int inStock = stock.get(id).getAsInt();
                JsonObject item = new JsonObject();
                item.add("product", store.listedProduct(id));
                item.addProperty("missingAmount", quantity - inStock);
                item.addProperty("unavailableReason", inStock == 0 ? "OUT_OF_STOCK" : "LIMITED_AVAILABILITY");
                unavailable.add(item);
            }
        }
        JsonObject result = new JsonObject();
        result.add("unavailableItems", unavailable);
        result.addProperty("cartSplitRequired", false);
        return result;
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        if (path.equals("/v2/basket") && method.equals("DELETE")) {
            server.send(exchange, 200, store.clearBasket(BackendServer.sessionToken(exchange)));
            return true;
        }
        if (path.equals("/v1/carts/active/checkout-restrictions") && method.equals("GET")) {
            server.send(exchange, 200, checkoutRestrictions(BackendServer.sessionToken(exchange)));
            return true;
        }
        return false;
    }
}
