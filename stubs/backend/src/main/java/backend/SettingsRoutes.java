// A stand-in for the app's backend: the settings part's endpoints (the customer information pages, each user's marketing
// preferences, the push tokens that devices report, the contact us page, the pharmacy's questionnaire of a basket's medicine, the store
// selector's check of a retailer region against seed.json's regions), over settings-seed.json.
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
    private static final Pattern RETAILER_REGION = Pattern.compile("/v1/regions/retailer/([^/]+)");

    private final BackendServer server;
    private final Store store;
    private final JsonArray pages;
    private final JsonObject preferencesView;
    /** Per user (session token): the preferences the user changed, by id. */
    private final Map<String, Map<String, Boolean>> choices = new HashMap<>();
    /** The push token each caller reported last: a signed-in user's by session token, a guest's under "visitor". */
    private final Map<String, String> pushTokens = new HashMap<>();
    private final JsonObject questionnaire;
    /** The contact us page (the configuration's ContactUsURL). */
    private final String contactUs;
    /** The saved questionnaires: by order id, each product's answers. */
    private final Map<String, Map<String, JsonObject>> questionnaires = new HashMap<>();

    SettingsRoutes(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
        JsonObject seed = BackendServer.seed("settings-seed.json");
        this.pages = seed.getAsJsonArray("content");
        this.preferencesView = seed.getAsJsonObject("marketingPreferences");
        this.questionnaire = seed.getAsJsonObject("pharmacyQuestionnaire");
        this.contactUs = seed.get("contactUs").getAsString();
        // A basket's lines say which need the pharmacy's questionnaire; such a basket names the questionnaire's page.
        java.util.function.BiConsumer<String, JsonObject> earlier = store.checkoutParts;
        store.checkoutParts = (token, basket) -> {
            if (earlier != null) earlier.accept(token, basket);
            addQuestionnaire(basket);
        };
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
        if (path.equals("/contact-us") && method.equals("GET")) {
            BackendServer.sendHtml(exchange, 200, contactUs);
            return true;
        }
        if (path.equals("/v1/pharmacy/questionnaire") && method.equals("GET")) {
            page(exchange);
            return true;
        }
        if (path.equals("/v1/pharmacy/questionnaire/answers")) {
            if (method.equals("POST")) {
                saveAnswers(exchange, JsonParser.parseString(BackendServer.body(exchange)).getAsJsonObject());
            } else {
                synchronized (this) {
                    JsonArray saved = new JsonArray();
                    questionnaires.getOrDefault(query.getOrDefault("orderId", ""), Map.of()).values().forEach(saved::add);
                    server.send(exchange, 200, saved);
                }
            }
            return true;
        }
        Matcher retailerRegion = RETAILER_REGION.matcher(path);
        if (retailerRegion.matches() && method.equals("HEAD")) {
            boolean known = false;
            for (JsonElement region : BackendServer.seed("seed.json").getAsJsonArray("regions")) {
                known |= region.getAsJsonObject().get("retailerRegionId").getAsString().equals(retailerRegion.group(1));
            }
            server.send(exchange, known ? 200 : 404, null);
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

    private boolean needsQuestionnaire(String retailerProductId) {
        JsonObject product = store.catalogProduct(retailerProductId);
        return product != null && product.has("medicalQuestionnaireRequired") && product.get("medicalQuestionnaireRequired").getAsBoolean();
    }

    private void addQuestionnaire(JsonObject basket) {
        boolean any = false;
        for (JsonElement line : basket.getAsJsonArray("items")) {
            boolean needed = needsQuestionnaire(line.getAsJsonObject().get("retailerProductId").getAsString());
            line.getAsJsonObject().addProperty("medicalQuestionnaireRequired", needed);
            any |= needed;
        }
        if (any) {
            JsonObject urls = new JsonObject();
            urls.addProperty("url", server.origin() + "/v1/pharmacy/questionnaire");
            urls.addProperty("baseUrl", server.origin());
            basket.add("medicalQuestionnaire", urls);
        }
    }

    /** The questionnaire's page: the app hands it the product (its message), the page posts the answers here and tells the app. */
    private void page(HttpExchange exchange) throws IOException {
        StringBuilder fields = new StringBuilder();
        for (JsonElement each : questionnaire.getAsJsonArray("questions")) {
            JsonObject question = each.getAsJsonObject();
            fields.append("<label>").append(question.get("label").getAsString()).append("<textarea name=\"").append(question.get("id").getAsString()).append("\"></textarea></label>");
        }
        String html = "<html><body><h1 id=\"product\"></h1><form id=\"form\">" + fields
            + "<label><input type=\"checkbox\" name=\"confirmed\">The answers are true and the medicine is for an adult</label><button>Save</button></form><p id=\"error\"></p><script>"
            + "var product=null;function tell(m){webViewParent.postMessage(JSON.stringify(m));}"
            + "webViewParent.onmessage=function(e){product=JSON.parse(e.data);document.getElementById('product').textContent=product.retailerProductName;};"
            + "document.getElementById('form').onsubmit=function(ev){ev.preventDefault();var answers={};var f=ev.target;"
            + "for(var i=0;i<f.elements.length;i++){var el=f.elements[i];if(el.tagName==='TEXTAREA')answers[el.name]=el.value;}"
            + "fetch('/v1/pharmacy/questionnaire/answers',{method:'POST',body:JSON.stringify({product:product,answers:answers,confirmed:f.confirmed.checked})})"
            + ".then(function(r){return r.json().then(function(b){if(r.ok)tell({status:'SAVED'});"
            + "else if(b.reason==='SHIPMENT_DATE_TOO_EARLY')tell({status:'SHIPMENT_DATE_TOO_EARLY',reason:b.info});"
            + "else document.getElementById('error').textContent=b.info;});},function(){tell({status:'TECHNICAL_ERROR',reason:'network'});});};"
            + "tell({status:'READY'});</script></body></html>";
        BackendServer.sendHtml(exchange, 200, html);
    }

    /** The answers of one product: a product that needs the questionnaire, every question answered, the confirmation ticked, a delivery far enough ahead. */
    private void saveAnswers(HttpExchange exchange, JsonObject request) throws IOException {
        JsonObject product = request.has("product") && request.get("product").isJsonObject() ? request.getAsJsonObject("product") : new JsonObject();
        JsonElement id = product.get("retailerProductId");
        String productId = id == null ? "" : id.isJsonObject() ? id.getAsJsonObject().get("value").getAsString() : id.getAsString();
        if (!needsQuestionnaire(productId) || !product.has("retailerOrderId")) {
            server.send(exchange, 400, BackendServer.error("NOT_A_PHARMACY_PRODUCT", "No questionnaire for product " + productId));
            return;
        }
        JsonObject answers = request.has("answers") ? request.getAsJsonObject("answers") : new JsonObject();
        java.util.List<String> missing = new java.util.ArrayList<>();
        for (JsonElement each : questionnaire.getAsJsonArray("questions")) {
            String question = each.getAsJsonObject().get("id").getAsString();
            if (!answers.has(question) || answers.get(question).getAsString().isBlank()) missing.add(question);
        }
        if (!missing.isEmpty() || !request.has("confirmed") || !request.get("confirmed").getAsBoolean()) {
            server.send(exchange, 400, BackendServer.error("QUESTIONNAIRE_INCOMPLETE", missing.isEmpty() ? "Please confirm the answers" : "Please answer: " + String.join(", ", missing)));
            return;
        }
        java.time.Instant delivery = java.time.OffsetDateTime.parse(product.get("shipmentDate").getAsString()).toInstant();
        if (delivery.isBefore(store.clock.instant().plus(java.time.Duration.ofHours(questionnaire.get("leadTimeHours").getAsLong())))) {
            server.send(exchange, 409, BackendServer.error("SHIPMENT_DATE_TOO_EARLY", "The pharmacy needs " + questionnaire.get("leadTimeHours").getAsLong() + " hours before the delivery"));
            return;
        }
        JsonObject saved = new JsonObject();
        saved.addProperty("retailerProductId", productId);
        saved.add("retailerCustomerId", product.get("retailerCustomerId"));
        saved.add("answers", answers);
        synchronized (this) {
            questionnaires.computeIfAbsent(product.get("retailerOrderId").getAsString(), o -> new java.util.LinkedHashMap<>()).put(productId, saved);
        }
        server.send(exchange, 200, saved);
    }
}
