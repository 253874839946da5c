package backend;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.Map;

/**
 * The basket part's endpoints: clearing the active basket (DELETE /v2/basket), which answers with
 * the emptied basket as the other basket endpoints do.
 */
final class BasketRoutes implements BackendServer.Routes {
    private final BackendServer server;
    private final Store store;

    BasketRoutes(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        if (path.equals("/v2/basket") && method.equals("DELETE")) {
            server.send(exchange, 200, store.clearBasket(BackendServer.sessionToken(exchange)));
            return true;
        }
        return false;
    }
}
