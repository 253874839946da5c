package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The recipes endpoints (feature/recipes/data/RecipesRestClient): the recipes home, collections and a
 * collection's details, recipe details, search, each user's saved recipes (save, unsave, list) and the products
 * for a recipe's ingredients, and the recipe assistant's chats,
 * over the recipes of recipes-seed.json. Saved recipes belong to a logged-in session: a guest gets 401.
 */
final class RecipesRoutes implements BackendServer.Routes {

    private static final Pattern COLLECTION = Pattern.compile("/v1/recipes/collections/([^/]+)");
    private static final Pattern SAVE = Pattern.compile("/v1/recipes/([^/]+)/save");
    private static final Pattern INGREDIENTS = Pattern.compile("/v1/recipes/([^/]+)/ingredients");
    private static final Pattern CHAT_MESSAGES = Pattern.compile("/v1/recipes/chat/([^/]+)/messages");
    /** How long a chat lasts after its last message. */
    private static final long CHAT_MINUTES = 30;
    private static final Pattern RECIPE = Pattern.compile("/v1/recipes/([^/]+)");

    private final BackendServer server;
    private final Store store;
    private final JsonObject seed;
    private final Map<String, JsonObject> recipes = new LinkedHashMap<>();
    private final Map<String, JsonObject> collections = new LinkedHashMap<>();
    /** Per session token: the saved recipe ids, most recently saved last. */
    private final Map<String, Set<String>> saved = new ConcurrentHashMap<>();
    /** The recipe assistant's chats: chat id to the time it expires. */
    private final Map<String, Instant> chats = new ConcurrentHashMap<>();

    RecipesRoutes(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
        seed = BackendServer.seed("recipes-seed.json");
        for (JsonElement recipe : seed.getAsJsonArray("recipes")) {
            recipes.put(recipe.getAsJsonObject().get("recipeId").getAsString(), recipe.getAsJsonObject());
        }
        for (JsonElement collection : seed.getAsJsonArray("collections")) {
            collections.put(collection.getAsJsonObject().get("collectionId").getAsString(), collection.getAsJsonObject());
        }
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        if (!path.startsWith("/v1/recipes/")) {
            return false;
        }
        String token = BackendServer.sessionToken(exchange);
        Matcher save = SAVE.matcher(path);
        if (save.matches() && (method.equals("PUT") || method.equals("DELETE"))) {
            String recipeId = save.group(1);
            if (!store.isSession(token)) {
                server.send(exchange, 401, BackendServer.error("UNAUTHORIZED", "Not logged in"));
            } else if (!recipes.containsKey(recipeId)) {
                server.send(exchange, 404, BackendServer.error("RECIPE_NOT_FOUND", "No recipe " + recipeId));
            } else {
                Set<String> ids = saved.computeIfAbsent(token, t -> new LinkedHashSet<>());
                synchronized (ids) {
                    if (method.equals("PUT")) {
                        ids.remove(recipeId);
                        ids.add(recipeId);
                    } else {
                        ids.remove(recipeId);
                    }
                }
                server.send(exchange, 204, null);
            }
            return true;
        }
        if (path.equals("/v1/recipes/chat") && method.equals("POST")) {
            String chatId = UUID.randomUUID().toString();
            Instant expiry = Instant.now().plus(CHAT_MINUTES, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.MILLIS);
            chats.put(chatId, expiry);
            JsonObject chat = new JsonObject();
            chat.add("initialMessage", assistantMessage("Hello! Tell me an ingredient or a dish and I will find recipes for it.", null));
            chat.addProperty("chatId", chatId);
            chat.addProperty("expiryTime", expiry.toString());
            server.send(exchange, 200, chat);
            return true;
        }
        Matcher chatMessages = CHAT_MESSAGES.matcher(path);
        if (chatMessages.matches() && method.equals("PUT")) {
            chatReply(exchange, chatMessages.group(1));
            return true;
        }
        if (!method.equals("GET")) {
            server.send(exchange, 405, BackendServer.error("METHOD_NOT_ALLOWED", method + " " + path));
            return true;
        }
        switch (path) {
            case "/v1/recipes/home":
                server.send(exchange, 200, home(token));
                return true;
            case "/v1/recipes/collections": {
                JsonArray all = new JsonArray();
                collections.values().forEach(c -> all.add(collectionCard(c)));
                JsonObject page = new JsonObject();
                page.add("collections", page(all, query));
                page.addProperty("totalCollections", all.size());
                server.send(exchange, 200, page);
                return true;
            }
            case "/v1/recipes/saved-recipes": {
                if (!store.isSession(token)) {
                    server.send(exchange, 401, BackendServer.error("UNAUTHORIZED", "Not logged in"));
                    return true;
                }
                JsonArray all = savedCards(token);
                JsonObject page = new JsonObject();
                page.add("recipes", page(all, query));
                page.addProperty("totalRecipes", all.size());
                server.send(exchange, 200, page);
                return true;
            }
            case "/v1/recipes/search": {
                String term = query.getOrDefault("searchTerm", "").trim().toLowerCase(Locale.ROOT);
                if (term.isEmpty()) {
                    server.send(exchange, 400, BackendServer.error("INVALID_SEARCH_TERM", "The search term is empty"));
                    return true;
                }
                JsonArray all = new JsonArray();
                for (JsonObject recipe : recipes.values()) {
                    if (matches(recipe, term)) {
                        all.add(recipeCard(recipe));
                    }
                }
                JsonObject page = new JsonObject();
                page.add("recipes", page(all, query));
                page.addProperty("totalRecipes", all.size());
                server.send(exchange, 200, page);
                return true;
            }
            default:
                break;
        }
        Matcher collection = COLLECTION.matcher(path);
        if (collection.matches()) {
            JsonObject found = collections.get(collection.group(1));
            if (found == null) {
                server.send(exchange, 404, BackendServer.error("COLLECTION_NOT_FOUND", "No collection " + collection.group(1)));
                return true;
            }
            JsonObject details = new JsonObject();
            details.addProperty("title", found.get("title").getAsString());
            details.addProperty("description", found.get("description").getAsString());
            details.addProperty("image", found.get("image").getAsString());
            details.add("recipes", recipeCards(found.getAsJsonArray("recipeIds")));
            server.send(exchange, 200, details);
            return true;
        }
        Matcher ingredients = INGREDIENTS.matcher(path);
        if (ingredients.matches()) {
            JsonObject found = recipes.get(ingredients.group(1));
            if (found == null) {
                server.send(exchange, 404, BackendServer.error("RECIPE_NOT_FOUND", "No recipe " + ingredients.group(1)));
                return true;
            }
            server.send(exchange, 200, ingredientSearch(found));
            return true;
        }
        Matcher recipe = RECIPE.matcher(path);
        if (recipe.matches()) {
            JsonObject found = recipes.get(recipe.group(1));
            if (found == null) {
                server.send(exchange, 404, BackendServer.error("RECIPE_NOT_FOUND", "No recipe " + recipe.group(1)));
                return true;
            }
            server.send(exchange, 200, details(found, token));
            return true;
        }
        server.send(exchange, 404, BackendServer.error("NOT_FOUND", "No such endpoint: " + method + " " + path));
        return true;
    }

    /** The home page: the seed's groups with their recipes and collections, the caller's saved recipes first when there are any. */
    private JsonObject home(String token) {
        JsonArray entities = new JsonArray();
        JsonArray savedCards = store.isSession(token) ? savedCards(token) : new JsonArray();
        if (savedCards.size() > 0) {
            JsonObject entity = new JsonObject();
            entity.addProperty("id", "saved-recipes");
            entity.addProperty("title", "Saved recipes");
            entity.addProperty("type", "SAVED_RECIPES");
            entity.add("collections", new JsonArray());
            entity.add("recipes", savedCards);
            entity.add("description", JsonNull.INSTANCE);
            entities.add(entity);
        }
        for (JsonElement element : seed.getAsJsonArray("homePageEntities")) {
            JsonObject group = element.getAsJsonObject();
            JsonObject entity = new JsonObject();
            entity.addProperty("id", group.get("id").getAsString());
            entity.addProperty("title", group.get("title").getAsString());
            entity.addProperty("type", group.get("type").getAsString());
            entity.add("description", group.get("description"));
            JsonArray groupCollections = new JsonArray();
            JsonArray groupRecipes = recipeCards(group.getAsJsonArray("recipeIds"));
            for (JsonElement id : group.getAsJsonArray("collectionIds")) {
                JsonObject found = collections.get(id.getAsString());
                groupCollections.add(collectionCard(found));
                if (group.get("type").getAsString().equals("EXPANDED_COLLECTION")) {
                    groupRecipes.addAll(recipeCards(found.getAsJsonArray("recipeIds")));
                }
            }
            entity.add("collections", groupCollections);
            entity.add("recipes", groupRecipes);
            entities.add(entity);
        }
        JsonObject home = new JsonObject();
        home.add("homePageEntities", entities);
        home.add("image", seed.get("image"));
        return home;
    }

    /** A recipe matches when the term is in its title or in one of its ingredients, ignoring case. */
    private static boolean matches(JsonObject recipe, String term) {
        if (recipe.get("title").getAsString().toLowerCase(Locale.ROOT).contains(term)) {
            return true;
        }
        for (JsonElement ingredient : recipe.getAsJsonArray("ingredients")) {
            if (ingredient.getAsString().toLowerCase(Locale.ROOT).contains(term)) {
                return true;
            }
        }
        return false;
    }

    private JsonArray savedCards(String token) {
        Set<String> ids = saved.getOrDefault(token, Set.of());
        JsonArray cards = new JsonArray();
        synchronized (ids) {
            // Most recently saved first.
            String[] ordered = ids.toArray(new String[0]);
            for (int i = ordered.length - 1; i >= 0; i--) {
                cards.add(recipeCard(recipes.get(ordered[i])));
            }
        }
        return cards;
    }

    private JsonArray recipeCards(JsonArray ids) {
        JsonArray cards = new JsonArray();
        for (JsonElement id : ids) {
            cards.add(recipeCard(recipes.get(id.getAsString())));
        }
        return cards;
    }

    private static JsonObject recipeCard(JsonObject recipe) {
        JsonObject card = new JsonObject();
        card.addProperty("recipeId", recipe.get("recipeId").getAsString());
        card.addProperty("title", recipe.get("title").getAsString());
        card.addProperty("totalTimeMinutes", recipe.get("totalTimeMinutes").getAsInt());
        card.addProperty("image", recipe.get("image").getAsString());
        card.add("servings", recipe.get("servings"));
        return card;
    }

    private static JsonObject collectionCard(JsonObject collection) {
        JsonObject card = new JsonObject();
        card.addProperty("collectionId", collection.get("collectionId").getAsString());
        card.addProperty("title", collection.get("title").getAsString());
        card.addProperty("image", collection.get("image").getAsString());
        card.addProperty("numberOfRecipes", collection.getAsJsonArray("recipeIds").size());
        return card;
    }

    private JsonObject details(JsonObject recipe, String token) {
        JsonObject details = new JsonObject();
        for (String key : new String[] {"title", "url", "description", "author", "publishedDate", "totalTimeMinutes",
                "prepTimeMinutes", "cookingTimeMinutes", "servings", "footerText"}) {
            details.add(key, recipe.get(key));
        }
        JsonObject image = new JsonObject();
        image.addProperty("url", recipe.get("image").getAsString());
        image.addProperty("altText", recipe.get("title").getAsString());
        details.add("image", image);
        JsonArray ingredients = new JsonArray();
        for (JsonElement ingredient : recipe.getAsJsonArray("ingredients")) {
            JsonObject item = new JsonObject();
            item.addProperty("displayString", ingredient.getAsString());
            ingredients.add(item);
        }
        details.add("ingredients", ingredients);
        JsonArray method = new JsonArray();
        for (JsonElement element : recipe.getAsJsonArray("method")) {
            JsonObject group = new JsonObject();
            group.add("methodGroupName", element.getAsJsonObject().get("methodGroupName"));
            JsonArray steps = new JsonArray();
            for (JsonElement step : element.getAsJsonObject().getAsJsonArray("methodGroupSteps")) {
                JsonObject text = new JsonObject();
                text.addProperty("text", step.getAsString());
                steps.add(text);
            }
            group.add("methodGroupSteps", steps);
            method.add(group);
        }
        details.add("method", method);
        Set<String> ids = store.isSession(token) ? saved.getOrDefault(token, Set.of()) : Set.of();
        synchronized (ids) {
            details.addProperty("isSaved", ids.contains(recipe.get("recipeId").getAsString()));
        }
        return details;
    }

    /**
     * The recipe's ingredients in its order, each with its search term and the catalogue's products that hold every
     * word of the term in their name, brand or categories (none when nothing matches).
     */
    private JsonObject ingredientSearch(JsonObject recipe) {
        JsonArray results = new JsonArray();
        JsonArray lines = recipe.getAsJsonArray("ingredients");
        JsonArray terms = recipe.getAsJsonArray("searchTerms");
        for (int i = 0; i < lines.size(); i++) {
            String term = terms.get(i).getAsString();
            JsonObject ingredient = new JsonObject();
            ingredient.addProperty("displayString", lines.get(i).getAsString());
            ingredient.addProperty("searchTerm", term);
            JsonArray products = new JsonArray();
            for (JsonElement element : store.products()) {
                JsonObject product = element.getAsJsonObject();
                StringBuilder text = new StringBuilder(product.get("description").getAsString());
                if (product.has("brand") && !product.get("brand").isJsonNull()) {
                    text.append(' ').append(product.get("brand").getAsString());
                }
                product.getAsJsonArray("categoryPath").forEach(category -> text.append(' ').append(category.getAsString()));
                boolean all = true;
                for (String word : term.toLowerCase(Locale.ROOT).split("\\s+")) {
                    all &= text.toString().toLowerCase(Locale.ROOT).contains(word);
                }
                if (all) {
                    products.add(server.part(ProductRoutes.class).productDetails(product.get("retailerProductId").getAsString()).getAsJsonObject("product"));
                }
            }
            JsonObject result = new JsonObject();
            result.add("ingredient", ingredient);
            result.add("products", products);
            results.add(result);
        }
        JsonObject search = new JsonObject();
        search.addProperty("title", recipe.get("title").getAsString());
        search.add("ingredientSearch", results);
        return search;
    }

    /**
     * The assistant's answer to a message of a chat that has not expired: the recipes that hold a word of the message
     * (of five letters or more) in their title or ingredients. An unknown chat is 404, an expired one 500 with the
     * code LLM-002, an empty message 400 (the error bodies the app's RecipeAssistantApiErrorDto reads); each answer
     * keeps the chat for another CHAT_MINUTES.
     */
    private void chatReply(HttpExchange exchange, String chatId) throws IOException {
        Instant expiry = chats.get(chatId);
        JsonElement sent = com.google.gson.JsonParser.parseString(BackendServer.body(exchange)).getAsJsonObject().get("message");
        String message = sent == null || sent.isJsonNull() ? "" : sent.getAsString().trim();
        if (expiry == null) {
            server.send(exchange, 404, chatError(null, 404));
            return;
        }
        if (expiry.isBefore(Instant.now())) {
            server.send(exchange, 500, chatError("LLM-002", 500));
            return;
        }
        if (message.isEmpty()) {
            server.send(exchange, 400, chatError(null, 400));
            return;
        }
        JsonArray found = new JsonArray();
        for (JsonObject recipe : recipes.values()) {
            for (String word : message.toLowerCase(Locale.ROOT).split("[^\\p{L}]+")) {
                if (word.length() >= 5 && matches(recipe, word)) {
                    found.add(recipeCard(recipe));
                    break;
                }
            }
        }
        Instant newExpiry = Instant.now().plus(CHAT_MINUTES, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.MILLIS);
        chats.put(chatId, newExpiry);
        JsonObject reply = new JsonObject();
        reply.addProperty("userMessageId", UUID.randomUUID().toString());
        reply.add("responseMessage", assistantMessage(found.size() == 0
                ? "Sorry, I could not find a recipe for that."
                : "Here are " + found.size() + " recipes you could try.", found));
        reply.addProperty("chatId", chatId);
        reply.addProperty("expiryTime", newExpiry.toString());
        server.send(exchange, 200, reply);
    }

    private static JsonObject chatError(String code, int status) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("httpStatus", status);
        error.addProperty("status", status);
        return error;
    }

    private static JsonObject assistantMessage(String text, JsonArray results) {
        JsonObject message = new JsonObject();
        message.addProperty("messageId", UUID.randomUUID().toString());
        message.addProperty("message", text);
        message.addProperty("role", "assistant");
        message.add("results", results == null ? JsonNull.INSTANCE : results);
        return message;
    }

    /** The page of items that limit and offset name (limit 20, offset 0 when not given). */
    private static JsonArray page(JsonArray all, Map<String, String> query) {
        int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
        int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, offset); i < Math.min(all.size(), Math.max(0, offset) + Math.max(0, limit)); i++) {
            page.add(all.get(i));
        }
        return page;
    }
}
