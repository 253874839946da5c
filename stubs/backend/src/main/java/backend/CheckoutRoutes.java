// The checkout endpoints of the backend stand-in: vouchers on the basket and the caller's wallet of saved payment
// methods, with their rules, over the Store's baskets and the data of checkout-seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class CheckoutRoutes implements BackendServer.Routes {

    private static final String VOUCHERS = "/v2/basket/vouchers";
    private static final String WALLET = "/v2/wallet";

    private final BackendServer server;
    private final Store store;
    private final JsonObject seed;
    /** Each caller's wallet (keyed by its Authorization token), a copy of the seeded one on first sight. */
    private final Map<String, JsonArray> wallets = new ConcurrentHashMap<>();

    CheckoutRoutes(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
        this.seed = BackendServer.seed("checkout-seed.json");
    }

    /** A refused voucher: the app reads message/error (v2) or info/reason (v3) from the 400 body. */
    private static final class VoucherRefusal extends RuntimeException {
        final String reason;

        VoucherRefusal(String reason, String message) {
            super(message);
            this.reason = reason;
        }
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        String token = BackendServer.sessionToken(exchange);
        if (path.equals(VOUCHERS) && method.equals("POST")) {
            JsonArray codes = JsonParser.parseString(BackendServer.body(exchange)).getAsJsonArray();
            try {
                server.send(exchange, 200, addVouchers(token, codes));
            } catch (VoucherRefusal e) {
                JsonObject body = BackendServer.error(e.reason, e.getMessage());
                body.addProperty("message", e.getMessage());
                body.addProperty("error", e.reason);
                server.send(exchange, 400, body);
            }
            return true;
        }
        if (path.startsWith(VOUCHERS + "/") && method.equals("DELETE")) {
            String code = path.substring(VOUCHERS.length() + 1);
            boolean[] removed = {false};
            JsonObject basket = store.changeBasketVouchers(token, (vouchers, retail) -> removed[0] = vouchers.remove(code) != null);
            if (removed[0]) {
                server.send(exchange, 200, basket);
            } else {
                server.send(exchange, 404, BackendServer.error("VOUCHER_NOT_APPLIED", "Voucher " + code + " is not on the basket"));
            }
            return true;
        }
        if (path.equals(WALLET) && method.equals("GET")) {
            JsonObject wallet = new JsonObject();
            wallet.addProperty("externalWallet", false);
            wallet.add("walletItems", wallet(token));
            server.send(exchange, 200, wallet);
            return true;
        }
        if (path.startsWith(WALLET + "/") && method.equals("DELETE")) {
            String id = path.substring(WALLET.length() + 1);
            JsonArray items = wallet(token);
            synchronized (items) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getAsJsonObject().get("walletItemId").getAsString().equals(id)) {
                        items.remove(i);
                        server.send(exchange, 204, null);
                        return true;
                    }
                }
            }
            server.send(exchange, 404, BackendServer.error("WALLET_ITEM_NOT_FOUND", "No saved payment method " + id));
            return true;
        }
        return false;
    }

    private JsonArray wallet(String token) {
        return wallets.computeIfAbsent(String.valueOf(token), t -> seed.getAsJsonArray("wallet").deepCopy());
    }

    /**
     * Applies each code, all or none: the basket must hold items, the code must be one of the seeded vouchers (any
     * case, surrounding spaces ignored), not on the basket yet, and the items' total must reach its minimum spend. A
     * voucher takes off at most what is left of the items' total after the vouchers applied before it.
     */
    private JsonObject addVouchers(String token, JsonArray codes) {
        return store.changeBasketVouchers(token, (vouchers, retail) -> {
            Map<String, BigDecimal> added = new java.util.LinkedHashMap<>(vouchers);
            if (retail.signum() == 0) {
                throw new VoucherRefusal("BASKET_EMPTY", "Add items to your basket before using a voucher");
            }
            for (JsonElement element : codes) {
                String typed = element.getAsString().trim();
                JsonObject voucher = voucher(typed);
                if (voucher == null) {
                    throw new VoucherRefusal("VOUCHER_NOT_FOUND", "The voucher code " + typed + " is not valid");
                }
                String code = voucher.get("code").getAsString();
                if (added.containsKey(code)) {
                    throw new VoucherRefusal("VOUCHER_ALREADY_APPLIED", "The voucher " + code + " is already on your basket");
                }
                BigDecimal minimum = new BigDecimal(voucher.get("minimumSpend").getAsString());
                if (retail.compareTo(minimum) < 0) {
                    throw new VoucherRefusal("MINIMUM_SPEND_NOT_MET", "Spend at least " + minimum.toPlainString() + " to use the voucher " + code);
                }
                BigDecimal left = retail.subtract(added.values().stream().reduce(BigDecimal.ZERO, BigDecimal::add)).max(BigDecimal.ZERO);
                added.put(code, new BigDecimal(voucher.get("savings").getAsString()).min(left));
            }
            vouchers.clear();
            vouchers.putAll(added);
        });
    }

    private JsonObject voucher(String typed) {
        for (JsonElement element : seed.getAsJsonArray("vouchers")) {
            if (element.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(typed)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
