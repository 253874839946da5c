// The orders endpoints of the stand-in: a signed-in user's placed orders (orders-seed.json), an order's details (with the
// billing address it was paid with; a collection order's code and collection instructions) and its cancellation. Only an order that is not yet picked can be cancelled; a guest has no orders (401 for an order),
// another user's order is not found. The second orders list's upcoming orders (`/v3/orders`) and its past orders a page at a time
// (`/v3/orders/paginated`), in the V2 order form. A delivered order's details carry its refund availability (refundDays after delivery, by the store's clock). A delivered order's receipt (`/v1/receipts/{id}`, the app's download manager asks): a one-page PDF.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class OrdersRoutes implements BackendServer.Routes {

    private static final Pattern ORDER = Pattern.compile("/v2/orders/([^/]+)");
    private static final Pattern RECEIPT = Pattern.compile("/v1/receipts/([^/]+)");
    /** The statuses an order can be cancelled from: placed and not yet picked. */
    private static final List<String> CANCELLABLE = List.of("FUTURE");
    /** The statuses of a past order; every other order is upcoming (as home's recent orders count them). */
    private static final List<String> PAST = List.of("DELIVERED", "CANCELLED");
    /** How many past orders a page of the second orders list holds. */
    private static final int PAGE_SIZE = 10;
    /** How long past orders are kept, as the second orders list's past orders title names it. */
    private static final String RETENTION_PERIOD = "2 years";

    private final BackendServer server;
    private final Store store;
    /** Every placed order in the seed's order, each with the username it belongs to. */
    private final List<JsonObject> orders = new ArrayList<>();
    /** How many days after its delivery an order's missing and substituted lines can be refunded. */
    private final int refundDays;

    OrdersRoutes(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
        JsonObject seed = BackendServer.seed("orders-seed.json");
        for (JsonElement order : seed.getAsJsonArray("orders")) {
            orders.add(order.getAsJsonObject());
        }
        refundDays = seed.get("refundDays").getAsInt();
        store.placedOrders(token -> ordersOf(server.part(AccountRoutes.class).sessionUsername(token)));
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        Matcher order = ORDER.matcher(path);
        Matcher receipt = RECEIPT.matcher(path);
        boolean v3 = path.equals("/v3/orders") || path.equals("/v3/orders/paginated");
        if (!path.equals("/v1/orders") && !path.equals("/v2/orders") && !path.equals("/v1/orders/recent") && !v3 && !order.matches() && !receipt.matches()) {
            return false;
        }
        String username = server.part(AccountRoutes.class).sessionUsername(BackendServer.sessionToken(exchange));
        if (username == null && (order.matches() || receipt.matches() || path.equals("/v2/orders") || v3)) {
            server.send(exchange, 401, BackendServer.error("UNAUTHORIZED", "Not logged in"));
            return true;
        }
        if (receipt.matches()) {
            receipt(exchange, orderOf(username, receipt.group(1)));
            return true;
        }
        if (path.equals("/v1/orders/recent")) {
            // Home's centre card: the user's orders by status (delivered, cancelled, the rest upcoming).
            JsonObject recent = new JsonObject();
            for (String list : new String[]{"upcoming", "delivered", "scratched"}) {
                recent.add(list, new JsonArray());
            }
            for (JsonObject placed : ordersOf(username)) {
                String status = placed.get("status").getAsString();
                recent.getAsJsonArray(status.equals("DELIVERED") ? "delivered" : status.equals("CANCELLED") ? "scratched" : "upcoming").add(summary(placed));
            }
            server.send(exchange, 200, recent);
            return true;
        }
        if (path.equals("/v1/orders") && method.equals("GET")) {
            JsonArray summaries = new JsonArray();
            for (JsonObject placed : ordersOf(username)) {
                summaries.add(summary(placed));
            }
            JsonObject result = new JsonObject();
            result.add("orders", summaries);
            server.send(exchange, 200, result);
            return true;
        }
        if (path.equals("/v2/orders") && method.equals("GET")) {
            // The user's orders of the last 90 days (slot from 90 days back by the store's clock), upcoming ones included.
            Instant since = store.clock.instant().minus(Duration.ofDays(90));
            JsonArray recent = new JsonArray();
            for (JsonObject placed : ordersOf(username)) {
                if (!Instant.parse(placed.getAsJsonObject("slot").get("startDate").getAsString()).isBefore(since)) {
                    JsonObject item = summary(placed);
                    item.addProperty("underEditMessage", placed.get("isEditable").getAsBoolean() ? "EDITABLE" : "NOT_EDITABLE");
                    recent.add(item);
                }
            }
            JsonObject result = new JsonObject();
            result.add("orders", recent);
            server.send(exchange, 200, result);
            return true;
        }
        if (path.equals("/v3/orders") && method.equals("GET")) {
            // The upcoming orders: the user's orders that are neither delivered nor cancelled.
            JsonArray upcoming = new JsonArray();
            for (JsonObject placed : ordersOf(username)) {
                if (!PAST.contains(placed.get("status").getAsString())) {
                    upcoming.add(v3Order(placed));
                }
            }
            JsonObject result = new JsonObject();
            result.add("orders", upcoming);
            server.send(exchange, 200, result);
            return true;
        }
        if (path.equals("/v3/orders/paginated") && method.equals("GET")) {
            // The past orders, latest slot first, PAGE_SIZE a page, grouped by their slot's month ("yyyy-MM"). The Page-Token
            // header is the position of the page's first order (none or empty: the first page); the answer's pageToken is the
            // next page's, null after the last page.
            List<JsonObject> past = new ArrayList<>();
            for (JsonObject placed : ordersOf(username)) {
                if (PAST.contains(placed.get("status").getAsString())) {
                    past.add(placed);
                }
            }
            past.sort(Comparator.comparing((JsonObject placed) -> Instant.parse(placed.getAsJsonObject("slot").get("startDate").getAsString())).reversed());
            String token = exchange.getRequestHeaders().getFirst("Page-Token");
            int from = token == null || token.isEmpty() ? 0 : Math.min(past.size(), Integer.parseInt(token));
            int to = Math.min(past.size(), from + PAGE_SIZE);
            JsonObject months = new JsonObject();
            for (JsonObject placed : past.subList(from, to)) {
                String month = placed.getAsJsonObject("slot").get("startDate").getAsString().substring(0, 7);
                if (!months.has(month)) {
                    months.add(month, new JsonArray());
                }
                months.getAsJsonArray(month).add(v3Order(placed));
            }
            JsonObject result = new JsonObject();
            result.add("orders", months);
            result.addProperty("pageToken", to < past.size() ? String.valueOf(to) : null);
            result.addProperty("retentionPeriod", RETENTION_PERIOD);
            server.send(exchange, 200, result);
            return true;
        }
        JsonObject placed = orderOf(username, order.group(1));
        if (placed == null) {
            server.send(exchange, 404, BackendServer.error("ORDER_NOT_FOUND", "No order " + order.group(1)));
        } else if (method.equals("GET")) {
            server.send(exchange, 200, details(placed));
        } else if (method.equals("DELETE")) {
            cancel(exchange, placed);
        } else {
            server.send(exchange, 405, BackendServer.error("METHOD_NOT_ALLOWED", method + " " + path));
        }
        return true;
    }

    synchronized List<JsonObject> ordersOf(String username) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject placed : orders) {
            if (placed.get("username").getAsString().equalsIgnoreCase(username)) {
                own.add(placed);
            }
        }
        return own;
    }

    /** A newly placed order (the checkout's) under the next order number; answers that number. */
    synchronized String place(JsonObject order) {
        long last = orders.stream().mapToLong(o -> Long.parseLong(o.get("id").getAsString())).max().orElse(700000000L);
        order.addProperty("id", String.valueOf(last + 1));
        orders.add(order);
        return order.get("id").getAsString();
    }

    /** An order edit saved (the checkout's): the order takes the edited basket's lines, slot and payment and keeps its number. */
    synchronized String saveEdit(String username, String id, JsonObject edited) {
        JsonObject placed = orderOf(username, id);
        edited.entrySet().forEach(entry -> placed.add(entry.getKey(), entry.getValue()));
        return id;
    }

    JsonObject orderOf(String username, String id) {
        for (JsonObject placed : ordersOf(username)) {
            if (placed.get("id").getAsString().equals(id)) {
                return placed;
            }
        }
        return null;
    }

    /** The receipt of the user's order: only a delivered one has it (its summary's hasReceipt); a page with its number and total. */
    private void receipt(HttpExchange exchange, JsonObject placed) throws IOException {
        if (placed == null || !placed.get("status").getAsString().equals("DELIVERED")) {
            server.send(exchange, 404, BackendServer.error("RECEIPT_NOT_FOUND", "No receipt"));
            return;
        }
        String text = "BT /F1 14 Tf 20 50 Td (Order " + placed.get("id").getAsString() + "  Total "
            + summary(placed).getAsJsonObject("totalPrice").get("amount").getAsString() + ") Tj ET";
        byte[] pdf = ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
            + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 300 100]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>endobj\n"
            + "4 0 obj<</Length " + text.length() + ">>stream\n" + text + "\nendstream endobj\n"
            + "5 0 obj<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.US_ASCII);
        BackendServer.sendBytes(exchange, 200, "application/pdf", pdf);
    }

    /** Cancels a placed order that is not yet picked: it is then cancelled and no longer editable. */
    private void cancel(HttpExchange exchange, JsonObject placed) throws IOException {
        synchronized (this) {
            String status = placed.get("status").getAsString();
            if (!CANCELLABLE.contains(status)) {
                server.send(exchange, 409, BackendServer.error("ORDER_NOT_CANCELLABLE",
                        "Order " + placed.get("id").getAsString() + " is " + status + " and can no longer be cancelled"));
                return;
            }
            placed.addProperty("status", "CANCELLED");
            placed.addProperty("statusMessage", "Cancelled");
            placed.addProperty("isEditable", false);
        }
        server.send(exchange, 204, null);
    }

    /** The cost of the order's items at the prices paid. */
    private static BigDecimal itemsTotal(JsonObject placed) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement element : placed.getAsJsonArray("lines")) {
            JsonObject line = element.getAsJsonObject();
            total = total.add(new BigDecimal(line.get("price").getAsString()).multiply(BigDecimal.valueOf(delivered(line))));
        }
        return total;
    }

    /** What the order's vouchers and redeemed points took off its items (none for an order without any). */
    private static BigDecimal savings(JsonObject placed) {
        return placed.has("savings") ? new BigDecimal(placed.get("savings").getAsString()) : BigDecimal.ZERO;
    }

    private static int itemCount(JsonObject placed) {
        int count = 0;
        for (JsonElement line : placed.getAsJsonArray("lines")) {
            count += delivered(line.getAsJsonObject());
        }
        return count;
    }

    /** A line's units less those missing at delivery (a substitute's count in their place). */
    private static int delivered(JsonObject line) {
        return line.get("quantity").getAsInt() - (line.has("missing") ? line.get("missing").getAsInt() : 0);
    }

    private static BigDecimal slotCost(JsonObject placed) {
        return new BigDecimal(placed.getAsJsonObject("slot").get("cost").getAsString());
    }

    /** The order as the orders list reads it (PlacedOrderSummaryDto). */
    private synchronized JsonObject summary(JsonObject placed) {
        JsonObject summary = new JsonObject();
        summary.add("id", placed.get("id"));
        summary.add("status", placed.get("status"));
        summary.add("statusMessage", placed.get("statusMessage"));
        summary.add("isEditable", placed.get("isEditable"));
        summary.addProperty("isRebookable", false);
        summary.addProperty("items", itemCount(placed));
        summary.add("delivery", delivery(placed));
        JsonObject payment = new JsonObject();
        payment.add("paymentStatus", placed.get("paymentStatus"));
        payment.add("fundingInstrumentId", placed.get("fundingInstrumentId"));
        summary.add("paymentInfo", payment);
        BigDecimal total = itemsTotal(placed).add(slotCost(placed)).subtract(savings(placed));
        summary.add("totalPrice", store.moneyOf(total));
        summary.add("finalPrice", store.moneyOf(total));
        summary.addProperty("hasReceipt", placed.get("status").getAsString().equals("DELIVERED"));
        summary.addProperty("external", false);
        return summary;
    }

    /** An order in the V2 form (the second orders list's): its summary with its edit state and its delivery's address and slot. */
    private JsonObject v3Order(JsonObject placed) {
        JsonObject order = summary(placed);
        order.addProperty("underEditMessage", placed.get("isEditable").getAsBoolean() ? "EDITABLE" : "NOT_EDITABLE");
        JsonObject address = placed.getAsJsonObject("address");
        JsonObject v2Address = new JsonObject();
        v2Address.add("id", address.get("id"));
        v2Address.add("name", address.get("name"));
        v2Address.add("address", address.get("address"));
        JsonObject slot = placed.getAsJsonObject("slot");
        JsonObject v2Slot = new JsonObject();
        v2Slot.add("start", slot.get("startDate"));
        v2Slot.add("end", slot.get("endDate"));
        v2Slot.add("cutoffTime", slot.get("cutoffDate"));
        JsonObject delivery = new JsonObject();
        delivery.add("address", v2Address);
        delivery.add("slot", v2Slot);
        delivery.addProperty("deliveryMethod", address.get("isCollection").getAsBoolean() ? "CUSTOMER_COLLECTION" : "HOME_DELIVERY");
        order.add("delivery", delivery);
        return order;
    }

    private JsonObject delivery(JsonObject placed) {
        JsonObject slot = placed.getAsJsonObject("slot").deepCopy();
        slot.add("cost", store.moneyOf(slotCost(placed)));
        JsonObject delivery = new JsonObject();
        delivery.add("address", placed.get("address"));
        delivery.add("slot", slot);
        if (placed.getAsJsonObject("address").get("isCollection").getAsBoolean() && placed.has("collectionCode")) {
            // A collection order's code, shown at the collection point, and the point's instructions.
            delivery.add("collectionCode", placed.get("collectionCode"));
            JsonObject point = new JsonObject();
            point.addProperty("state", "SUCCEEDED");
            point.add("collectionInstructions", placed.get("collectionInstructions"));
            delivery.add("collectionPointDetails", point);
        }
        return delivery;
    }

    /** The order with its lines (OrderDetailsDtoV2): each line's product as the catalogue lists it. */
    private synchronized JsonObject details(JsonObject placed) {
        JsonObject summary = summary(placed);
        BigDecimal items = itemsTotal(placed);
        summary.add("retailPrice", store.moneyOf(items));
        summary.getAsJsonObject("delivery").addProperty("deliveryMethod", placed.getAsJsonObject("address").get("isCollection").getAsBoolean() ? "CUSTOMER_COLLECTION" : "HOME_DELIVERY");
        summary.add("itemPriceAfterPromos", store.moneyOf(items));
        summary.add("grossTotal", summary.get("totalPrice"));
        summary.add("netTotal", summary.get("totalPrice"));
        summary.add("orderLevelPromotions", new JsonArray());
        summary.add("buybacks", new JsonObject());
        JsonObject taxes = new JsonObject();
        taxes.add("taxes", new JsonArray());
        summary.add("taxesTotals", taxes);
        JsonArray lines = new JsonArray();
        for (JsonElement element : placed.getAsJsonArray("lines")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject product = store.catalogProduct(line.get("retailerProductId").getAsString());
            product.addProperty("quantity", line.get("quantity").getAsInt());
            JsonObject item = new JsonObject();
            // Missing units were not delivered; a substitute took the place of the line's other units.
            int missing = line.has("missing") ? line.get("missing").getAsInt() : 0;
            JsonArray substitutes = new JsonArray();
            int substituted = 0;
            if (line.has("substitute")) {
                JsonObject substitute = line.getAsJsonObject("substitute").deepCopy();
                substitute.add("productInfo", store.catalogProduct(substitute.remove("retailerProductId").getAsString()));
                substitutes.add(substitute);
                substituted = line.get("quantity").getAsInt() - missing;
            }
            item.addProperty("availableQuantity", line.get("quantity").getAsInt() - missing - substituted);
            item.addProperty("missingQuantity", missing);
            item.addProperty("substitutedQuantity", substituted);
            item.add("substitutes", substitutes);
            item.add("productInfo", product);
            lines.add(item);
        }
        JsonObject details = new JsonObject();
        details.add("summary", summary);
        details.add("items", lines);
        details.add("charges", new JsonArray());
        details.add("totalSavings", store.moneyOf(BigDecimal.ZERO));
        if (placed.has("billingAddress")) {
            // The billing address the order was paid with.
            details.add("billingAddressDetails", placed.get("billingAddress"));
        }
        if (placed.get("status").getAsString().equals("DELIVERED")) {
            details.add("refundInfo", refundInfo(placed));
        }
        return details;
    }

    /**
     * A delivered order's refund: its missing and substituted lines can be refunded until the seed's {@code refundDays}
     * after its slot's end (by the store's clock), an order with neither has nothing to refund.
     */
    private JsonObject refundInfo(JsonObject placed) {
        boolean eligible = false;
        for (JsonElement line : placed.getAsJsonArray("lines")) {
            eligible |= line.getAsJsonObject().has("missing") || line.getAsJsonObject().has("substitute");
        }
        Instant cutoff = Instant.parse(placed.getAsJsonObject("slot").get("endDate").getAsString()).plus(Duration.ofDays(refundDays));
        JsonObject availability = new JsonObject();
        availability.addProperty("availabilityStatus", !eligible ? "NO_PRODUCTS_ELIGIBLE_FOR_REFUND"
                : store.clock.instant().isBefore(cutoff) ? "REFUND_AVAILABLE" : "REFUND_NOT_AVAILABLE_ANYMORE");
        if (eligible) {
            availability.addProperty("refundCutoffDateTime", cutoff.toString());
        }
        JsonObject refundInfo = new JsonObject();
        refundInfo.add("refundAvailability", availability);
        return refundInfo;
    }
}
