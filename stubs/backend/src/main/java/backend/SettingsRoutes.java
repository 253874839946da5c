// A stand-in for the app's backend: the settings part's endpoints (the customer information pages, each user's marketing
// preferences, the push tokens that devices report), over settings-seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SettingsRoutes implements BackendServer.Routes {

    private static final Pattern CONTENT_PAGE = Pattern.compile("/v1/content/([^/]+)");
    private static final Pattern PUSH_TOKEN = Pattern.compile("/v2/push-tokens/([^/]+)");

    private final BackendServer server;
    private final Store store;
    private final JsonArray pages;
    private final JsonObject preferencesView;
    /** Per user (session token): the preferences the user changed, by id. */
    private final Map<String, Map<String, Boolean>> choices = new HashMap<>();
    /** The push token each caller reported last: a signed-in user's by session token, a guest's under "visitor". */
    private final Map<String, String> pushTokens = new HashMap<>();

    SettingsRoutes(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
        JsonObject seed = BackendServer.seed("settings-seed.json");
        this.pages = seed.getAsJsonArray("content");
        this.preferencesView = seed.getAsJsonObject("marketingPreferences");
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        if (path.equals("/v1/marketing-preferences-view")) {
            String token = BackendServer.sessionToken(exchange);
            if (!store.isSession(token)) {
                server.send(exchange, 401, BackendServer.error("UNAUTHORIZED", "Not logged in"));
            } else if (method.equals("GET")) {
                server.send(exchange, 200, preferences(token));
            } else if (method.equals("PUT")) {
                JsonArray updates = JsonParser.parseString(BackendServer.body(exchange)).getAsJsonObject().getAsJsonArray("preferencesToUpdate");
                String unknown = update(token, updates);
                server.send(exchange, unknown == null ? 204 : 400, unknown == null ? null : BackendServer.error("UNKNOWN_PREFERENCE", "Unknown preference " + unknown));
            } else {
                server.send(exchange, 405, BackendServer.error("METHOD_NOT_ALLOWED", method + " " + path));
            }
            return true;
        }
        Matcher pushToken = PUSH_TOKEN.matcher(path);
        if (pushToken.matches() && method.equals("PUT")) {
            String token = BackendServer.sessionToken(exchange);
            synchronized (this) {
                pushTokens.put(store.isSession(token) ? token : "visitor", pushToken.group(1));
            }
            server.send(exchange, 204, null);
            return true;
        }
        if (!method.equals("GET")) {
            return false;
        }
        if (path.equals("/v1/content")) {
            JsonArray list = new JsonArray();
            for (JsonElement page : pages) {
                list.add(content(page.getAsJsonObject()));
            }
            server.send(exchange, 200, list);
            return true;
        }
        Matcher page = CONTENT_PAGE.matcher(path);
        if (page.matches()) {
            for (JsonElement each : pages) {
                if (each.getAsJsonObject().get("id").getAsString().equals(page.group(1))) {
                    server.send(exchange, 200, content(each.getAsJsonObject()));
                    return true;
                }
            }
            server.send(exchange, 404, BackendServer.error("CONTENT_NOT_FOUND", "Unknown page " + page.group(1)));
            return true;
        }
        return false;
    }

    /** A page as the content endpoints give it: its title and its HTML. */
    private static JsonObject content(JsonObject page) {
        JsonObject content = new JsonObject();
        content.add("title", page.get("title"));
        content.add("htmlContent", page.get("htmlContent"));
        return content;
    }

    /** The preferences view with the caller's choices over the seed's defaults. */
    private synchronized JsonObject preferences(String token) {
        JsonObject view = preferencesView.deepCopy();
        Map<String, Boolean> own = choices.getOrDefault(token, Map.of());
        for (JsonObject preference : preferenceList(view)) {
            Boolean checked = own.get(preference.get("id").getAsString());
            if (checked != null) {
                preference.addProperty("isChecked", checked);
            }
        }
        return view;
    }

    /** Applies all the updates, or none when one names an unknown preference (whose id it returns). */
    private synchronized String update(String token, JsonArray updates) {
        java.util.Set<String> known = new java.util.HashSet<>();
        for (JsonObject preference : preferenceList(preferencesView)) {
            known.add(preference.get("id").getAsString());
        }
        for (JsonElement update : updates) {
            String id = update.getAsJsonObject().get("preferenceId").getAsString();
            if (!known.contains(id)) {
                return id;
            }
        }
        Map<String, Boolean> own = choices.computeIfAbsent(token, t -> new HashMap<>());
        for (JsonElement update : updates) {
            own.put(update.getAsJsonObject().get("preferenceId").getAsString(), update.getAsJsonObject().get("isChecked").getAsBoolean());
        }
        return null;
    }

    private static java.util.List<JsonObject> preferenceList(JsonObject view) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement section : view.getAsJsonArray("sections")) {
            for (JsonElement group : section.getAsJsonObject().getAsJsonArray("groups")) {
                for (JsonElement preference : group.getAsJsonObject().getAsJsonArray("preferences")) {
                    list.add(preference.getAsJsonObject());
                }
            }
        }
        return list;
    }
}
