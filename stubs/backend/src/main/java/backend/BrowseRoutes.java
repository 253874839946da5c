// The browse part of the backend stand-in: the menu campaigns of the Browse tab, the search suggestions of the
// search entry screens (older and newer) and the smart suggestions after a search (refined, follow-on), the search results and a category's products in a sort, the shops in shop, over the store's products and browse-seed.json.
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

    /** The most products one page of search results holds, and the page size when none is asked. */
    static final int MAX_PAGE_SIZE = 100;
    static final int DEFAULT_PAGE_SIZE = 20;

    /** The orders search results can be sorted in: id and label; the first is the default. */
    static final String[][] SORT_OPTIONS = {
        {"relevance", "Relevance"},
        {"priceLowToHigh", "Price: low to high"},
        {"priceHighToLow", "Price: high to low"},
        {"alphabetical", "Name: A to Z"},
    };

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
            case "/v3/products/search/suggestions/primary": {
                // The newer search entry's: with a typed term its suggestions, without one the popular search terms.
                String term = query.getOrDefault("q", "").trim();
                int limit = Math.min(MAX_SUGGESTIONS, Integer.parseInt(query.getOrDefault("limit", String.valueOf(MAX_SUGGESTIONS))));
                JsonArray body = new JsonArray();
                if (!term.isEmpty()) {
                    body = suggestions(term, limit);
                } else {
                    for (JsonElement popular : seed.getAsJsonArray("popularSearchTerms")) {
                        if (body.size() < limit) {
                            body.add(popular);
                        }
                    }
                }
                server.send(exchange, 200, body);
                return true;
            }
            case "/v3/products/search/suggestions/refined":
            case "/v3/products/search/suggestions/follow-on": {
                // The smart suggestions after a search of the term: refined (to narrow it) or follow-on (after buying).
                String term = query.getOrDefault("q", "").trim();
                int limit;
                try {
                    limit = Math.min(MAX_SUGGESTIONS, Integer.parseInt(query.getOrDefault("limit", String.valueOf(MAX_SUGGESTIONS))));
                } catch (NumberFormatException e) {
                    server.send(exchange, 400, BackendServer.error("INVALID_PAGE", "limit must be a number"));
                    return true;
                }
                if (term.isEmpty()) {
                    server.send(exchange, 400, BackendServer.error("INVALID_SEARCH_TERM", "A search term is required"));
                    return true;
                }
                JsonArray body = path.endsWith("/refined") ? refinedSuggestions(term, limit) : followOnSuggestions(term, limit);
                if (body.size() == 0 && "true".equals(query.get("usePrimaryFallback"))) {
                    for (JsonElement popular : seed.getAsJsonArray("popularSearchTerms")) {
                        if (body.size() < limit) {
                            body.add(popular);
                        }
                    }
                }
                server.send(exchange, 200, body);
                return true;
            }
            case "/v2/products/search": {
                String term = query.getOrDefault("q", "").trim();
                String sort = query.getOrDefault("sortOptionId", "");
                int limit;
                int offset;
                try {
                    limit = Integer.parseInt(query.getOrDefault("limit", String.valueOf(DEFAULT_PAGE_SIZE)));
                    offset = Integer.parseInt(query.getOrDefault("offset", "0"));
                } catch (NumberFormatException e) {
                    server.send(exchange, 400, BackendServer.error("INVALID_PAGE", "limit and offset must be numbers"));
                    return true;
                }
                if (term.isEmpty()) {
                    server.send(exchange, 400, BackendServer.error("INVALID_SEARCH_TERM", "A search term is required"));
                } else if (limit < 1 || offset < 0) {
                    server.send(exchange, 400, BackendServer.error("INVALID_PAGE", "limit must be positive and offset not negative"));
                } else if (!sort.isEmpty() && sortLabel(sort) == null) {
                    server.send(exchange, 400, BackendServer.error("INVALID_SORT_OPTION", "Unknown sort option " + sort));
                } else {
                    server.send(exchange, 200, search(term, sort.isEmpty() ? SORT_OPTIONS[0][0] : sort, Math.min(limit, MAX_PAGE_SIZE), offset));
                }
                return true;
            }
            case "/v1/catalog": {
                // A category's page of products, in the chosen sort; the root and a page without products stay with
                // the start's route.
                String catalogPath = query.getOrDefault("path", "CATALOGUE");
                String sort = query.getOrDefault("sortOptionId", "");
                int limit;
                int offset;
                try {
                    limit = Integer.parseInt(query.getOrDefault("showProductLimit", "30"));
                    offset = Integer.parseInt(query.getOrDefault("productListOffset", "0"));
                } catch (NumberFormatException e) {
                    server.send(exchange, 400, BackendServer.error("INVALID_PAGE", "showProductLimit and productListOffset must be numbers"));
                    return true;
                }
                if (!catalogPath.startsWith("CATALOGUE|") || limit < 1) {
                    return false;
                }
                if (offset < 0) {
                    server.send(exchange, 400, BackendServer.error("INVALID_PAGE", "productListOffset must not be negative"));
                } else if (!sort.isEmpty() && sortLabel(sort) == null) {
                    server.send(exchange, 400, BackendServer.error("INVALID_SORT_OPTION", "Unknown sort option " + sort));
                } else {
                    JsonObject page = categoryPage("CATALOG" + catalogPath.substring("CATALOGUE".length()), sort.isEmpty() ? SORT_OPTIONS[0][0] : sort, limit, offset);
                    server.send(exchange, page == null ? 404 : 200, page != null ? page : BackendServer.error("NOT_FOUND", "No such catalogue path " + catalogPath));
                }
                return true;
            }
            default:
                if (path.startsWith("/v1/shop-in-shop/") || path.startsWith("/v2/shop-in-shop/")) {
                    JsonObject shop = shopInShop(path.substring("/v1/shop-in-shop/".length()), path.startsWith("/v2/"));
                    server.send(exchange, shop == null ? 404 : 200, shop != null ? shop : BackendServer.error("NOT_FOUND", "No such shop in shop " + path));
                    return true;
                }
                return false;
        }
    }

    /**
     * A shop in shop of the seed ("shopsInShop", by its urlKey): its texts and the store's products of its brands, by
     * name; the componentised page (v2) with the shop's components. Null for an unknown shop.
     */
    JsonObject shopInShop(String urlKey, boolean componentised) {
        for (JsonElement element : seed.getAsJsonArray("shopsInShop")) {
            JsonObject shop = element.getAsJsonObject();
            if (!shop.get("urlKey").getAsString().equals(urlKey)) {
                continue;
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement product : store.products()) {
                JsonElement brand = product.getAsJsonObject().get("brand");
                if (brand != null && !brand.isJsonNull() && shop.getAsJsonArray("brands").contains(brand)) {
                    items.add(store.catalogProduct(product.getAsJsonObject().get("retailerProductId").getAsString()));
                }
            }
            items.sort(sorted("alphabetical", null));
            JsonObject page = new JsonObject();
            for (String key : new String[] {"id", "name", "label"}) {
                page.add(key, shop.get(key));
            }
            JsonArray pageItems = new JsonArray();
            items.forEach(pageItems::add);
            page.add("items", pageItems);
            page.addProperty("totalProducts", items.size());
            if (componentised) {
                page.add("componentItems", shop.has("componentItems") ? shop.get("componentItems") : new JsonArray());
                for (String key : new String[] {"heroImageContainers", "gridContainers", "navigationBars", "richTextComponents"}) {
                    page.add(key, shop.has(key) ? shop.get(key) : new JsonObject());
                }
            }
            return page;
        }
        return null;
    }

    /**
     * The store's page of a category ("CATALOG|id") with all its products in the sort's order (relevance: by name),
     * then the page of them from offset, at most limit, and the sort options with the chosen one selected. Null for an
     * unknown category.
     */
    JsonObject categoryPage(String path, String sort, int limit, int offset) {
        JsonObject page = store.catalogPage(path, Integer.MAX_VALUE, 0);
        if (page == null) {
            return null;
        }
        for (JsonElement link : page.getAsJsonArray("links")) {
            JsonObject tag = link.getAsJsonObject();
            if (tag.has("representativeProductImageId")) {
                tag.add("imageId", tag.get("representativeProductImageId"));
            }
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : page.getAsJsonArray("items")) {
            items.add(item.getAsJsonObject());
        }
        items.sort(sorted(sort, null));
        JsonArray pageItems = new JsonArray();
        for (JsonObject item : items.subList(Math.min(offset, items.size()), Math.min(offset + limit, items.size()))) {
            pageItems.add(item);
        }
        page.add("items", pageItems);
        page.add("sortOptions", sortOptions(sort));
        return page;
    }

    /** The order of a sort option: by price either way (then by name), by name; relevance puts the names that start with needle first. */
    static Comparator<JsonObject> sorted(String sort, String needle) {
        Comparator<JsonObject> byDescription = Comparator.comparing(product -> product.get("description").getAsString().toLowerCase(Locale.ROOT));
        Comparator<JsonObject> byPrice = Comparator.comparing(product -> new java.math.BigDecimal(product.getAsJsonObject("price").getAsJsonObject("each").get("amount").getAsString()));
        switch (sort) {
            case "priceLowToHigh":
                return byPrice.thenComparing(byDescription);
            case "priceHighToLow":
                return byPrice.reversed().thenComparing(byDescription);
            case "alphabetical":
                return byDescription;
            default:
                return needle == null ? byDescription
                    : Comparator.comparing((JsonObject product) -> !product.get("description").getAsString().toLowerCase(Locale.ROOT).startsWith(needle)).thenComparing(byDescription);
        }
    }

    /** The sort options as a page lists them, the chosen one selected. */
    static JsonArray sortOptions(String sort) {
        JsonArray sortOptions = new JsonArray();
        for (String[] option : SORT_OPTIONS) {
            JsonObject dto = new JsonObject();
            dto.addProperty("sortOptionId", option[0]);
            dto.addProperty("message", option[1]);
            dto.addProperty("selected", option[0].equals(sort));
            sortOptions.add(dto);
        }
        return sortOptions;
    }

    static String sortLabel(String sortOptionId) {
        for (String[] option : SORT_OPTIONS) {
            if (option[0].equals(sortOptionId)) {
                return option[1];
            }
        }
        return null;
    }

    /**
     * One page of the products that match every word of the term (case-insensitive, in the description, the brand or
     * the category path), in the sort's order: relevance puts the descriptions that start with the term first, then
     * by description. The page's products stand in groups of their top category, in the order they come.
     */
    JsonObject search(String term, String sort, int limit, int offset) {
        String needle = term.toLowerCase(Locale.ROOT);
        List<JsonObject> matches = matching(needle, true);
        matches.sort(sorted(sort, needle));
        JsonArray groups = new JsonArray();
        JsonObject group = null;
        for (JsonObject product : matches.subList(Math.min(offset, matches.size()), Math.min(offset + limit, matches.size()))) {
            String category = product.getAsJsonArray("categoryPath").get(0).getAsString();
            if (group == null || !group.get("name").getAsString().equals(category)) {
                group = new JsonObject();
                group.addProperty("type", "other");
                group.addProperty("name", category);
                group.add("products", new JsonArray());
                group.add("tags", new JsonArray());
                groups.add(group);
            }
            JsonObject listProduct = new JsonObject();
            listProduct.addProperty("productId", product.get("productId").getAsString());
            listProduct.add("product", product);
            group.getAsJsonArray("products").add(listProduct);
        }
        JsonArray sortOptions = sortOptions(sort);
        JsonObject queryDto = new JsonObject();
        queryDto.addProperty("searchTerm", term);
        queryDto.add("correctedSearchTerm", null);
        JsonObject result = new JsonObject();
        result.add("productGroups", groups);
        result.add("banners", new JsonArray());
        result.add("sortOptions", sortOptions);
        result.addProperty("totalProducts", matches.size());
        result.add("query", queryDto);
        return result;
    }

    /** The store's products whose description, brand or category path hold every word of needle (else any word). */
    List<JsonObject> matching(String needle, boolean everyWord) {
        String[] words = needle.split("\\s+");
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement element : store.products()) {
            JsonObject product = element.getAsJsonObject();
            StringBuilder text = new StringBuilder(product.get("description").getAsString());
            if (product.has("brand") && !product.get("brand").isJsonNull()) {
                text.append(' ').append(product.get("brand").getAsString());
            }
            for (JsonElement category : product.getAsJsonArray("categoryPath")) {
                text.append(' ').append(category.getAsString());
            }
            String haystack = text.toString().toLowerCase(Locale.ROOT);
            int held = 0;
            for (String word : words) {
                held += haystack.contains(word) ? 1 : 0;
            }
            if (everyWord ? held == words.length : held > 0) {
                matches.add(product);
            }
        }
        return matches;
    }

    /**
     * Refined suggestions for a searched term: the deepest category and the brand of each product the term finds (in
     * relevance order; when it finds none, of those that hold any of its words), each once, never the term itself,
     * at most limit.
     */
    JsonArray refinedSuggestions(String term, int limit) {
        String needle = term.toLowerCase(Locale.ROOT);
        List<JsonObject> matches = matching(needle, true);
        if (matches.isEmpty()) {
            matches = matching(needle, false);
        }
        matches.sort(sorted(SORT_OPTIONS[0][0], needle));
        JsonArray suggestions = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        seen.add(needle);
        for (JsonObject product : matches) {
            JsonArray path = product.getAsJsonArray("categoryPath");
            for (JsonElement text : new JsonElement[] {path.get(path.size() - 1), product.get("brand")}) {
                if (text != null && !text.isJsonNull() && suggestions.size() < limit && seen.add(text.getAsString().toLowerCase(Locale.ROOT))) {
                    suggestions.add(text.getAsString());
                }
            }
        }
        return suggestions;
    }

    /**
     * Follow-on suggestions after buying from a searched term: the deepest categories of the available products of the
     * other top categories than those the term finds, in the store's order, each once, at most limit; none when the
     * term finds nothing.
     */
    JsonArray followOnSuggestions(String term, int limit) {
        List<JsonObject> matches = matching(term.toLowerCase(Locale.ROOT), true);
        Set<String> bought = new LinkedHashSet<>();
        for (JsonObject product : matches) {
            bought.add(product.getAsJsonArray("categoryPath").get(0).getAsString());
        }
        JsonArray suggestions = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonElement element : matches.isEmpty() ? new JsonArray() : store.products()) {
            JsonObject product = element.getAsJsonObject();
            JsonArray path = product.getAsJsonArray("categoryPath");
            String leaf = path.get(path.size() - 1).getAsString();
            if (product.get("available").getAsBoolean() && !bought.contains(path.get(0).getAsString())
                && suggestions.size() < limit && seen.add(leaf)) {
                suggestions.add(leaf);
            }
        }
        return suggestions;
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
