// A stand-in for the app's backend: a small HTTP server for the parts of the app's REST API that the start and the
// home screen call, over the in-memory Store (seeded from seed.json). Usage: BackendServer [port] (default 8080).
// The app's server environment URL for it is http://localhost:<port>/ (the Retrofit paths start with v1/, v2/ ...).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    private static final Pattern DEVICE = Pattern.compile("/v1/mobileDevice/([^/]+)(/config|/features)?");
    private static final String TOKEN_PREFIX = "token:";

    private final Store store;
    private final HttpServer server;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Routes> routes = new ArrayList<>();

    /** The endpoints of one part of the app: answers a request of its own and returns true, else returns false. */
    interface Routes {
        boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException;
    }

    public BackendServer(Store store, int port) throws IOException {
        this.store = store;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        addRoutes(new FoundationRoutes(this));
        addRoutes(new AddressRoutes(this, store));
        addRoutes(new ListsRoutes(this, store));
        addRoutes(new FavoritesRoutes(this, store));
        addRoutes(new RegularsRoutes(this, store));
        server.setExecutor(Executors.newFixedThreadPool(4));
        addRoutes(new BrowseRoutes(this, store));
        addRoutes(new ProductRoutes(this, store));
        addRoutes(new RecipesRoutes(this, store));
        addRoutes(new AccountRoutes(this, store));
        addRoutes(new CheckoutRoutes(this, store));
        addRoutes(new BasketRoutes(this, store));
        addRoutes(new OrdersRoutes(this, store));
        addRoutes(new SettingsRoutes(this, store));
        addRoutes(new AdvertRoutes(this, store));
    }

    void addRoutes(Routes part) {
        routes.add(part);
    }

    /** The registered routes of a part (e.g. the sign-in's, for the user of a session). */
    <T extends Routes> T part(Class<T> type) {
        for (Routes part : routes) {
            if (type.isInstance(part)) {
                return type.cast(part);
            }
        }
        throw new IllegalStateException(type.getSimpleName() + " is not registered");
    }

    /** The foundation's routes, with the access log of the requests received. */
    public FoundationRoutes foundation() {
        return part(FoundationRoutes.class);
    }

    /** This stand-in's address, as its pages and the seed's {server} addresses name it. */
    String origin() {
        return "http://localhost:" + port();
    }

    /** JSON whose {server} addresses point at this stand-in. */
    JsonElement withOrigin(String json) {
        return JsonParser.parseString(json.replace("{server}", origin()));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        JsonObject seed = seed("seed.json");
        // STANDIN_SET="features.RECIPE_ASSISTANT=true;config.properties.AddressLookupFlowMain=MANUAL_FORM_MAP" sets
        // values of the seed for this run: a dotted path, then a JSON value or plain text.
        String set = System.getenv("STANDIN_SET");
        for (String entry : set == null ? new String[0] : set.split(";")) {
            if (entry.isBlank()) continue;
            String[] pathValue = entry.split("=", 2);
            String[] path = pathValue[0].trim().split("\\.");
            JsonObject node = seed;
            for (int i = 0; i < path.length - 1; i++) node = node.getAsJsonObject(path[i]);
            JsonElement value;
            try {
                value = JsonParser.parseString(pathValue[1]);
            } catch (RuntimeException notJson) {
                value = new com.google.gson.JsonPrimitive(pathValue[1]);
            }
            node.add(path[path.length - 1], value);
        }
        BackendServer backend = new BackendServer(new Store(seed), port);
        backend.start();
        System.out.println("Backend stand-in listening on http://localhost:" + backend.port() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            try {
                String method = exchange.getRequestMethod();
                String path = exchange.getRequestURI().getPath();
                Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
                System.out.println(method + " " + exchange.getRequestURI());

                Matcher device = DEVICE.matcher(path);
                if (device.matches()) {
                    String deviceId = device.group(1);
                    String part = device.group(2);
                    if (part == null && method.equals("GET")) {
                        JsonObject token = new JsonObject();
                        token.addProperty("token", store.registerDevice(deviceId));
                        send(exchange, 200, token);
                    } else if (part == null && method.equals("PUT")) {
                        Map<String, String> form = params(body(exchange));
                        boolean known = store.updateDeviceModel(deviceId, form.get("deviceModel"));
                        send(exchange, known ? 204 : 404, known ? null : error("UNKNOWN_DEVICE", "Unknown device " + deviceId));
                    } else if ("/config".equals(part) && method.equals("GET")) {
                        send(exchange, 200, withOrigin(gson.toJson(store.config(deviceId))));
                    } else if ("/features".equals(part) && method.equals("GET")) {
                        send(exchange, 200, store.features());
                    } else {
                        send(exchange, 405, error("METHOD_NOT_ALLOWED", method + " " + path));
                    }
                    return;
                }
                if (part(AccountRoutes.class).refusesExpiredSession(exchange, path)) {
                    return;
                }
                for (Routes part : routes) {
                    if (part.handle(exchange, method, path, query)) {
                        return;
                    }
                }
                if (path.equals("/v2/basket") && method.equals("POST")) {
                    JsonArray deltas = JsonParser.parseString(body(exchange)).getAsJsonArray();
                    send(exchange, 200, store.updateBasket(sessionToken(exchange), deltas));
                    return;
                }
                if (!method.equals("GET")) {
                    send(exchange, 404, error("NOT_FOUND", "No such endpoint: " + method + " " + path));
                    return;
                }
                if (path.startsWith("/images/")) {
                    // The image server's part: the seed's banner images (placeholder art in resources/images).
                    InputStream image = path.matches("/images/[A-Za-z0-9-]+\\.png") ? resource(path.substring(1)) : null;
                    if (image == null) {
                        send(exchange, 404, error("NOT_FOUND", "No such image " + path));
                        return;
                    }
                    sendBytes(exchange, 200, "image/png", image.readAllBytes());
                    return;
                }
                switch (path) {
                    case "/v2/componentised-area/loggedouthomepage":
                        send(exchange, 200, store.homePage("loggedouthomepage"));
                        break;
                    case "/v2/componentised-area/loggedinhomepage":
                        if (store.isSession(sessionToken(exchange))) {
                            send(exchange, 200, store.homePage("loggedinhomepage"));
                        } else {
                            send(exchange, 401, error("UNAUTHORIZED", "Not logged in"));
                        }
                        break;
                    case "/v1/products/featured":
                        send(exchange, 200, store.featuredProducts());
                        break;
                    case "/v1/communications-block":
                        JsonObject block = store.activeCommunicationsBlock();
                        send(exchange, block == null ? 404 : 200, block != null ? block : error("NOT_FOUND", "No communications block is active"));
                        break;
                    case "/v1/footer/legal-text":
                        send(exchange, 200, store.legalFooter());
                        break;
                    case "/v1/banners/homepage":
                        JsonObject banner = store.activeHomeBanner();
                        // Its images are the stand-in's own (GET /images/...): the seed names them under {server}.
                        send(exchange, banner == null ? 404 : 200, banner != null ? withOrigin(banner.toString())
                                : error("NOT_FOUND", "No home banner is active"));
                        break;
                    case "/v2/basket":
                    case "/v2/basket/decorated":
                        send(exchange, 200, store.basket(sessionToken(exchange)));
                        break;
                    case "/v3/catalog":
                        JsonObject page = store.catalogPage(query.getOrDefault("path", "CATALOG"),
                                Integer.parseInt(query.getOrDefault("showProductLimit", "30")), Integer.parseInt(query.getOrDefault("productListOffset", "0")));
                        send(exchange, page == null ? 404 : 200, page != null ? page : error("NOT_FOUND", "No such catalogue path " + query.get("path")));
                        break;
                    case "/v1/catalog":
                        // The older catalogue API: its root is "CATALOGUE" ("CATALOGUE|id" a category), its links name
                        // the representative product image "imageId".
                        String oldPath = query.getOrDefault("path", "CATALOGUE");
                        JsonObject oldPage = store.catalogPage(oldPath.startsWith("CATALOGUE") ? "CATALOG" + oldPath.substring("CATALOGUE".length()) : oldPath,
                                Integer.parseInt(query.getOrDefault("showProductLimit", "30")), Integer.parseInt(query.getOrDefault("productListOffset", "0")));
                        if (oldPage != null) {
                            for (JsonElement link : oldPage.getAsJsonArray("links")) {
                                JsonObject tag = link.getAsJsonObject();
                                if (tag.has("representativeProductImageId")) {
                                    tag.add("imageId", tag.get("representativeProductImageId"));
                                }
                            }
                        }
                        send(exchange, oldPage == null ? 404 : 200, oldPage != null ? oldPage : error("NOT_FOUND", "No such catalogue path " + query.get("path")));
                        break;
                    case "/v1/orders/failed-payments":
                        send(exchange, 200, store.failedPayments(sessionToken(exchange)));
                        break;
                    case "/v2/slot/next-available":
                        JsonObject slot = store.nextAvailableSlot();
                        send(exchange, slot == null ? 404 : 200, slot != null ? slot : error("NO_SLOTS_AVAILABLE", "Every slot is booked"));
                        break;
                    case "/v1/quick-add/customers/eligibility":
                        send(exchange, 200, store.quickAddEligibility(sessionToken(exchange)));
                        break;
                    case "/v1/user/current":
                    case "/v1/user/loyalty":
                        JsonObject account = path.equals("/v1/user/current") ? store.currentUser(sessionToken(exchange)) : store.loyalty(sessionToken(exchange));
                        send(exchange, account == null ? 401 : 200, account != null ? account : error("UNAUTHORIZED", "Not logged in"));
                        break;
                    default:
                        send(exchange, 404, error("NOT_FOUND", "No such endpoint: GET " + path));
                }
            } catch (Store.Refusal e) {
                send(exchange, e.status, error(e.reason, e.getMessage()));
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(exchange, 500, error("INTERNAL_ERROR", String.valueOf(e.getMessage())));
            }
        }
    }

    /** The Authorization header holds "token:" and the URL-encoded token. */
    static String sessionToken(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith(TOKEN_PREFIX)) {
            return null;
        }
        return URLDecoder.decode(header.substring(TOKEN_PREFIX.length()), StandardCharsets.UTF_8);
    }

    static Map<String, String> params(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /** The app's error body (ErrorResult): a reason code and a text. */
    static JsonObject error(String reason, String info) {
        JsonObject error = new JsonObject();
        error.addProperty("reason", reason);
        error.addProperty("info", info);
        return error;
    }

    /** A whole HTML page, for the stand-in's web pages (sign-in, 3DS, card forms, questionnaire, contact us). */
    static void sendHtml(HttpExchange exchange, int status, String page) throws IOException {
        sendBytes(exchange, status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** A body of the given content type. */
    static void sendBytes(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        sendBytes(exchange, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static InputStream resource(String name) {
        return BackendServer.class.getResourceAsStream("/" + name);
    }

    /** A JSON data file of the stand-in's resources (seed.json, a part's seed). */
    static JsonObject seed(String name) {
        try (Reader reader = new InputStreamReader(resource(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(name + " unreadable", e);
        }
    }

    /** The request's body as text. */
    static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }
}
