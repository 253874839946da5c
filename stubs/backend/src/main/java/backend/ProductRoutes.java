// A stand-in for the app's backend: the product endpoints (product details, products by id, a promotion with its
// products, a promotion's add all into the basket, the coupons on offer, a product's reviews and writing one), over the
// store's products and product-seed.json; the financing plans of a product's page.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ProductRoutes implements BackendServer.Routes {

    private static final Pattern BACK_OF_PACK = Pattern.compile("/v1/products/([^/]+)/bop");
    private static final Pattern BACK_OF_PACK_V2 = Pattern.compile("/v2/products/([^/]+)/bop");
    private static final Pattern REVIEWS = Pattern.compile("/v1/products/([^/]+)/reviews");
    private static final Pattern SIMILAR = Pattern.compile("/v2/products/([^/]+)/similar");
    private static final Pattern RELATED = Pattern.compile("/v2/products/([^/]+)/related");
    /** The review sort options: id and label; the first is the default. */
    static final String[][] REVIEW_SORTS = {{"mostRecent", "Most recent"}, {"highestRating", "Highest rating"}, {"lowestRating", "Lowest rating"}};
    /** The longest headline, comments and nickname a review takes (the app's form limits). */
    static final int HEADLINE_MAX = 60, COMMENTS_MAX = 1500, NICKNAME_MAX = 40;
    private static final String FINANCING_PLANS = "/v2/financing-plans/calculate/plans";
    private static final Pattern PROMOTION = Pattern.compile("/v1/promotions/([^/]+)");
    private static final Pattern PROMOTION_V2 = Pattern.compile("/v2/promotions/([^/]+)");
    private static final Pattern PROMOTION_TO_BASKET = Pattern.compile("/v2/promotions/([^/]+)/addProductsToBasket");

    private final BackendServer server;
    private final Store store;
    private final JsonObject details;
    /** The lowest price a product page offers its plans for. */
    private final BigDecimal financingMinimumPrice;
    /** Per retailer product id, its reviews, newest last; each review holds the username of its writer. */
    private final Map<String, java.util.List<JsonObject>> reviews = new java.util.concurrent.ConcurrentHashMap<>();

    ProductRoutes(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
        this.details = BackendServer.seed("product-seed.json").getAsJsonObject("details");
        this.financingMinimumPrice = new BigDecimal(BackendServer.seed("product-seed.json").get("financingMinimumPrice").getAsString());
        for (Map.Entry<String, JsonElement> entry : details.entrySet()) {
            java.util.List<JsonObject> own = new java.util.concurrent.CopyOnWriteArrayList<>();
            for (JsonElement review : entry.getValue().getAsJsonObject().has("reviews") ? entry.getValue().getAsJsonObject().getAsJsonArray("reviews") : new JsonArray()) {
                own.add(review.getAsJsonObject());
            }
            reviews.put(entry.getKey(), own);
        }
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        Matcher backOfPack = BACK_OF_PACK.matcher(path);
        if (backOfPack.matches() && method.equals("GET")) {
            JsonObject result = productDetails(backOfPack.group(1));
            server.send(exchange, result == null ? 404 : 200, result != null ? result : BackendServer.error("PRODUCT_NOT_FOUND", "Unknown product " + backOfPack.group(1)));
            return true;
        }
        Matcher similar = SIMILAR.matcher(path);
        if (similar.matches() && method.equals("GET")) {
            JsonArray result = similarProducts(similar.group(1));
            server.send(exchange, result == null ? 404 : 200, result != null ? result : BackendServer.error("PRODUCT_NOT_FOUND", "Unknown product " + similar.group(1)));
            return true;
        }
        Matcher related = RELATED.matcher(path);
        if (related.matches() && method.equals("GET")) {
            JsonArray result = relatedProducts(related.group(1));
            server.send(exchange, result == null ? 404 : 200, result != null ? result : BackendServer.error("PRODUCT_NOT_FOUND", "Unknown product " + related.group(1)));
            return true;
        }
        Matcher backOfPackV2 = BACK_OF_PACK_V2.matcher(path);
        if (backOfPackV2.matches() && method.equals("GET")) {
            JsonObject result = productDetailsV2(backOfPackV2.group(1), "http://" + exchange.getRequestHeaders().getFirst("Host"), BackendServer.sessionToken(exchange));
            server.send(exchange, result == null ? 404 : 200, result != null ? result : BackendServer.error("PRODUCT_NOT_FOUND", "Unknown product " + backOfPackV2.group(1)));
            return true;
        }
        if (path.equals(FINANCING_PLANS) && method.equals("POST")) {
            JsonObject result = financingPlans(JsonParser.parseString(BackendServer.body(exchange)).getAsJsonObject());
            server.send(exchange, result == null ? 400 : 200, result != null ? result : BackendServer.error("BAD_REQUEST", "Plan ids and an amount are needed"));
            return true;
        }
        Matcher reviewsOf = REVIEWS.matcher(path);
        if (reviewsOf.matches() && store.catalogProduct(reviewsOf.group(1)) == null) {
            server.send(exchange, 404, BackendServer.error("PRODUCT_NOT_FOUND", "Unknown product " + reviewsOf.group(1)));
            return true;
        }
        if (reviewsOf.matches() && method.equals("GET")) {
            String sort = query.getOrDefault("sortOptionId", REVIEW_SORTS[0][0]);
            int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "10"));
            int offset = query.get("nextPage") == null ? 0 : Integer.parseInt(query.get("nextPage"));
            JsonObject page = java.util.Arrays.stream(REVIEW_SORTS).anyMatch(option -> option[0].equals(sort)) && pageSize > 0 && offset >= 0
                ? reviews(reviewsOf.group(1), sort, pageSize, offset) : null;
            server.send(exchange, page == null ? 400 : 200, page != null ? page : BackendServer.error("BAD_REQUEST", "Unknown sort or bad page"));
            return true;
        }
        if (reviewsOf.matches() && method.equals("POST")) {
            String username = server.part(AccountRoutes.class).sessionUsername(BackendServer.sessionToken(exchange));
            if (username == null) {
                server.send(exchange, 401, BackendServer.error("UNAUTHORIZED", "Sign in to write a review"));
                return true;
            }
            String refusal = submitReview(reviewsOf.group(1), username, JsonParser.parseString(BackendServer.body(exchange)).getAsJsonObject());
            server.send(exchange, refusal == null ? 201 : 400, refusal == null ? null : BackendServer.error(refusal, "The review was not accepted"));
            return true;
        }
        if (path.equals("/v1/promotions/coupons") && method.equals("GET")) {
            server.send(exchange, 200, coupons());
            return true;
        }
        Matcher promotionV2 = PROMOTION_V2.matcher(path);
        if (promotionV2.matches() && method.equals("GET")) {
            String sort = query.getOrDefault("sortOptionId", BrowseRoutes.SORT_OPTIONS[0][0]);
            JsonObject result = BrowseRoutes.sortLabel(sort) == null ? null
                : promotionDetails(promotionV2.group(1), sort, Integer.parseInt(query.getOrDefault("showProductLimit", "20")));
            server.send(exchange, result == null ? 404 : 200, result != null ? result
                : BackendServer.error("PROMOTION_NOT_FOUND", "Unknown promotion or sort " + promotionV2.group(1) + " " + sort));
            return true;
        }
        Matcher promotionToBasket = PROMOTION_TO_BASKET.matcher(path);
        if (promotionToBasket.matches() && method.equals("POST")) {
            JsonObject result = addPromotionToBasket(BackendServer.sessionToken(exchange), promotionToBasket.group(1));
            server.send(exchange, result == null ? 404 : 200, result != null ? result
                : BackendServer.error("PROMOTION_NOT_FOUND", "Unknown promotion " + promotionToBasket.group(1)));
            return true;
        }
        Matcher promotion = PROMOTION.matcher(path);
        if (promotion.matches() && method.equals("GET")) {
            String sort = query.getOrDefault("sortOptionId", BrowseRoutes.SORT_OPTIONS[0][0]);
            JsonObject result = BrowseRoutes.sortLabel(sort) == null ? null : promotion(promotion.group(1), sort, Integer.parseInt(query.getOrDefault("showProductLimit", "20")));
            server.send(exchange, result == null ? 404 : 200, result != null ? result
                : BackendServer.error("PROMOTION_NOT_FOUND", "Unknown promotion or sort " + promotion.group(1) + " " + sort));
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
            listed.add("retailerPromotionId", promotion.getAsJsonObject().get("promotionId"));
            listed.add("promoType", promotion.getAsJsonObject().get("promoType"));
            listed.addProperty("presentationMode", "DEFAULT");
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

    /**
     * The newer back of pack (v2): the description first, then the fields and tables by their order (ranks), the promotions
     * with their types, the product's age check (`verifyMode` of its details, none if it has none) and its share link; the product
     * carries the caller's regular and favourite and, once reviewed, its rating summary (the mean rating and the count of its reviews).
     */
    JsonObject productDetailsV2(String retailerProductId, String origin, String token) {
        JsonObject older = productDetails(retailerProductId);
        if (older == null) {
            return null;
        }
        JsonObject own = details.has(retailerProductId) ? details.getAsJsonObject(retailerProductId) : new JsonObject();
        JsonArray fields = new JsonArray();
        if (!older.get("description").isJsonNull()) {
            fields.add(field("Description", older.get("description").getAsString(), 0));
        }
        for (JsonElement field : older.getAsJsonArray("fields")) {
            JsonObject f = field.getAsJsonObject();
            fields.add(field(f.get("title").getAsString(), f.get("content").getAsString(), f.get("order").getAsInt()));
        }
        JsonArray tables = new JsonArray();
        for (JsonElement table : older.getAsJsonArray("tables")) {
            JsonObject t = new JsonObject();
            t.add("title", table.getAsJsonObject().get("title"));
            t.add("rank", table.getAsJsonObject().get("order"));
            JsonArray rows = new JsonArray();
            for (JsonElement row : table.getAsJsonObject().getAsJsonArray("rows")) {
                JsonArray cells = new JsonArray();
                for (JsonElement cell : row.getAsJsonObject().getAsJsonArray("cells")) {
                    JsonObject c = new JsonObject();
                    c.add("data", cell.getAsJsonObject().get("content"));
                    c.add("header", cell.getAsJsonObject().get("style"));
                    cells.add(c);
                }
                JsonObject r = new JsonObject();
                r.add("cells", cells);
                rows.add(r);
            }
            t.add("rows", rows);
            tables.add(t);
        }
        JsonArray promotions = new JsonArray();
        for (JsonElement promotion : older.getAsJsonArray("promotions")) {
            JsonObject p = promotion.getAsJsonObject(), v2 = new JsonObject();
            v2.add("promotionId", p.get("promotionId"));
            v2.add("retailerPromotionId", p.get("promotionId"));
            v2.add("promotionType", p.get("promoType"));
            v2.add("title", p.get("description"));
            v2.add("description", p.get("longDescription"));
            promotions.add(v2);
        }
        JsonObject result = new JsonObject();
        result.add("product", older.get("product"));
        older.getAsJsonObject("product").add("regular", server.part(RegularsRoutes.class).regularOf(token, older.getAsJsonObject("product").get("productId").getAsString()));
        older.getAsJsonObject("product").addProperty("isFavorite", server.part(FavoritesRoutes.class).isFavourite(token, retailerProductId));
        older.getAsJsonObject("product").add("retailerFinancingPlanIds", own.has("retailerFinancingPlanIds") ? own.get("retailerFinancingPlanIds") : new JsonArray());
        java.util.List<JsonObject> rated = reviews.getOrDefault(retailerProductId, java.util.List.of());
        if (!rated.isEmpty()) {
            JsonObject summary = new JsonObject();
            summary.addProperty("overallRating", String.format(java.util.Locale.ROOT, "%.1f", rated.stream().mapToInt(review -> review.get("rating").getAsInt()).average().getAsDouble()));
            summary.addProperty("count", rated.size());
            older.getAsJsonObject("product").add("ratingSummary", summary);
        }
        result.add("fields", fields);
        result.add("tables", tables);
        result.add("promotions", promotions);
        result.add("verifyMode", own.get("verifyMode"));
        result.addProperty("shareLink", origin + "/products/" + retailerProductId);
        return result;
    }

    /**
     * The plans a product page asks for (`retailerFinancingPlanIds`, those its details name), priced on its `amount` as the
     * checkout prices a cart's, for an amount of at least product-seed.json's `financingMinimumPrice`; null for a request
     * without them.
     */
    JsonObject financingPlans(JsonObject request) {
        if (!request.has("retailerFinancingPlanIds") || !request.has("amount")) {
            return null;
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(request.get("amount").getAsString());
        } catch (NumberFormatException e) {
            return null;
        }
        java.util.Set<String> ids = new java.util.HashSet<>();
        request.getAsJsonArray("retailerFinancingPlanIds").forEach(id -> ids.add(id.getAsString()));
        return server.part(CheckoutRoutes.class).financingOptions(amount, financingMinimumPrice, ids);
    }

    /** The other available products of the product's top category, in catalogue order; null for an unknown product. */
    JsonArray similarProducts(String retailerProductId) {
        JsonObject product = store.catalogProduct(retailerProductId);
        if (product == null) {
            return null;
        }
        JsonElement category = product.getAsJsonArray("categoryPath").get(0);
        JsonArray similar = new JsonArray();
        for (JsonElement element : store.products()) {
            JsonObject other = element.getAsJsonObject();
            if (!other.get("retailerProductId").getAsString().equals(retailerProductId) && other.get("available").getAsBoolean()
                && other.getAsJsonArray("categoryPath").get(0).equals(category)) {
                similar.add(store.catalogProduct(other.get("retailerProductId").getAsString()));
            }
        }
        return similar;
    }

    /** The products its details name as related (`related`) that are available, in that order; null for an unknown product. */
    JsonArray relatedProducts(String retailerProductId) {
        if (store.catalogProduct(retailerProductId) == null) {
            return null;
        }
        JsonObject own = details.has(retailerProductId) ? details.getAsJsonObject(retailerProductId) : new JsonObject();
        JsonArray related = new JsonArray();
        for (JsonElement id : own.has("related") ? own.getAsJsonArray("related") : new JsonArray()) {
            JsonObject other = store.catalogProduct(id.getAsString());
            if (other != null && other.get("available").getAsBoolean()) {
                related.add(other);
            }
        }
        return related;
    }

    private static JsonObject field(String name, String value, int rank) {
        JsonObject field = new JsonObject();
        field.addProperty("name", name);
        field.addProperty("value", value);
        field.addProperty("rank", rank);
        return field;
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

    /** The coupons running now (the store's clock), ending soonest first, each with its products in the catalogue. */
    JsonArray coupons() {
        java.time.Instant now = store.clock.instant();
        java.util.List<JsonObject> running = new java.util.ArrayList<>();
        for (JsonElement element : BackendServer.seed("product-seed.json").getAsJsonArray("coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (!now.isBefore(java.time.Instant.parse(coupon.get("activeFrom").getAsString()))
                && now.isBefore(java.time.Instant.parse(coupon.get("activeTo").getAsString()))) {
                running.add(coupon);
            }
        }
        running.sort(java.util.Comparator.comparing(coupon -> java.time.Instant.parse(coupon.get("activeTo").getAsString())));
        JsonArray result = new JsonArray();
        for (JsonObject coupon : running) {
            JsonArray products = new JsonArray();
            for (JsonElement id : coupon.getAsJsonArray("products")) {
                JsonObject product = store.catalogProduct(id.getAsString());
                if (product != null) {
                    JsonObject image = new JsonObject();
                    image.add("imageId", product.getAsJsonArray("imageIds").get(0));
                    JsonObject listed = new JsonObject();
                    listed.add("productId", product.get("retailerProductId"));
                    listed.add("productName", product.get("description"));
                    listed.add("image", image);
                    products.add(listed);
                }
            }
            JsonObject period = new JsonObject();
            period.add("activeTo", coupon.get("activeTo"));
            JsonObject dto = new JsonObject();
            dto.add("id", coupon.get("promotionId"));
            dto.add("retailerPromoId", coupon.get("promotionId"));
            dto.add("reward", coupon.get("reward"));
            dto.add("activePeriod", period);
            dto.add("products", products);
            dto.add("couponName", coupon.get("couponName"));
            result.add(dto);
        }
        return result;
    }

    /**
     * The promotion screen's promotion: an offer as the products list it (one group), or a coupon of the seed with its catalogue
     * products, available while it runs at the store's clock; at most limit products in the chosen sort; null for an unknown one.
     */
    JsonObject promotionDetails(String promotionId, String sort, int limit) {
        JsonObject offer = promotion(promotionId, sort, limit);
        if (offer != null) {
            if (!offer.has("promotionPageType")) {
                offer.addProperty("promotionPageType", "STANDARD");
            }
            offer.addProperty("promoType", "OFFER");
            offer.addProperty("presentationMode", "DEFAULT");
            offer.addProperty("available", true);
            return offer;
        }
        for (JsonElement element : BackendServer.seed("product-seed.json").getAsJsonArray("coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (!coupon.get("promotionId").getAsString().equals(promotionId)) {
                continue;
            }
            java.time.Instant now = store.clock.instant();
            java.util.List<JsonObject> items = new java.util.ArrayList<>();
            for (JsonElement id : coupon.getAsJsonArray("products")) {
                JsonObject product = store.catalogProduct(id.getAsString());
                if (product != null) {
                    items.add(product);
                }
            }
            items.sort(BrowseRoutes.sorted(sort, null));
            JsonArray groupItems = new JsonArray();
            items.stream().limit(limit).forEach(groupItems::add);
            JsonObject group = new JsonObject();
            group.addProperty("requiredQuantity", 1);
            group.add("items", groupItems);
            JsonArray groups = new JsonArray();
            groups.add(group);
            JsonObject texts = new JsonObject();
            texts.add("short", coupon.get("couponName"));
            texts.add("long", coupon.get("couponName"));
            texts.addProperty("saving", "Until " + coupon.get("activeTo").getAsString().substring(0, 10));
            JsonObject result = new JsonObject();
            result.addProperty("id", promotionId);
            result.add("description", texts);
            result.addProperty("promotionPageType", "STANDARD");
            result.addProperty("promoType", "COUPON");
            result.addProperty("presentationMode", "DEFAULT");
            result.add("groups", groups);
            result.add("sortOptions", BrowseRoutes.sortOptions(sort));
            result.addProperty("available", !now.isBefore(java.time.Instant.parse(coupon.get("activeFrom").getAsString()))
                && now.isBefore(java.time.Instant.parse(coupon.get("activeTo").getAsString())));
            return result;
        }
        return null;
    }

    /** A promotion with the products that take part in it (at most limit, in the chosen sort); null for an unknown promotion. */
    JsonObject promotion(String promotionId, String sort, int limit) {
        JsonObject description = null;
        java.util.List<JsonObject> items = new java.util.ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : details.entrySet()) {
            JsonObject own = entry.getValue().getAsJsonObject();
            for (JsonElement element : own.has("promotions") ? own.getAsJsonArray("promotions") : new JsonArray()) {
                JsonObject listed = element.getAsJsonObject();
                JsonObject product = store.catalogProduct(entry.getKey());
                if (listed.get("promotionId").getAsString().equals(promotionId) && product != null) {
                    description = listed;
                    items.add(product);
                }
            }
        }
        if (description == null) {
            return null;
        }
        items.sort(BrowseRoutes.sorted(sort, null));
        JsonArray groupItems = new JsonArray();
        items.stream().limit(limit).forEach(groupItems::add);
        JsonObject group = new JsonObject();
        group.addProperty("requiredQuantity", description.has("requiredQuantity") ? description.get("requiredQuantity").getAsInt() : 1);
        group.add("items", groupItems);
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject texts = new JsonObject();
        texts.add("short", description.get("description"));
        texts.add("long", description.get("longDescription"));
        texts.add("saving", description.has("saving") ? description.get("saving") : description.get("description"));
        JsonObject result = new JsonObject();
        result.addProperty("id", promotionId);
        result.add("description", texts);
        result.add("groups", groups);
        result.add("sortOptions", BrowseRoutes.sortOptions(sort));
        if (description.has("promotionPageType")) {
            result.add("promotionPageType", description.get("promotionPageType"));
        }
        return result;
    }

    /**
     * A promotion's add all: one of each of its products into the caller's basket. Available products are added together
     * (the basket's own limits apply); the unavailable ones come back as limited items with the amount missing. Null for
     * an unknown promotion.
     */
    JsonObject addPromotionToBasket(String token, String promotionId) {
        JsonObject promotion = promotion(promotionId, BrowseRoutes.SORT_OPTIONS[0][0], Integer.MAX_VALUE);
        if (promotion == null) {
            return null;
        }
        JsonArray deltas = new JsonArray();
        JsonArray limited = new JsonArray();
        for (JsonElement element : promotion.getAsJsonArray("groups").get(0).getAsJsonObject().getAsJsonArray("items")) {
            JsonObject product = element.getAsJsonObject();
            if (product.get("available").getAsBoolean()) {
                JsonObject delta = new JsonObject();
                delta.add("retailerProductId", product.get("retailerProductId"));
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
        JsonObject result = new JsonObject();
        result.add("basket", deltas.size() > 0 ? store.updateBasket(token, deltas) : store.basket(token));
        result.add("limitedItems", limited);
        return result;
    }

    /** A page of a product's reviews in the chosen order, with the rating histogram (1 to 5 stars) and count of all of them. */
    JsonObject reviews(String retailerProductId, String sort, int pageSize, int offset) {
        java.util.List<JsonObject> all = new java.util.ArrayList<>(reviews.get(retailerProductId) == null ? java.util.List.of() : reviews.get(retailerProductId));
        java.util.Collections.reverse(all);
        java.util.Comparator<JsonObject> byRating = java.util.Comparator.comparing(review -> review.get("rating").getAsInt());
        if (sort.equals("highestRating")) {
            all.sort(byRating.reversed());
        } else if (sort.equals("lowestRating")) {
            all.sort(byRating);
        }
        JsonArray histogram = new JsonArray();
        for (int stars = 1; stars <= 5; stars++) {
            final int rating = stars;
            histogram.add(all.stream().filter(review -> review.get("rating").getAsInt() == rating).count());
        }
        JsonArray page = new JsonArray();
        all.stream().skip(offset).limit(pageSize).forEach(review -> {
            JsonObject shown = review.deepCopy();
            shown.remove("username");
            page.add(shown);
        });
        JsonArray sortOptions = new JsonArray();
        for (String[] option : REVIEW_SORTS) {
            JsonObject dto = new JsonObject();
            dto.addProperty("reviewSortOptionId", option[0]);
            dto.addProperty("translation", option[1]);
            dto.addProperty("enabled", option[0].equals(sort));
            sortOptions.add(dto);
        }
        JsonObject metadata = new JsonObject();
        metadata.add("sortOptions", sortOptions);
        metadata.addProperty("nextPage", offset + pageSize < all.size() ? String.valueOf(offset + pageSize) : null);
        JsonObject result = new JsonObject();
        result.add("reviews", page);
        result.add("metadata", metadata);
        result.add("ratingHistogram", histogram);
        result.addProperty("reviewCount", all.size());
        return result;
    }

    /** Adds the user's review of a product; the reason it is refused (a rating outside 1 to 5, a text too long, a second review of the product), else null. */
    synchronized String submitReview(String retailerProductId, String username, JsonObject review) {
        int rating = review.has("rating") && !review.get("rating").isJsonNull() ? review.get("rating").getAsInt() : 0;
        if (rating < 1 || rating > 5 || tooLong(review, "headline", HEADLINE_MAX) || tooLong(review, "comments", COMMENTS_MAX) || tooLong(review, "nickname", NICKNAME_MAX)) {
            return "REVIEW_VALIDATION_FAILED";
        }
        java.util.List<JsonObject> own = reviews.computeIfAbsent(retailerProductId, id -> new java.util.concurrent.CopyOnWriteArrayList<>());
        if (own.stream().anyMatch(earlier -> username.equals(earlier.has("username") ? earlier.get("username").getAsString() : null))) {
            return "REVIEW_ALREADY_SUBMITTED";
        }
        JsonObject added = new JsonObject();
        added.addProperty("id", retailerProductId + "-" + (own.size() + 1));
        added.addProperty("username", username);
        added.addProperty("rating", rating);
        added.addProperty("headline", review.has("headline") && !review.get("headline").isJsonNull() ? review.get("headline").getAsString() : "");
        added.add("comments", review.get("comments"));
        added.addProperty("nickname", review.has("nickname") && !review.get("nickname").isJsonNull() ? review.get("nickname").getAsString() : "Anonymous");
        added.addProperty("locale", "en_GB");
        added.addProperty("createdDate", java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).withNano(0).toString());
        added.addProperty("isVerifiedBuyer", false);
        added.addProperty("helpfulVotes", 0);
        own.add(added);
        return null;
    }

    private static boolean tooLong(JsonObject review, String field, int max) {
        return review.has(field) && !review.get(field).isJsonNull() && review.get(field).getAsString().length() > max;
    }
}
