// A stand-in for the app's backend: the product endpoints (product details, products by id), over the store's
// products and the back-of-pack details of product-seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ProductRoutes implements BackendServer.Routes {

    private static final Pattern BACK_OF_PACK = Pattern.compile("/v1/products/([^/]+)/bop");

    private final BackendServer server;
    private final Store store;
    private final JsonObject details;

    ProductRoutes(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
        this.details = BackendServer.seed("product-seed.json").getAsJsonObject("details");
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        Matcher backOfPack = BACK_OF_PACK.matcher(path);
        if (backOfPack.matches() && method.equals("GET")) {
            JsonObject result = productDetails(backOfPack.group(1));
            server.send(exchange, result == null ? 404 : 200, result != null ? result : BackendServer.error("PRODUCT_NOT_FOUND", "Unknown product " + backOfPack.group(1)));
            return true;
        }
        if (path.equals("/v1/products") && method.equals("PUT")) {
            JsonArray ids = JsonParser.parseString(BackendServer.body(exchange)).getAsJsonArray();
            server.send(exchange, 200, products(ids));
            return true;
        }
        return false;
    }

    /** The product as the catalogue lists it with its back-of-pack text and promotions; null for an unknown product. */
    JsonObject productDetails(String retailerProductId) {
        JsonObject product = store.catalogProduct(retailerProductId);
        if (product == null) {
            return null;
        }
        JsonObject own = details.has(retailerProductId) ? details.getAsJsonObject(retailerProductId) : new JsonObject();
        JsonArray promotions = own.has("promotions") ? own.getAsJsonArray("promotions") : new JsonArray();
        JsonArray productPromotions = new JsonArray();
        for (JsonElement promotion : promotions) {
            JsonObject listed = new JsonObject();
            listed.add("promotionId", promotion.getAsJsonObject().get("promotionId"));
            listed.add("promoType", promotion.getAsJsonObject().get("promoType"));
            listed.add("description", promotion.getAsJsonObject().get("description"));
            productPromotions.add(listed);
        }
        product.add("promotions", productPromotions);
        JsonObject result = new JsonObject();
        result.add("product", product);
        result.add("description", own.get("description"));
        result.add("fields", own.has("fields") ? own.get("fields") : new JsonArray());
        result.add("tables", own.has("tables") ? own.get("tables") : new JsonArray());
        result.add("promotions", promotions);
        return result;
    }

    /** The known products among the given ids (plain ids or {"value": id}), in the order asked; unknown ids are left out. */
    JsonObject products(JsonArray ids) {
        JsonArray items = new JsonArray();
        for (JsonElement id : ids) {
            String retailerProductId = id.isJsonObject() ? id.getAsJsonObject().get("value").getAsString() : id.getAsString();
            JsonObject product = store.catalogProduct(retailerProductId);
            if (product != null) {
                items.add(product);
            }
        }
        JsonObject result = new JsonObject();
        result.add("items", items);
        return result;
    }
}
