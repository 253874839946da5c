// The foundation's part of the backend stand-in: the server's access log (each request's method, path and headers, as
// the app's HTTP client sent them), the analytics session a device registers (POST /v1/analytics) and the web analytics
// events the app's worker posts in batches (POST /v1/events).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FoundationRoutes implements BackendServer.Routes {

    /** One request as the server received it; header names as sent, first value of each. */
    public record Request(String method, String path, Map<String, String> headers) {
    }

    private final BackendServer server;
    private final List<Request> log = new CopyOnWriteArrayList<>();
    private final Set<String> analyticsSessions = ConcurrentHashMap.newKeySet();
    private final List<JsonObject> events = new CopyOnWriteArrayList<>();

    FoundationRoutes(BackendServer server) {
        this.server = server;
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        return new ArrayList<>(log);
    }

    /** The web analytics events received so far, oldest first. */
    public List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name, values.get(0)));
        log.add(new Request(method, path, headers));
        if (path.equals("/v1/events") && method.equals("POST")) {
            // A batch is a non-empty JSON array of event objects ({"pageViewEvent": {...}}); a batch with anything
            // else is refused whole.
            List<JsonObject> batch = new ArrayList<>();
            try {
                for (JsonElement event : JsonParser.parseString(BackendServer.body(exchange)).getAsJsonArray()) {
                    batch.add(event.getAsJsonObject());
                }
                if (batch.isEmpty()) {
                    throw new IllegalStateException("An empty batch");
                }
            } catch (RuntimeException e) {
                server.send(exchange, 400, BackendServer.error("INVALID_EVENTS", "The body must be a JSON array of events"));
                return true;
            }
            events.addAll(batch);
            server.send(exchange, 204, null);
            return true;
        }
        if (!(path.equals("/v1/analytics") && method.equals("POST"))) {
            return false;
        }
        // The analytics session the app made for its events: a UUID, kept for the session's events.
        String id = null;
        try {
            JsonObject body = JsonParser.parseString(BackendServer.body(exchange)).getAsJsonObject();
            id = UUID.fromString(body.get("analyticsSessionId").getAsString()).toString();
        } catch (RuntimeException e) {
            server.send(exchange, 400, BackendServer.error("INVALID_ANALYTICS_SESSION", "analyticsSessionId must be a UUID"));
            return true;
        }
        analyticsSessions.add(id);
        server.send(exchange, 204, null);
        return true;
    }
}
