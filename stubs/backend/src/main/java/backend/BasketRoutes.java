package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The basket part's endpoints: clearing the active basket (DELETE /v2/basket), which answers with
 * the emptied basket as the other basket endpoints do; the checkout restrictions of the active basket
 * (GET /v1/carts/active/checkout-restrictions): its lines above the stock of basket-seed.json, each with
 * the units missing; the active cart's view (GET /v1/carts/active/cart-view): the basket's lines in their
 * deliveries (checkout groups), each line in the first delivery of basket-seed.json that takes its top category,
 * else in the last one; each delivery with its lines, totals and what it lacks to the minimum order value.
 * An order edit: the signed-in caller's editable order into the basket (POST /v3/orders/{id}/edit, its lines with the
 * basket's own when merging, else these are set aside; the older POST /v2/orders/{id}/edit sets them aside and answers
 * the basket), and its end (DELETE /v2/orders/{id}/edit: the basket takes back the lines set aside). Placing the edited basket saves it into the order (CheckoutRoutes).
 * Bulk quick add: the signed-in caller's editable orders (GET /v1/quick-add/customers/orders) and the basket as a bulk
 * quick cart for one of them (POST /v1/quick-add/customers/bulk-quick-carts), its lines limited by the stock; its add to
 * order (the sheet's POST /v1/checkout/complete3ds with the cart as the result token) puts those units in the order.
 * Single-product quick add: a product's quick cart for one of those orders (POST /v1/quick-add/customers/quick-carts), its
 * quantity changed (PUT .../quick-carts/{id}), added to its order as a bulk quick cart is.
 */
final class BasketRoutes implements BackendServer.Routes {
    private final BackendServer server;
    private final Store store;
    private final JsonObject stock;
    private final JsonArray deliveries;
    private static final Pattern ORDER_EDIT = Pattern.compile("/v[23]/orders/([^/]+)/edit");
    /** The bulk quick carts made, by cart id: their products, the caller they were made for and their order. */
    private final Map<String, JsonObject> bulkQuickCarts = new java.util.concurrent.ConcurrentHashMap<>();

    BasketRoutes(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
        this.stock = BackendServer.seed("basket-seed.json").getAsJsonObject("stock");
        this.deliveries = BackendServer.seed("basket-seed.json").getAsJsonArray("deliveries");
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

    /** The delivery that takes a product: the first whose categories hold its top category, else the last. */
    private JsonObject deliveryOf(JsonObject product) {
        String top = product.getAsJsonArray("categoryPath").get(0).getAsString();
        for (JsonElement delivery : deliveries) {
            JsonObject candidate = delivery.getAsJsonObject();
            if (candidate.has("categories") && candidate.getAsJsonArray("categories").contains(new com.google.gson.JsonPrimitive(top))) {
                return candidate;
            }
        }
        return deliveries.get(deliveries.size() - 1).getAsJsonObject();
    }

    /** The caller's basket as a cart: one checkout group per delivery that holds a line, in the seed's order. */
    private JsonObject cartView(String token) {
        JsonObject basket = store.basket(token);
        Map<String, JsonArray> lines = new LinkedHashMap<>();
        for (JsonElement delivery : deliveries) {
            lines.put(delivery.getAsJsonObject().get("shippingGroupType").getAsString(), new JsonArray());
        }
        for (JsonElement element : basket.getAsJsonArray("items")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject product = store.listedProduct(line.get("retailerProductId").getAsString());
            product.add("quantity", line.get("quantity"));
            lines.get(deliveryOf(product).get("shippingGroupType").getAsString()).add(product);
        }
        BigDecimal minimum = new BigDecimal(basket.getAsJsonObject("checkout").getAsJsonObject("minimumCheckoutThreshold").get("amount").getAsString());
        JsonArray groups = new JsonArray();
        for (JsonElement element : deliveries) {
            JsonObject delivery = element.getAsJsonObject();
            String type = delivery.get("shippingGroupType").getAsString();
            JsonArray items = lines.get(type);
            if (items.isEmpty()) {
                continue;
            }
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement item : items) {
                String id = item.getAsJsonObject().get("retailerProductId").getAsString();
                total = total.add(store.unitPrice(id).multiply(BigDecimal.valueOf(item.getAsJsonObject().get("quantity").getAsInt())));
            }
            JsonObject totals = new JsonObject();
            totals.add("savingsPrice", store.moneyOf(BigDecimal.ZERO));
            for (String name : new String[] {"itemPriceAfterPromos", "itemsRetailPrice", "finalPrice", "totalPrice"}) {
                totals.add(name, store.moneyOf(total));
            }
            totals.add("taxesTotals", new JsonObject());
            totals.getAsJsonObject("taxesTotals").add("taxes", new JsonArray());
            totals.addProperty("taxation", "TAX_INCLUDED");
            JsonObject checkout = new JsonObject();
            checkout.addProperty("orderId", basket.get("orderId").getAsString() + (groups.isEmpty() ? "" : "-" + type.toLowerCase()));
            checkout.add("checkoutRestrictions", new JsonArray());
            checkout.add("minimumCheckoutThreshold", store.moneyOf(minimum));
            checkout.add("remainingAmountToThreshold", store.moneyOf(minimum.subtract(total).max(BigDecimal.ZERO)));
            checkout.addProperty("taxation", "TAX_INCLUDED");
            checkout.addProperty("shippingGroupType", type);
            checkout.add("shippingGroupTypeDisplayName", delivery.get("displayName"));
            checkout.addProperty("isEditEligible", false);
            JsonObject summary = new JsonObject();
            summary.add("lines", new JsonArray());
            summary.add("split", new JsonArray());
            JsonObject group = new JsonObject();
            group.add("checkout", checkout);
            group.add("totals", totals);
            group.add("summary", summary);
            group.add("isCheckedOut", basket.get("isCheckedOut"));
            group.add("items", items);
            groups.add(group);
        }
        JsonObject cart = new JsonObject();
        cart.add("region", basket.get("region"));
        cart.add("isOrderEdit", basket.get("isOrderEdit"));
        cart.add("checkoutGroups", groups);
        cart.add("unassignedProducts", new JsonArray());
        return cart;
    }

    /** The basket as the split API's light cart (GET, POST with deltas, DELETE /v1/carts/active): its lines, totals and its one checkout group. */
    private JsonObject lightCart(JsonObject basket, String token) {
        JsonObject checkout = basket.getAsJsonObject("checkout");
        JsonObject group = new JsonObject();
        group.add("orderId", basket.get("orderId"));
        group.add("checkoutRestrictions", new JsonArray());
        group.add("minimumCheckoutThreshold", checkout.get("minimumCheckoutThreshold"));
        group.add("remainingAmountToThreshold", checkout.get("remainingAmountToThreshold"));
        group.addProperty("taxation", "TAX_INCLUDED");
        group.addProperty("shippingGroupType", "GROCERY");
        group.add("delivery", server.part(AddressRoutes.class).slots.cartDelivery(token));
        group.addProperty("isEditEligible", false);
        JsonArray items = new JsonArray();
        for (JsonElement element : basket.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.add("productId", item.get("retailerProductId"));
            items.add(item);
        }
        JsonObject cart = new JsonObject();
        cart.add("cartId", basket.get("orderId"));
        cart.add("region", basket.get("region"));
        cart.add("isCheckedOut", basket.get("isCheckedOut"));
        cart.add("isOrderEdit", basket.get("isOrderEdit"));
        cart.add("defaultCheckoutGroup", group);
        cart.add("totals", basket.get("totals"));
        cart.add("items", items);
        return cart;
    }

    /**
     * The instant shop (the sheet's add to basket): for a signed-in account given the instant shop, each available product
     * of its delivered orders, at the most it ordered of it at once, goes into its basket (the basket's own rules apply).
     */
    private void instantShop(HttpExchange exchange) throws IOException {
        String token = BackendServer.sessionToken(exchange);
        String username = server.part(AccountRoutes.class).sessionUsername(token);
        if (username == null) {
            server.send(exchange, 401, BackendServer.error("UNAUTHORIZED", "Not logged in"));
            return;
        }
        if (!server.part(AccountRoutes.class).instantShop(username)) {
            server.send(exchange, 403, BackendServer.error("INSTANT_SHOP_UNAVAILABLE", "The instant shop is not available to this account"));
            return;
        }
        Map<String, Integer> usual = new LinkedHashMap<>();
        for (JsonObject order : server.part(OrdersRoutes.class).ordersOf(username)) {
            if (order.get("status").getAsString().equals("DELIVERED")) {
                for (JsonElement line : order.getAsJsonArray("lines")) {
                    String id = line.getAsJsonObject().get("retailerProductId").getAsString();
                    JsonObject product = store.catalogProduct(id);
                    if (product != null && product.get("available").getAsBoolean()) {
                        usual.merge(id, line.getAsJsonObject().get("quantity").getAsInt(), Math::max);
                    }
                }
            }
        }
        JsonArray deltas = new JsonArray();
        JsonArray added = new JsonArray();
        usual.forEach((id, quantity) -> {
            JsonObject delta = new JsonObject();
            delta.addProperty("retailerProductId", id);
            delta.addProperty("delta", quantity);
            deltas.add(delta);
            JsonObject product = new JsonObject();
            product.addProperty("retailerProductId", id);
            product.addProperty("quantity", quantity);
            added.add(product);
        });
        JsonObject result = new JsonObject();
        result.add("basket", store.updateBasket(token, deltas));
        result.add("addedProducts", added);
        server.send(exchange, 200, result);
    }

    /** Starts (POST) or ends (DELETE) the edit of one of the signed-in caller's orders in its basket. */
    private void orderEdit(HttpExchange exchange, String method, String orderId, boolean newer) throws IOException {
        String token = BackendServer.sessionToken(exchange);
        String username = server.part(AccountRoutes.class).sessionUsername(token);
        JsonObject order = username == null ? null : server.part(OrdersRoutes.class).orderOf(username, orderId);
        if (username == null) {
            server.send(exchange, 401, BackendServer.error("UNAUTHORIZED", "Not logged in"));
        } else if (order == null) {
            server.send(exchange, 404, BackendServer.error("ORDER_NOT_FOUND", "No order " + orderId));
        } else if (method.equals("DELETE")) {
            if (!orderId.equals(store.editedOrder(token))) {
                server.send(exchange, 409, BackendServer.error("ORDER_NOT_IN_EDIT", "The basket does not edit order " + orderId));
                return;
            }
            server.send(exchange, 200, store.endOrderEdit(token));
        } else if (!order.get("isEditable").getAsBoolean()) {
            server.send(exchange, 409, BackendServer.error("ORDER_NOT_EDITABLE", "Order " + orderId + " can no longer be edited"));
        } else {
            Map<String, Integer> lines = new LinkedHashMap<>();
            for (JsonElement line : order.getAsJsonArray("lines")) {
                lines.put(line.getAsJsonObject().get("retailerProductId").getAsString(), line.getAsJsonObject().get("quantity").getAsInt());
            }
            if (!newer) {
                server.send(exchange, 200, store.startOrderEdit(token, orderId, lines, false));
                return;
            }
            JsonObject request = com.google.gson.JsonParser.parseString(BackendServer.body(exchange)).getAsJsonObject();
            store.startOrderEdit(token, orderId, lines, request.get("mergeBaseBasketToOrderEdition").getAsBoolean());
            JsonObject result = new JsonObject();
            result.addProperty("status", "SUCCESSFUL");
            result.addProperty("pricesPromosChanged", false);
            result.add("limitedItems", new JsonArray());
            server.send(exchange, 200, result);
        }
    }

    /** The signed-in user's orders that can still be edited, soonest slot first (none for a guest). */
    private java.util.List<JsonObject> editableOrders(String username) {
        java.util.List<JsonObject> editable = new java.util.ArrayList<>();
        if (username == null) return editable;
        for (JsonObject placed : server.part(OrdersRoutes.class).ordersOf(username)) {
            if (placed.get("isEditable").getAsBoolean()) editable.add(placed);
        }
        editable.sort(java.util.Comparator.comparing(o -> o.getAsJsonObject("slot").get("startDate").getAsString()));
        return editable;
    }

    /** A placed order as quick add gives it: its slot's times and its billing address. */
    private static JsonObject quickAddOrder(JsonObject placed) {
        JsonObject slot = placed.getAsJsonObject("slot");
        JsonObject times = new JsonObject();
        times.add("startTime", slot.get("startDate"));
        times.add("localizedStartTime", slot.get("startDate"));
        times.add("endTime", slot.get("endDate"));
        times.add("localizedEndTime", slot.get("endDate"));
        JsonObject order = new JsonObject();
        order.add("orderId", placed.get("id"));
        order.addProperty("regionId", "default");
        order.add("isEditable", placed.get("isEditable"));
        order.add("slot", times);
        order.add("billingAddressId", placed.getAsJsonObject("address").get("id"));
        return order;
    }

    /**
     * The caller's basket as a bulk quick cart for one of its editable orders (the one asked for, else the soonest):
     * each line with the units the stock can add and, for a line it can't fill, the units missing and why.
     */
    private void bulkQuickCart(HttpExchange exchange) throws IOException {
        String token = BackendServer.sessionToken(exchange);
        String username = server.part(AccountRoutes.class).sessionUsername(token);
        java.util.List<JsonObject> orders = editableOrders(username);
        JsonObject request = com.google.gson.JsonParser.parseString(BackendServer.body(exchange)).getAsJsonObject();
        String orderId = request.has("orderId") && !request.get("orderId").getAsString().isEmpty() ? request.get("orderId").getAsString() : null;
        JsonObject order = orders.stream().filter(o -> orderId == null || o.get("id").getAsString().equals(orderId)).findFirst().orElse(null);
        if (username == null) {
            server.send(exchange, 401, BackendServer.error("UNAUTHORIZED", "Not logged in"));
        } else if (orders.isEmpty()) {
            server.send(exchange, 404, BackendServer.error("QUICK_CART_CUSTOMER_ORDERS_NOT_FOUND", "No order to add to"));
        } else if (order == null) {
            server.send(exchange, 404, BackendServer.error("ORDER_DOES_NOT_EXIST", "No editable order " + orderId));
        } else {
            JsonArray products = new JsonArray();
            for (JsonElement element : store.basket(token).getAsJsonArray("items")) {
                JsonObject line = element.getAsJsonObject();
                String id = line.get("retailerProductId").getAsString();
                int quantity = line.get("quantity").getAsInt();
                int added = stock.has(id) ? Math.min(quantity, stock.get(id).getAsInt()) : quantity;
                JsonObject product = new JsonObject();
                product.addProperty("productId", id);
                product.addProperty("productQuantity", quantity);
                product.addProperty("productUpdateQuantity", added);
                if (added < quantity) {
                    JsonObject change = new JsonObject();
                    change.addProperty("quantity", quantity - added);
                    change.addProperty("reason", added == 0 ? "OUT_OF_STOCK" : "LIMITED_AVAILABILITY");
                    product.add("unsuccessfulChange", change);
                }
                products.add(product);
            }
            JsonObject cart = new JsonObject();
            cart.addProperty("cartId", java.util.UUID.randomUUID().toString());
            cart.addProperty("slotId", order.get("id").getAsString() + "-slot");
            cart.add("products", products);
            JsonObject kept = cart.deepCopy();
            kept.addProperty("caller", token);
            kept.add("orderId", order.get("id"));
            bulkQuickCarts.put(cart.get("cartId").getAsString(), kept);
            JsonObject result = new JsonObject();
            result.add("order", quickAddOrder(order));
            result.addProperty("ordersNumber", orders.size());
            result.add("quickCart", cart);
            server.send(exchange, 200, result);
        }
    }

    /**
     * The single-product quick cart (POST /v1/quick-add/customers/quick-carts, PUT .../quick-carts/{id}): the product in
     * one of the caller's editable orders (the one asked for, else the soonest) at the quantity asked for, the units the
     * stock can add, the product's price for them and the order's total with them; kept as a bulk quick cart of one
     * product, so that its add to order is the bulk one's.
     */
    private void quickCart(HttpExchange exchange, String quickCartId) throws IOException {
        String token = BackendServer.sessionToken(exchange);
        String username = server.part(AccountRoutes.class).sessionUsername(token);
        JsonObject request = com.google.gson.JsonParser.parseString(BackendServer.body(exchange)).getAsJsonObject();
        JsonObject kept = quickCartId == null ? null : bulkQuickCarts.get(quickCartId);
        java.util.List<JsonObject> orders = editableOrders(username);
        String orderId = kept != null ? kept.get("orderId").getAsString()
            : request.has("orderId") && !request.get("orderId").isJsonNull() && !request.get("orderId").getAsString().isEmpty() ? request.get("orderId").getAsString() : null;
        JsonObject order = orders.stream().filter(o -> orderId == null || o.get("id").getAsString().equals(orderId)).findFirst().orElse(null);
        String productId = request.get("productId").getAsString();
        String retailerProductId = null;
        for (JsonElement product : store.products()) {
            if (product.getAsJsonObject().get("productId").getAsString().equals(productId)) retailerProductId = product.getAsJsonObject().get("retailerProductId").getAsString();
        }
        int quantity = request.get("productQuantity").getAsInt();
        if (username == null) {
            server.send(exchange, 401, BackendServer.error("UNAUTHORIZED", "Not logged in"));
        } else if (quickCartId != null && (kept == null || !kept.get("caller").getAsString().equals(token))) {
            server.send(exchange, 404, BackendServer.error("QUICK_CART_NOT_FOUND", "No quick cart " + quickCartId));
        } else if (orders.isEmpty()) {
            server.send(exchange, 404, BackendServer.error("QUICK_CART_CUSTOMER_ORDERS_NOT_FOUND", "No order to add to"));
        } else if (order == null) {
            server.send(exchange, 404, BackendServer.error("ORDER_DOES_NOT_EXIST", "No editable order " + orderId));
        } else if (retailerProductId == null || quantity < 1) {
            server.send(exchange, 400, BackendServer.error("INVALID_PRODUCT", "No product " + productId + " at " + quantity));
        } else {
            int added = stock.has(retailerProductId) ? Math.min(quantity, stock.get(retailerProductId).getAsInt()) : quantity;
            BigDecimal price = store.unitPrice(retailerProductId).multiply(BigDecimal.valueOf(added));
            BigDecimal total = new BigDecimal(order.getAsJsonObject("slot").get("cost").getAsString()).add(price)
                .subtract(order.has("savings") ? new BigDecimal(order.get("savings").getAsString()) : BigDecimal.ZERO);
            for (JsonElement line : order.getAsJsonArray("lines")) {
                total = total.add(new BigDecimal(line.getAsJsonObject().get("price").getAsString()).multiply(BigDecimal.valueOf(line.getAsJsonObject().get("quantity").getAsInt())));
            }
            String cartId = quickCartId != null ? quickCartId : java.util.UUID.randomUUID().toString();
            JsonObject line = new JsonObject();
            line.addProperty("productId", retailerProductId);
            line.addProperty("productUpdateQuantity", added);
            JsonArray products = new JsonArray();
            products.add(line);
            JsonObject cart = new JsonObject();
            cart.add("products", products);
            cart.addProperty("caller", token);
            cart.add("orderId", order.get("id"));
            bulkQuickCarts.put(cartId, cart);
            JsonObject quickCart = new JsonObject();
            quickCart.addProperty("quickCartId", cartId);
            quickCart.addProperty("cartId", cartId);
            quickCart.addProperty("slotId", order.get("id").getAsString() + "-slot");
            quickCart.addProperty("productId", productId);
            quickCart.addProperty("productQuantity", added);
            quickCart.add("cartTotalPrice", store.moneyOf(total));
            if (added > 0) quickCart.add("productPrice", store.moneyOf(price));
            if (added < quantity) {
                JsonObject change = new JsonObject();
                change.addProperty("quantity", quantity - added);
                change.addProperty("reason", added == 0 ? "OUT_OF_STOCK" : "LIMITED_AVAILABILITY");
                quickCart.add("unsuccessfulChange", change);
            }
            JsonObject result = new JsonObject();
            result.add("order", quickAddOrder(order));
            result.addProperty("ordersNumber", orders.size());
            result.add("quickCart", quickCart);
            server.send(exchange, 200, quickCartId != null ? quickCart : result);
        }
    }

    /**
     * A bulk quick cart added to its order, once and by the caller it was made for (false for any other result token): while
     * the order can be edited, it takes the units the stock could add (onto its line of the product, else a new line at the
     * store's price); the answer is the order's completion, with those products as its delta.
     */
    boolean addBulkQuickCart(HttpExchange exchange, String token, String cartId) throws IOException {
        JsonObject cart = cartId == null ? null : bulkQuickCarts.get(cartId);
        if (cart == null || !cart.get("caller").getAsString().equals(token) || !bulkQuickCarts.remove(cartId, cart)) return false;
        String username = server.part(AccountRoutes.class).sessionUsername(token);
        OrdersRoutes orders = server.part(OrdersRoutes.class);
        JsonObject order = username == null ? null : orders.orderOf(username, cart.get("orderId").getAsString());
        if (order == null || !order.get("isEditable").getAsBoolean()) {
            server.send(exchange, 400, BackendServer.error("ORDER_NOT_EDITABLE", "The order can no longer be edited"));
            return true;
        }
        JsonArray updated = new JsonArray();
        BigDecimal items = BigDecimal.ZERO;
        int count = 0;
        synchronized (orders) {
            JsonArray lines = order.getAsJsonArray("lines");
            for (JsonElement element : cart.getAsJsonArray("products")) {
                String id = element.getAsJsonObject().get("productId").getAsString();
                int added = element.getAsJsonObject().get("productUpdateQuantity").getAsInt();
                if (added == 0) continue;
                JsonObject line = null;
                for (JsonElement placed : lines) {
                    if (placed.getAsJsonObject().get("retailerProductId").getAsString().equals(id)) line = placed.getAsJsonObject();
                }
                if (line == null) {
                    line = new JsonObject();
                    line.addProperty("retailerProductId", id);
                    line.addProperty("quantity", 0);
                    line.addProperty("price", store.unitPrice(id).toPlainString());
                    lines.add(line);
                }
                line.addProperty("quantity", line.get("quantity").getAsInt() + added);
                JsonObject product = new JsonObject();
                product.addProperty("retailerProductId", id);
                product.add("name", store.listedProduct(id).get("description"));
                product.addProperty("quantity", added);
                product.add("price", store.moneyOf(new BigDecimal(line.get("price").getAsString())));
                updated.add(product);
            }
            for (JsonElement placed : lines) {
                int quantity = placed.getAsJsonObject().get("quantity").getAsInt();
                items = items.add(new BigDecimal(placed.getAsJsonObject().get("price").getAsString()).multiply(BigDecimal.valueOf(quantity)));
                count += quantity;
            }
        }
        JsonObject slot = order.getAsJsonObject("slot");
        BigDecimal slotCost = new BigDecimal(slot.get("cost").getAsString());
        BigDecimal total = items.add(slotCost).subtract(order.has("savings") ? new BigDecimal(order.get("savings").getAsString()) : BigDecimal.ZERO);
        JsonObject address = new JsonObject();
        address.add("addressId", order.getAsJsonObject("address").get("id"));
        address.add("addressNickname", order.getAsJsonObject("address").get("name"));
        address.add("details", order.getAsJsonObject("address").get("address"));
        JsonObject delivery = new JsonObject();
        delivery.add("startTime", slot.get("startDate"));
        delivery.add("endTime", slot.get("endDate"));
        delivery.addProperty("slotType", "STANDARD");
        delivery.addProperty("deliveryMethod", order.getAsJsonObject("address").get("isCollection").getAsBoolean() ? "CUSTOMER_COLLECTION" : "HOME_DELIVERY");
        delivery.add("address", address);
        JsonObject charge = new JsonObject();
        charge.addProperty("type", "DELIVERY");
        charge.add("amount", store.moneyOf(slotCost));
        JsonArray charges = new JsonArray();
        charges.add(charge);
        JsonObject delta = new JsonObject();
        delta.add("updatedProducts", updated);
        delta.add("updatedOrderTotal", store.moneyOf(total));
        JsonObject result = new JsonObject();
        result.add("orderId", order.get("id"));
        result.add("cutoffDate", slot.get("cutoffDate"));
        result.addProperty("items", count);
        result.add("products", new JsonArray());
        result.add("charges", charges);
        result.add("totalPrice", store.moneyOf(total));
        result.add("finalPrice", store.moneyOf(total));
        result.add("itemPriceAfterPromos", store.moneyOf(items));
        result.addProperty("isEdit", true);
        result.addProperty("isEditable", true);
        JsonObject summary = new JsonObject();
        summary.add("lines", new JsonArray());
        result.add("summary", summary);
        result.add("delivery", delivery);
        result.add("delta", delta);
        server.send(exchange, 200, result);
        return true;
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
        if (path.equals("/v2/basket/instant-shop") && method.equals("POST")) {
            instantShop(exchange);
            return true;
        }
        Matcher edit = ORDER_EDIT.matcher(path);
        if (edit.matches() && (method.equals("POST") || method.equals("DELETE") && path.startsWith("/v2"))) {
            orderEdit(exchange, method, edit.group(1), path.startsWith("/v3"));
            return true;
        }
        if (path.equals("/v1/carts/active") && (method.equals("GET") || method.equals("POST") || method.equals("DELETE"))) {
            String token = BackendServer.sessionToken(exchange);
            JsonObject basket = method.equals("GET") ? store.basket(token) : method.equals("DELETE") ? store.clearBasket(token)
                : store.updateBasket(token, com.google.gson.JsonParser.parseString(BackendServer.body(exchange)).getAsJsonArray());
            server.send(exchange, 200, lightCart(basket, token));
            return true;
        }
        if (path.equals("/v1/quick-add/customers/orders") && method.equals("GET")) {
            String username = server.part(AccountRoutes.class).sessionUsername(BackendServer.sessionToken(exchange));
            JsonArray orders = new JsonArray();
            editableOrders(username).forEach(o -> orders.add(quickAddOrder(o)));
            JsonObject result = new JsonObject();
            result.add("orders", orders);
            result.addProperty("missingOrdersReason", orders.size() == 0 ? "NO_FUTURE_ORDERS" : null);
            server.send(exchange, username == null ? 401 : 200, username == null ? BackendServer.error("UNAUTHORIZED", "Not logged in") : result);
            return true;
        }
        if (path.equals("/v1/quick-add/customers/bulk-quick-carts") && method.equals("POST")) {
            bulkQuickCart(exchange);
            return true;
        }
        if (path.equals("/v1/quick-add/customers/quick-carts") && method.equals("POST")) {
            quickCart(exchange, null);
            return true;
        }
        if (path.startsWith("/v1/quick-add/customers/quick-carts/") && method.equals("PUT")) {
            quickCart(exchange, path.substring("/v1/quick-add/customers/quick-carts/".length()));
            return true;
        }
        if (path.equals("/v1/carts/active/cart-view") && method.equals("GET")) {
            server.send(exchange, 200, cartView(BackendServer.sessionToken(exchange)));
            return true;
        }
        return false;
    }
}
