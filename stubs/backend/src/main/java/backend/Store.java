// A stand-in for the app's backend: the in-memory store behind BackendServer, seeded from seed.json.
// It holds the devices it has registered, the configuration, feature flags, products, categories, home-page content,
// the baskets of each caller (keyed by its Authorization token) and the slots booked; the placed orders are OrdersRoutes'.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class Store {

    /** A registered device: its token and, once sent, its model. */
    private static final class Device {
        final String token = UUID.randomUUID().toString();
        String model;
        String regionId;
    }

    /** A caller's basket: its order reference and the quantity of each retailer product, in the order added. */
    private static final class Basket {
        final String orderId = UUID.randomUUID().toString();
        final Map<String, Integer> quantities = new LinkedHashMap<>();
        /** The voucher codes applied to the basket (CheckoutRoutes) and what each takes off, in the order applied. */
        final Map<String, BigDecimal> vouchers = new LinkedHashMap<>();
        /** The loyalty redeemed on the basket (CheckoutRoutes): its points and what they take off, else null. */
        JsonObject loyalty;
        /** The order the basket edits (BasketRoutes), else null; the lines set aside for the edit come back when it ends. */
        String editedOrderId;
        final Map<String, Integer> setAside = new LinkedHashMap<>();
    }

    /** A request the store refuses: the HTTP status, reason code and text of the app's error body. */
    public static final class Refusal extends RuntimeException {
        final int status;
        final String reason;

        Refusal(int status, String reason, String info) {
            super(info);
            this.status = status;
            this.reason = reason;
        }
    }

    private final JsonObject seed;
    private final Map<String, Device> devices = new ConcurrentHashMap<>();
    /** Sessions: token -> when its sign-in opened it (by the store's clock). */
    private final Map<String, Instant> sessions = new ConcurrentHashMap<>();
    /** How long a session lasts from its sign-in (the seed's sessionLifetimeSeconds); later the token is refused until the user signs in again. */
    private final java.time.Duration sessionLifetime;
    private final Map<String, Basket> baskets = new ConcurrentHashMap<>();
    /** A caller's placed orders, as OrdersRoutes holds them (it registers the reader). */
    private Function<String, List<JsonObject>> placedOrders = token -> List.of();
    private final Map<String, Integer> slotBookings = new ConcurrentHashMap<>();

    public Store(JsonObject seed) {
        this.seed = seed;
        this.sessionLifetime = java.time.Duration.ofSeconds(seed.get("sessionLifetimeSeconds").getAsLong());
    }

    public static Store fromSeed() {
        return new Store(BackendServer.seed("seed.json"));
    }

    /** Registers the device on first sight; the same device always gets the same token back. */
    public String registerDevice(String deviceId) {
        return devices.computeIfAbsent(deviceId, id -> {
            Device device = new Device();
            device.regionId = seed.getAsJsonObject("config").get("defaultRegionId").getAsString();
            return device;
        }).token;
    }

    /** Stores the model of a registered device; false for a device this store does not know. */
    public boolean updateDeviceModel(String deviceId, String model) {
        Device device = devices.get(deviceId);
        if (device == null) {
            return false;
        }
        device.model = model;
        return true;
    }

    /** True only for a token that a login issued, within its session's lifetime. */
    public boolean isSession(String token) {
        return token != null && sessions.containsKey(token) && !sessionExpired(token);
    }

    /** True for a token whose session has outlived its lifetime. */
    public boolean sessionExpired(String token) {
        Instant opened = token == null ? null : sessions.get(token);
        return opened != null && clock.instant().isAfter(opened.plus(sessionLifetime));
    }

    /** Makes this token a logged-in session from now (a sign-in succeeded for the device that holds it). */
    public void openSession(String token) {
        sessions.put(token, clock.instant());
    }

    /** Ends the session of this token; false when it was not one. */
    public boolean closeSession(String token) {
        return token != null && sessions.remove(token) != null;
    }

    /** The region of the device that holds this token, else the default region. */
    private JsonObject region(String token) {
        String regionId = seed.getAsJsonObject("config").get("defaultRegionId").getAsString();
        for (Device device : devices.values()) {
            if (device.token.equals(token)) {
                regionId = device.regionId;
            }
        }
        for (JsonElement region : seed.getAsJsonArray("regions")) {
            if (region.getAsJsonObject().get("regionId").getAsString().equals(regionId)) {
                return region.getAsJsonObject();
            }
        }
        return null;
    }

    /** The configuration properties (version check included) and the device's region, else the default region. */
    public JsonObject config(String deviceId) {
        JsonObject config = seed.getAsJsonObject("config");
        JsonArray properties = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : config.getAsJsonObject("properties").entrySet()) {
            JsonObject property = new JsonObject();
            property.addProperty("name", entry.getKey());
            property.add("value", entry.getValue());
            properties.add(property);
        }
        Device device = devices.get(deviceId);
        String regionId = device != null ? device.regionId : config.get("defaultRegionId").getAsString();
        JsonObject result = new JsonObject();
        result.add("properties", properties);
        for (JsonElement region : seed.getAsJsonArray("regions")) {
            if (region.getAsJsonObject().get("regionId").getAsString().equals(regionId)) {
                result.add("region", region);
            }
        }
        return result;
    }

    /** The names of the features that are switched on. */
    public JsonObject features() {
        JsonArray features = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("features").entrySet()) {
            if (entry.getValue().getAsBoolean()) {
                JsonObject feature = new JsonObject();
                feature.addProperty("featureName", entry.getKey());
                features.add(feature);
            }
        }
        JsonObject result = new JsonObject();
        result.add("features", features);
        return result;
    }

    /** A componentised area page: its areas, grids and tiles that are published by now (later ones stay hidden). */
    public JsonObject homePage(String page) {
        JsonObject result = new JsonObject();
        result.add("items", published(seed.getAsJsonObject("homePages").getAsJsonArray(page)));
        return result;
    }

    private static JsonArray published(JsonArray items) {
        JsonArray result = new JsonArray();
        Instant now = Instant.now();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            if (item.has("publishedAt") && Instant.parse(item.get("publishedAt").getAsString()).isAfter(now)) {
                continue;
            }
            if (item.has("items")) {
                item.add("items", published(item.getAsJsonArray("items")));
            }
            result.add(item);
        }
        return result;
    }

    /** The featured products that are available, in catalogue order, with the campaign promoting them. */
    public JsonObject featuredProducts() {
        JsonArray products = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            if (product.get("featured").getAsBoolean() && product.get("available").getAsBoolean()) {
                products.add(product.deepCopy());
            }
        }
        JsonObject result = new JsonObject();
        result.add("campaignInfo", seed.getAsJsonObject("featuredCampaign"));
        result.add("products", products);
        return result;
    }

    /** The first communications block whose time window holds now, without its window; null when none does. */
    public JsonObject activeCommunicationsBlock() {
        Instant now = Instant.now();
        for (JsonElement element : seed.getAsJsonArray("communicationsBlocks")) {
            JsonObject block = element.getAsJsonObject().deepCopy();
            Instant startsAt = Instant.parse(block.remove("startsAt").getAsString());
            Instant endsAt = Instant.parse(block.remove("endsAt").getAsString());
            if (!now.isBefore(startsAt) && now.isBefore(endsAt)) {
                return block;
            }
        }
        return null;
    }

    public JsonObject legalFooter() {
        return seed.getAsJsonObject("legalFooter");
    }

    /** The first home banner whose time window holds now, without its window; null when none does. */
    public JsonObject activeHomeBanner() {
        return active(seed.getAsJsonArray("homeBanners"));
    }

    private static JsonObject active(JsonArray windowed) {
        Instant now = Instant.now();
        for (JsonElement element : windowed) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            Instant startsAt = Instant.parse(item.remove("startsAt").getAsString());
            Instant endsAt = Instant.parse(item.remove("endsAt").getAsString());
            if (!now.isBefore(startsAt) && now.isBefore(endsAt)) {
                return item;
            }
        }
        return null;
    }

    private JsonObject product(String retailerProductId) {
        for (JsonElement element : seed.getAsJsonArray("products")) {
            if (element.getAsJsonObject().get("retailerProductId").getAsString().equals(retailerProductId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static BigDecimal amount(JsonObject money) {
        return new BigDecimal(money.get("amount").getAsString());
    }

    private JsonObject money(BigDecimal amount) {
        JsonObject money = new JsonObject();
        money.addProperty("amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        money.addProperty("currency", seed.get("currency").getAsString());
        return money;
    }

    private BigDecimal configAmount(String key) {
        return new BigDecimal(seed.getAsJsonObject("config").getAsJsonObject("properties").get(key).getAsString());
    }

    /** The caller's basket (an empty one on first sight) with its totals and checkout state. */
    public JsonObject basket(String token) {
        Basket basket = baskets.computeIfAbsent(String.valueOf(token), t -> new Basket());
        synchronized (basket) {
            return basketJson(basket, token);
        }
    }

    /** Takes every product out of the caller's basket; the basket keeps its order reference. */
    public JsonObject clearBasket(String token) {
        Basket basket = baskets.computeIfAbsent(String.valueOf(token), t -> new Basket());
        synchronized (basket) {
            basket.quantities.clear();
            return basketJson(basket, token);
        }
    }

    /**
     * Runs the change on the caller's basket (its vouchers and the retail total of its items, before any voucher) while
     * holding it, and answers the basket as it stands afterwards.
     */
    JsonObject changeBasketVouchers(String token, java.util.function.BiConsumer<Map<String, BigDecimal>, BigDecimal> change) {
        Basket basket = baskets.computeIfAbsent(String.valueOf(token), t -> new Basket());
        synchronized (basket) {
            BigDecimal retail = BigDecimal.ZERO;
            for (Map.Entry<String, Integer> entry : basket.quantities.entrySet()) {
                retail = retail.add(amount(product(entry.getKey()).getAsJsonObject("price").getAsJsonObject("each")).multiply(BigDecimal.valueOf(entry.getValue())));
            }
            change.accept(basket.vouchers, retail);
            return basketJson(basket, token);
        }
    }

    /**
     * Runs the change on the caller's basket's redeemed loyalty (null for none), given the basket's total before it,
     * while holding it, and answers the basket as it stands afterwards.
     */
    JsonObject changeBasketLoyalty(String token, java.util.function.BiFunction<JsonObject, BigDecimal, JsonObject> change) {
        Basket basket = baskets.computeIfAbsent(String.valueOf(token), t -> new Basket());
        synchronized (basket) {
            JsonObject totals = basketJson(basket, token).getAsJsonObject("totals");
            BigDecimal redeemed = amount(totals.getAsJsonObject("loyaltyPrice"));
            basket.loyalty = change.apply(basket.loyalty, amount(totals.getAsJsonObject("totalPrice")).add(redeemed));
            return basketJson(basket, token);
        }
    }

    /**
     * Applies the quantity deltas all or none: an unknown product, adding an unavailable one, more than the per-product
     * or per-basket maximum are refused. A quantity that reaches 0 or less takes the product out.
     */
    public JsonObject updateBasket(String token, JsonArray deltas) {
        Basket basket = baskets.computeIfAbsent(String.valueOf(token), t -> new Basket());
        synchronized (basket) {
            Map<String, Integer> updated = new LinkedHashMap<>(basket.quantities);
            for (JsonElement element : deltas) {
                JsonObject delta = element.getAsJsonObject();
                String id = delta.get("retailerProductId").getAsString();
                int change = delta.get("delta").getAsInt();
                JsonObject product = product(id);
                if (product == null) {
                    throw new Refusal(404, "PRODUCT_NOT_FOUND", "Unknown product " + id);
                }
                if (change > 0 && !product.get("available").getAsBoolean()) {
                    throw new Refusal(409, "PRODUCT_UNAVAILABLE", product.get("description").getAsString() + " is not available");
                }
                int quantity = updated.getOrDefault(id, 0) + change;
                if (quantity > configAmount("MaxQuantityPerProduct").intValue()) {
                    throw new Refusal(400, "MAX_QUANTITY_EXCEEDED", "At most " + configAmount("MaxQuantityPerProduct") + " of a product");
                }
                if (quantity > 0) {
                    updated.put(id, quantity);
                } else {
                    updated.remove(id);
                }
            }
            if (updated.values().stream().mapToInt(Integer::intValue).sum() > configAmount("MaxItemsInBasket").intValue()) {
                throw new Refusal(400, "MAX_ITEMS_EXCEEDED", "At most " + configAmount("MaxItemsInBasket") + " items in a basket");
            }
            basket.quantities.clear();
            basket.quantities.putAll(updated);
            return basketJson(basket, token);
        }
    }

    /**
     * The caller's basket becomes the edit of an order: the order's lines, with the basket's own lines added when
     * merging, else set aside until the edit ends.
     */
    public JsonObject startOrderEdit(String token, String orderId, Map<String, Integer> lines, boolean merge) {
        Basket basket = baskets.computeIfAbsent(String.valueOf(token), t -> new Basket());
        synchronized (basket) {
            if (basket.editedOrderId == null && !merge) {
                basket.setAside.putAll(basket.quantities);
            }
            Map<String, Integer> edited = new LinkedHashMap<>(lines);
            if (merge) {
                basket.quantities.forEach((id, quantity) -> edited.merge(id, quantity, Integer::sum));
            }
            basket.editedOrderId = orderId;
            basket.quantities.clear();
            basket.quantities.putAll(edited);
            return basketJson(basket, token);
        }
    }

    /** The order the caller's basket edits, or null. */
    public String editedOrder(String token) {
        Basket basket = baskets.computeIfAbsent(String.valueOf(token), t -> new Basket());
        synchronized (basket) {
            return basket.editedOrderId;
        }
    }

    /** Ends the caller's order edit: the basket takes back the lines set aside for it. */
    public JsonObject endOrderEdit(String token) {
        Basket basket = baskets.computeIfAbsent(String.valueOf(token), t -> new Basket());
        synchronized (basket) {
            basket.editedOrderId = null;
            basket.quantities.clear();
            basket.quantities.putAll(basket.setAside);
            basket.setAside.clear();
            return basketJson(basket, token);
        }
    }

    private JsonObject summaryLine(String title, BigDecimal amount, String type, String subType) {
        JsonObject line = new JsonObject();
        line.addProperty("title", title);
        line.add("amount", money(amount));
        line.addProperty("type", type);
        line.addProperty("subType", subType);
        return line;
    }

    private JsonObject basketJson(Basket basket, String token) {
        JsonArray lines = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<String, Integer> entry : basket.quantities.entrySet()) {
            JsonObject product = product(entry.getKey());
            JsonObject item = new JsonObject();
            item.addProperty("retailerProductId", entry.getKey());
            item.addProperty("quantity", entry.getValue());
            item.addProperty("ageRestriction", product.has("ageRestriction") ? product.get("ageRestriction").getAsInt() : 0);
            lines.add(item);
            total = total.add(amount(product.getAsJsonObject("price").getAsJsonObject("each")).multiply(BigDecimal.valueOf(entry.getValue())));
        }
        JsonArray vouchers = new JsonArray();
        BigDecimal savings = BigDecimal.ZERO;
        for (Map.Entry<String, BigDecimal> voucher : basket.vouchers.entrySet()) {
            JsonObject applied = new JsonObject();
            applied.addProperty("voucherId", voucher.getKey());
            applied.addProperty("triggered", true);
            applied.add("promoIds", new JsonArray());
            applied.add("savings", money(voucher.getValue()));
            vouchers.add(applied);
            savings = savings.add(voucher.getValue());
        }
        BigDecimal retail = total;
        total = total.subtract(savings).max(BigDecimal.ZERO);
        // The minimum order value counts the items before the redeemed points pay for part of them.
        BigDecimal items = total;
        BigDecimal redeemed = basket.loyalty == null ? BigDecimal.ZERO : amount(basket.loyalty.getAsJsonObject("money")).min(total);
        total = total.subtract(redeemed);
        JsonObject totals = new JsonObject();
        totals.add("savingsPrice", money(savings));
        totals.add("loyaltyPrice", money(redeemed));
        totals.add("itemPriceAfterPromos", money(total));
        totals.add("itemsRetailPrice", money(retail));
        totals.add("finalPrice", money(total));
        totals.add("totalPrice", money(total));
        totals.addProperty("taxation", "TAX_INCLUDED");
        BigDecimal minimum = configAmount("MinimumOrderValue");
        JsonObject checkout = new JsonObject();
        checkout.addProperty("basketAboveThreshold", items.compareTo(minimum) >= 0);
        checkout.addProperty("canCheckout", !lines.isEmpty() && items.compareTo(minimum) >= 0);
        checkout.add("minimumCheckoutThreshold", money(minimum));
        checkout.add("remainingAmountToThreshold", money(minimum.subtract(items).max(BigDecimal.ZERO)));
        checkout.addProperty("taxation", "TAX_INCLUDED");
        JsonObject fulfillment = fulfillments == null ? null : fulfillments.apply(token);
        if (fulfillment != null) {
            checkout.add("fulfillment", fulfillment);
        }
        JsonObject delivery = deliveries == null ? null : deliveries.apply(token);
        if (delivery != null) {
            checkout.add("delivery", delivery);
        }
        JsonObject result = new JsonObject();
        result.add("items", lines);
        result.add("totals", totals);
        result.add("checkout", checkout);
        result.add("vouchers", vouchers);
        if (basket.loyalty != null) {
            JsonObject loyalty = new JsonObject();
            JsonObject amount = basket.loyalty.deepCopy();
            amount.add("money", money(redeemed));
            loyalty.add("redeemed", amount);
            result.add("loyalty", loyalty);
        }
        JsonObject summary = new JsonObject();
        JsonArray summaryLines = new JsonArray();
        // The summary widget's lines: the items at their retail price, then the vouchers' saving.
        if (!lines.isEmpty()) summaryLines.add(summaryLine("Items", retail, "charge", "ITEMS"));
        if (savings.signum() > 0) summaryLines.add(summaryLine("Vouchers", savings, "saving", "VOUCHERS"));
        summary.add("lines", summaryLines);
        result.add("summary", summary);
        result.addProperty("orderId", basket.editedOrderId != null ? basket.editedOrderId : basket.orderId);
        result.addProperty("isOrderEdit", basket.editedOrderId != null);
        if (basket.editedOrderId != null && editDestinations != null) result.addProperty("deliveryDestinationId", editDestinations.apply(token));
        result.addProperty("isCheckedOut", basket.editedOrderId != null);
        result.add("region", region(token));
        if (checkoutParts != null) {
            checkoutParts.accept(token, result);
        }
        return result;
    }

    /** A category's path of names from the root, e.g. [Dairy, Milk]. */
    private List<String> namePath(JsonObject category) {
        List<String> path = new ArrayList<>();
        for (JsonObject at = category; at != null; at = category(at.has("parentId") && !at.get("parentId").isJsonNull() ? at.get("parentId").getAsString() : null)) {
            path.add(0, at.get("description").getAsString());
        }
        return path;
    }

    private JsonObject category(String locationId) {
        for (JsonElement element : seed.getAsJsonArray("categories")) {
            if (element.getAsJsonObject().get("locationId").getAsString().equals(locationId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The products whose category path starts with this category's path (all products for the root). */
    private List<JsonObject> productsIn(JsonObject category) {
        List<String> path = category == null ? List.of() : namePath(category);
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("products")) {
            List<String> productPath = new ArrayList<>();
            element.getAsJsonObject().getAsJsonArray("categoryPath").forEach(name -> productPath.add(name.getAsString()));
            if (productPath.size() >= path.size() && productPath.subList(0, path.size()).equals(path)) {
                products.add(element.getAsJsonObject());
            }
        }
        return products;
    }

    /**
     * A catalogue page: "CATALOG" is the root, "CATALOG|id" a category. Its links are the child categories with their
     * product and sub-category counts; its items the page of its products from offset, at most limit. Null for an
     * unknown path.
     */
    /** A copy of every product of the catalogue, as the seed lists them. */
    public JsonArray products() {
        return seed.getAsJsonArray("products").deepCopy();
    }

    public JsonObject catalogPage(String path, int limit, int offset) {
        String locationId = path.startsWith("CATALOG|") ? path.substring("CATALOG|".length()) : null;
        JsonObject category = locationId == null ? null : category(locationId);
        if (!path.equals("CATALOG") && category == null) {
            return null;
        }
        JsonArray links = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("categories")) {
            JsonObject child = element.getAsJsonObject();
            JsonElement parent = child.get("parentId");
            if (locationId == null ? parent == null || parent.isJsonNull() : parent != null && !parent.isJsonNull() && parent.getAsString().equals(locationId)) {
                List<JsonObject> products = productsIn(child);
                int tagCount = 0;
                for (JsonElement other : seed.getAsJsonArray("categories")) {
                    JsonElement otherParent = other.getAsJsonObject().get("parentId");
                    if (otherParent != null && !otherParent.isJsonNull() && otherParent.getAsString().equals(child.get("locationId").getAsString())) {
                        tagCount++;
                    }
                }
                JsonObject link = new JsonObject();
                link.add("locationId", child.get("locationId"));
                link.add("description", child.get("description"));
                link.addProperty("productCount", products.size());
                link.addProperty("tagCount", tagCount);
                link.add("retailerCategoryId", child.get("retailerCategoryId"));
                if (!products.isEmpty()) {
                    link.add("representativeProductImageId", products.get(0).getAsJsonArray("imageIds").get(0));
                }
                links.add(link);
            }
        }
        List<JsonObject> products = productsIn(category);
        JsonArray items = new JsonArray();
        for (JsonObject product : products.subList(Math.min(offset, products.size()), Math.min(offset + limit, products.size()))) {
            items.add(decorated(product));
        }
        JsonObject page = new JsonObject();
        page.add("links", links);
        page.add("items", items);
        page.addProperty("totalProducts", products.size());
        page.add("advertisingBanners", new JsonArray());
        page.add("filters", new JsonArray());
        page.add("sortOptions", new JsonArray());
        page.add("breadcrumbs", new JsonArray());
        if (category != null) {
            page.add("name", category.get("description"));
            page.add("retailerCategoryId", category.get("retailerCategoryId"));
        }
        return page;
    }

    /** A seed product as a catalogue page lists it; null for an unknown product. */
    public JsonObject catalogProduct(String retailerProductId) {
        JsonObject product = product(retailerProductId);
        return product == null ? null : decorated(product);
    }

    /** A product as a catalogue page lists it. */
    private static JsonObject decorated(JsonObject product) {
        JsonObject item = product.deepCopy();
        item.getAsJsonObject("price").add("originalUnitPrice", null);
        item.addProperty("ageRestriction", product.has("ageRestriction") ? product.get("ageRestriction").getAsInt() : 0);
        item.add("promotions", new JsonArray());
        item.add("icons", new JsonArray());
        for (String flag : new String[]{"timeRestricted", "isFavorite", "isVerifiedPurchase", "isInShoppingList", "isPersonalized"}) {
            item.addProperty(flag, false);
        }
        item.addProperty("numberOfAlternatives", 0);
        item.addProperty("inCurrentCatalog", true);
        return item;
    }

    /** A known retailer product as a catalogue page lists it, or null. */
    public JsonObject listedProduct(String retailerProductId) {
        JsonObject product = product(retailerProductId);
        return product == null ? null : decorated(product);
    }

    /** The price of one unit of a known retailer product. */
    public BigDecimal unitPrice(String retailerProductId) {
        return amount(product(retailerProductId).getAsJsonObject("price").getAsJsonObject("each"));
    }

    /** An amount in the store's currency, in the app's money form. */
    public JsonObject moneyOf(BigDecimal amount) {
        return money(amount);
    }

    /** Registers the reader of a caller's placed orders (OrdersRoutes). */
    void placedOrders(Function<String, List<JsonObject>> reader) {
        placedOrders = reader;
    }

    /** The caller's orders whose payment failed. */
    public JsonObject failedPayments(String token) {
        JsonArray failed = new JsonArray();
        for (JsonObject order : placedOrders.apply(token)) {
            if (order.has("paymentStatus") && "PAYMENT_FAILED".equals(order.get("paymentStatus").getAsString())) {
                JsonObject payment = new JsonObject();
                payment.add("orderId", order.get("id"));
                failed.add(payment);
            }
        }
        JsonObject result = new JsonObject();
        result.add("failedPayments", failed);
        return result;
    }

    /** Quick add needs a logged-in customer with a delivered order. */
    public JsonObject quickAddEligibility(String token) {
        String reason = !isSession(token) ? "NOT_LOGGED_IN"
                : placedOrders.apply(token).stream().noneMatch(o -> o.get("status").getAsString().equals("DELIVERED")) ? "NO_PREVIOUS_ORDERS" : null;
        JsonObject result = new JsonObject();
        result.addProperty("isEligible", reason == null);
        result.addProperty("reason", reason);
        return result;
    }

    /**
     * The earliest slot of the slot calendar (each day's windows, for the days that can be booked) that starts after
     * the lead time and is not fully booked, with the delivery address; null when every slot is taken.
     */
    public JsonObject nextAvailableSlot() {
        JsonObject calendar = seed.getAsJsonObject("slots");
        ZoneId zone = ZoneId.of(calendar.get("zone").getAsString());
        ZonedDateTime earliest = ZonedDateTime.now(clock.withZone(zone)).plusHours(calendar.get("leadTimeHours").getAsLong());
        int days = calendar.get("bookableDays").getAsInt();
        for (LocalDate day = earliest.toLocalDate(); day.isBefore(earliest.toLocalDate().plusDays(days)); day = day.plusDays(1)) {
            for (JsonElement element : calendar.getAsJsonArray("windows")) {
                JsonObject window = element.getAsJsonObject();
                ZonedDateTime start = day.atTime(LocalTime.parse(window.get("start").getAsString())).atZone(zone);
                String id = start.toLocalDateTime().toString();
                if (start.isBefore(earliest) || slotBookings.getOrDefault(id, 0) >= window.get("capacity").getAsInt()) {
                    continue;
                }
                JsonObject slot = new JsonObject();
                slot.addProperty("id", id);
                slot.addProperty("startDate", start.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
                slot.addProperty("endDate", day.atTime(LocalTime.parse(window.get("end").getAsString())).atZone(zone).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
                slot.add("minimumOrder", money(configAmount("MinimumOrderValue")));
                slot.add("price", money(new BigDecimal(window.get("price").getAsString())));
                JsonObject result = new JsonObject();
                result.add("slot", slot);
                result.add("address", calendar.get("address"));
                return result;
            }
        }
        return null;
    }

    /** The caller's reserved or booked slot as the basket's fulfillment (SlotRoutes), or null when it has none. */
    volatile java.util.function.Function<String, JsonObject> fulfillments;

    /** The delivery destination of the caller's order edit: the edited order's address (SlotRoutes). */
    volatile java.util.function.Function<String, String> editDestinations;

    /** The caller's reserved or booked slot as the basket's delivery (SlotRoutes), or null when it has none. */
    volatile java.util.function.Function<String, JsonObject> deliveries;

    /** Adds the checkout part's fields to the caller's basket answer (CheckoutRoutes: its card reservation, the caller's payment checks). */
    volatile java.util.function.BiConsumer<String, JsonObject> checkoutParts;

    /** The slot calendar's clock: the time slots, holds and their expiry are reckoned from. */
    public volatile java.time.Clock clock = java.time.Clock.systemUTC();

    /** The slot calendar of the seed (zone, lead time, the daily windows and their capacity, the delivery address). */
    public JsonObject slotCalendar() {
        return seed.getAsJsonObject("slots");
    }

    /** The number of bookings a slot holds. */
    public int slotBookings(String slotId) {
        return slotBookings.getOrDefault(slotId, 0);
    }

    /** Adds a booking to a slot (delta 1) or releases one (delta -1); never below none. */
    public void changeSlotBookings(String slotId, int delta) {
        slotBookings.compute(slotId, (id, count) -> Math.max(0, (count == null ? 0 : count) + delta));
    }

    /** A configuration amount of the seed (MinimumOrderValue, NumberOfDeliverySlotDays ...). */
    public BigDecimal configValue(String key) {
        return configAmount(key);
    }

    /** The region of the caller's device (the default region for an unknown token). */
    public JsonObject regionOf(String token) {
        return region(token);
    }

    /** The account of a logged-in caller; null for a guest. */
    public JsonObject currentUser(String token) {
        return isSession(token) ? seed.getAsJsonObject("user") : null;
    }

    /** The loyalty balance of a logged-in caller; null for a guest. */
    public JsonObject loyalty(String token) {
        return isSession(token) ? seed.getAsJsonObject("loyalty") : null;
    }
}
