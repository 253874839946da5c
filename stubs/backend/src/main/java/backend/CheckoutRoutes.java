// The checkout endpoints of the backend stand-in: vouchers on the basket, the caller's wallet of saved payment
// methods and placing the basket as an order (3D Secure for a card that asks for it), with their rules, over the Store's baskets and the data of checkout-seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class CheckoutRoutes implements BackendServer.Routes {

    private static final String VOUCHERS = "/v2/basket/vouchers";
    /** The active cart's vouchers (the checkout summary's apply voucher dialog and remove): answer the cart's checkout summary. */
    private static final String CART_VOUCHERS = "/v1/carts/active/vouchers";
    private static final String WALLET = "/v2/wallet";
    private static final String CHECKOUT = "/v1/checkout";
    private static final String CHECKOUT_WALK = "/v1/cow";
    private static final Pattern ORDER_PAYMENT = Pattern.compile("/v1/orders/([^/]+)/payment");
    private static final Pattern CARD_FORM = Pattern.compile("/v1/psps/card-form/([^/]+)");
    private static final Pattern CHALLENGE = Pattern.compile(CHECKOUT + "/3ds/([^/]+)");

    private final BackendServer server;
    private final Store store;
    private final JsonObject seed;
    /** Each caller's wallet (keyed by its Authorization token), a copy of the seeded one on first sight. */
    private final Map<String, JsonArray> wallets = new ConcurrentHashMap<>();
    /** The open 3DS challenges by id: whose payment with which card, and the result token once confirmed. */
    private final Map<String, Challenge> challenges = new ConcurrentHashMap<>();

    /** The open card forms by id: whose, and the card entered with its token once the form is saved. */
    private final Map<String, CardForm> cardForms = new ConcurrentHashMap<>();

    private static final class CardForm {
        final String caller;
        volatile String token;
        volatile String number;
        volatile String expiryMonth;
        volatile String expiryYear;

        CardForm(String caller) {
            this.caller = caller;
        }
    }

    private static final class Challenge {
        final String caller;
        final String walletItemId;
        volatile String resultToken;

        Challenge(String caller, String walletItemId) {
            this.caller = caller;
            this.walletItemId = walletItemId;
        }
    }

    CheckoutRoutes(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
        this.seed = BackendServer.seed("checkout-seed.json");
        store.checkoutParts = this::addCheckoutParts;
    }

    private void addCheckoutParts(String token, JsonObject basket) {
        JsonObject reservation = reservation(basket);
        if (reservation != null) {
            basket.add("bufferReservationMessageV2", reservation);
        }
        if (server.part(AccountRoutes.class).sessionUsername(token) != null) {
            basket.add("paymentChecks", paymentChecks(basket));
            JsonObject used = new JsonObject();
            used.add("appliedPaymentChecks", new JsonArray());
            used.add("removedPaymentChecks", new JsonArray());
            basket.add("basketPaymentChecks", used);
        }
    }

    /**
     * The checkout walk for the caller's basket: each seeded section with those of its products that are available and
     * not in the basket; a section left without products is left out, and so is a page left without sections.
     */
    private JsonObject checkoutWalk(String token) {
        java.util.Set<String> inBasket = new java.util.HashSet<>();
        for (JsonElement line : store.basket(token).getAsJsonArray("items")) {
            inBasket.add(line.getAsJsonObject().get("retailerProductId").getAsString());
        }
        JsonArray pages = new JsonArray();
        for (JsonElement seededPage : seed.getAsJsonObject("checkoutWalk").getAsJsonArray("pages")) {
            JsonArray sections = new JsonArray();
            for (JsonElement seededSection : seededPage.getAsJsonObject().getAsJsonArray("sections")) {
                JsonArray products = new JsonArray();
                for (JsonElement id : seededSection.getAsJsonObject().getAsJsonArray("products")) {
                    JsonObject product = store.catalogProduct(id.getAsString());
                    if (product != null && product.get("available").getAsBoolean() && !inBasket.contains(id.getAsString())) {
                        products.add(product);
                    }
                }
                if (products.size() > 0) {
                    JsonObject section = new JsonObject();
                    section.add("sectionTitle", seededSection.getAsJsonObject().get("sectionTitle"));
                    section.add("products", products);
                    sections.add(section);
                }
            }
            if (sections.size() > 0) {
                JsonObject page = seededPage.getAsJsonObject().deepCopy();
                page.add("sections", sections);
                pages.add(page);
            }
        }
        JsonObject walk = new JsonObject();
        walk.add("pages", pages);
        return walk;
    }

    /**
     * The caller's loyalty balance (the seed's) that its basket can use: at most the basket's total; none with a balance
     * of no points, below the seed's minimum units or a basket below its minimum spend.
     */
    private JsonObject applicableLoyalty(String token) {
        JsonObject totals = store.basket(token).getAsJsonObject("totals");
        return applicableLoyalty(token, new BigDecimal(totals.getAsJsonObject("totalPrice").get("amount").getAsString())
                .add(new BigDecimal(totals.getAsJsonObject("loyaltyPrice").get("amount").getAsString())));
    }

    /** The applicable loyalty for a basket whose total before its redeemed points is [total]. */
    private JsonObject applicableLoyalty(String token, BigDecimal total) {
        JsonObject rules = seed.getAsJsonObject("loyaltyRedeem");
        JsonObject balance = store.loyalty(token).getAsJsonObject("balance");
        int units = balance.get("units").getAsInt();
        int minUnits = rules.get("minUnits").getAsInt();
        BigDecimal money = new BigDecimal(balance.getAsJsonObject("money").get("amount").getAsString());
        BigDecimal perUnit = money.divide(BigDecimal.valueOf(Math.max(units, 1)), 4, java.math.RoundingMode.HALF_UP);
        BigDecimal minBasket = new BigDecimal(rules.get("minBasket").getAsString());
        String reason = units == 0 ? "BALANCE_ZERO"
                : units < minUnits || total.compareTo(minBasket) < 0 ? "APPLICABLE_ITEMS_BELOW_MIN"
                : money.compareTo(total) > 0 ? "MAX_USAGE_RESTRICTED" : null;
        BigDecimal savings = reason == null || reason.equals("MAX_USAGE_RESTRICTED") ? money.min(total) : BigDecimal.ZERO;
        JsonObject result = new JsonObject();
        result.add("balance", balance);
        result.add("minSpend", loyaltyAmount(minUnits, perUnit));
        result.add("shortfall", loyaltyAmount(Math.max(minUnits - units, 0), perUnit));
        result.add("applicableSavings", store.moneyOf(savings));
        if (reason != null) {
            JsonObject unused = new JsonObject();
            unused.addProperty("name", reason);
            unused.addProperty("message", String.format(rules.getAsJsonObject("messages").get(reason).getAsString(),
                    minBasket.subtract(total).max(BigDecimal.ZERO).toPlainString(), total.toPlainString(), minUnits));
            result.add("unusedUnitsReason", unused);
        }
        return result;
    }

    /**
     * Redeems the points the basket can use (its applicable loyalty's savings, which lower its total), refused when a
     * reason other than the usage cap leaves none; or takes the redeemed points off again, 404 when there are none.
     */
    private void redeemLoyalty(HttpExchange exchange, String token, boolean apply) throws IOException {
        JsonObject[] refusal = {null};
        JsonObject basket = store.changeBasketLoyalty(token, (redeemed, total) -> {
            if (!apply) {
                if (redeemed == null) refusal[0] = BackendServer.error("LOYALTY_NOT_APPLIED", "No points are used on the basket");
                return null;
            }
            JsonObject applicable = applicableLoyalty(token, total);
            JsonObject reason = applicable.getAsJsonObject("unusedUnitsReason");
            if (reason != null && !reason.get("name").getAsString().equals("MAX_USAGE_RESTRICTED")) {
                refusal[0] = BackendServer.error(reason.get("name").getAsString(), reason.get("message").getAsString());
                return redeemed;
            }
            JsonObject balance = applicable.getAsJsonObject("balance");
            BigDecimal money = new BigDecimal(balance.getAsJsonObject("money").get("amount").getAsString());
            BigDecimal savings = new BigDecimal(applicable.getAsJsonObject("applicableSavings").get("amount").getAsString());
            JsonObject points = new JsonObject();
            points.addProperty("units", savings.multiply(balance.get("units").getAsBigDecimal()).divide(money, 0, java.math.RoundingMode.DOWN).intValue());
            points.add("money", store.moneyOf(savings));
            points.add("display", balance.get("display"));
            return points;
        });
        server.send(exchange, refusal[0] == null ? 200 : apply ? 400 : 404, refusal[0] == null ? basket : refusal[0]);
    }

    /**
     * The loyalty the payment sheet converts: the applicable loyalty, the points the basket can take (its balance, at most
     * the basket's total before them), that total as the order's price and what one point is worth.
     */
    private JsonObject convertibleLoyalty(String token) {
        JsonObject totals = store.basket(token).getAsJsonObject("totals");
        BigDecimal total = new BigDecimal(totals.getAsJsonObject("totalPrice").get("amount").getAsString())
                .add(new BigDecimal(totals.getAsJsonObject("loyaltyPrice").get("amount").getAsString()));
        JsonObject result = applicableLoyalty(token, total);
        JsonObject balance = result.getAsJsonObject("balance");
        int units = balance.get("units").getAsInt();
        BigDecimal perUnit = new BigDecimal(balance.getAsJsonObject("money").get("amount").getAsString())
                .divide(BigDecimal.valueOf(Math.max(units, 1)), 4, java.math.RoundingMode.HALF_UP);
        int maxUnits = Math.min(units, total.divide(perUnit.max(new BigDecimal("0.0001")), 0, java.math.RoundingMode.DOWN).intValue());
        result.add("maxSpend", loyaltyAmount(maxUnits, perUnit));
        result.add("orderOfferedPrice", store.moneyOf(total));
        result.addProperty("spendConversionRate", perUnit.doubleValue());
        return result;
    }

    /**
     * Redeems the points asked for (`intendedPoints`) on the basket, in place of any redeemed before: refused for none or
     * fewer, more than the balance, points worth more than the basket's total before them, or a reason other than the
     * usage cap that leaves the balance unusable.
     */
    private void redeemPoints(HttpExchange exchange, String token, JsonObject request) throws IOException {
        int points = request.has("intendedPoints") ? request.get("intendedPoints").getAsInt() : 0;
        JsonObject[] refusal = {null};
        JsonObject basket = store.changeBasketLoyalty(token, (redeemed, total) -> {
            JsonObject applicable = applicableLoyalty(token, total);
            JsonObject reason = applicable.getAsJsonObject("unusedUnitsReason");
            JsonObject balance = applicable.getAsJsonObject("balance");
            int units = balance.get("units").getAsInt();
            BigDecimal value = new BigDecimal(balance.getAsJsonObject("money").get("amount").getAsString())
                    .multiply(BigDecimal.valueOf(points)).divide(BigDecimal.valueOf(Math.max(units, 1)), 2, java.math.RoundingMode.DOWN);
            if (reason != null && !reason.get("name").getAsString().equals("MAX_USAGE_RESTRICTED")) {
                refusal[0] = BackendServer.error(reason.get("name").getAsString(), reason.get("message").getAsString());
            } else if (points <= 0 || points > units) {
                refusal[0] = BackendServer.error("LOYALTY_POINTS_INVALID", "Use between 1 and " + units + " points");
            } else if (value.compareTo(total) > 0) {
                refusal[0] = BackendServer.error("LOYALTY_POINTS_ABOVE_TOTAL", "These points are worth more than the order");
            }
            if (refusal[0] != null) {
                return redeemed;
            }
            JsonObject used = new JsonObject();
            used.addProperty("units", points);
            used.add("money", store.moneyOf(value));
            used.add("display", balance.get("display"));
            return used;
        });
        server.send(exchange, refusal[0] == null ? 200 : 400, refusal[0] == null ? basket : refusal[0]);
    }

    /**
     * The financing plans a cart of [total] can be paid with (none below the seed's minimum spend): its fixed plans, and
     * each calculated plan's total (the cart's with the plan's yearly TIN, a fraction, over its months, plus its fee) in equal months;
     * offered for the seed's days from the store's clock.
     */
    JsonObject financingOptions(BigDecimal total) {
        return financingOptions(total, new BigDecimal(seed.getAsJsonObject("financingPlans").get("minimumSpend").getAsString()), null);
    }

    /** The same for an amount of at least [minimum], of the plans [only] names (null: all of them). */
    JsonObject financingOptions(BigDecimal total, BigDecimal minimum, java.util.Collection<String> only) {
        JsonObject plans = seed.getAsJsonObject("financingPlans");
        JsonObject result = new JsonObject();
        JsonArray fixed = new JsonArray();
        JsonArray calculated = new JsonArray();
        if (total.compareTo(minimum) >= 0) {
            for (JsonElement element : plans.getAsJsonArray("fixed")) {
                if (only == null || only.contains(element.getAsJsonObject().get("retailerFinancingPlanId").getAsString())) {
                    fixed.add(element.deepCopy());
                }
            }
            String end = store.clock.instant().plus(java.time.Duration.ofDays(plans.get("offerDays").getAsLong())).toString();
            for (JsonElement element : plans.getAsJsonArray("calculated")) {
                JsonObject plan = element.getAsJsonObject();
                if (only != null && !only.contains(plan.get("retailerFinancingPlanId").getAsString())) {
                    continue;
                }
                int months = plan.get("months").getAsInt();
                BigDecimal fee = new BigDecimal(plan.get("commissionFee").getAsString());
                BigDecimal interest = total.multiply(new BigDecimal(plan.get("tin").getAsString())).multiply(BigDecimal.valueOf(months))
                        .divide(BigDecimal.valueOf(12), 2, java.math.RoundingMode.HALF_UP);
                BigDecimal planTotal = total.add(interest).add(fee);
                JsonObject option = new JsonObject();
                option.add("retailerFinancingPlanId", plan.get("retailerFinancingPlanId"));
                option.add("displayName", plan.get("displayName"));
                option.add("monthlyAmount", store.moneyOf(planTotal.divide(BigDecimal.valueOf(months), 2, java.math.RoundingMode.UP)));
                option.add("totalAmount", store.moneyOf(planTotal));
                option.addProperty("offerAvailabilityEnd", end);
                JsonArray rates = new JsonArray();
                for (String rate : new String[] {"tin", "tae"}) {
                    JsonObject r = new JsonObject();
                    r.addProperty("name", rate.toUpperCase());
                    r.add("value", plan.get(rate));
                    r.addProperty("accessibilityLabel", rate.toUpperCase() + " " + plan.get(rate).getAsBigDecimal().movePointRight(2).stripTrailingZeros().toPlainString() + "%");
                    rates.add(r);
                }
                option.add("interestRates", rates);
                option.add("commissionFee", store.moneyOf(fee));
                option.addProperty("period", months);
                calculated.add(option);
            }
        }
        result.add("fixedFinancingPlans", fixed);
        result.add("calculatedFinancingPlans", calculated);
        return result;
    }

    /**
     * The total-may-change card of a cart whose lines hold a product of the seed's categories (substituted or weighed:
     * `checkout-seed.json`'s `totalMayChange`), else null.
     */
    JsonObject totalMayChange(JsonArray lines) {
        JsonObject card = seed.getAsJsonObject("totalMayChange");
        for (JsonElement line : lines) {
            JsonObject product = store.catalogProduct(line.getAsJsonObject().get("retailerProductId").getAsString());
            if (product != null && card.getAsJsonArray("categories").contains(product.getAsJsonArray("categoryPath").get(0))) {
                JsonObject result = card.deepCopy();
                result.remove("categories");
                return result;
            }
        }
        return null;
    }

    private JsonObject loyaltyAmount(int units, BigDecimal perUnit) {
        JsonObject amount = new JsonObject();
        amount.addProperty("units", units);
        amount.add("money", store.moneyOf(perUnit.multiply(BigDecimal.valueOf(units)).setScale(2, java.math.RoundingMode.HALF_UP)));
        amount.addProperty("display", "MONEY");
        return amount;
    }

    /**
     * A signed-in caller's payment checks (the seed's) that have not expired: those whose minimum spend the basket's total
     * reaches can pay for it, the others tell what is left to spend; the checks pay at most the total.
     */
    private JsonObject paymentChecks(JsonObject basket) {
        BigDecimal total = new BigDecimal(basket.getAsJsonObject("totals").getAsJsonObject("totalPrice").get("amount").getAsString());
        JsonArray available = new JsonArray();
        JsonArray unavailable = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("paymentChecks")) {
            JsonObject check = element.getAsJsonObject();
            if (java.time.Instant.parse(check.get("expiryDate").getAsString()).isBefore(store.clock.instant())) {
                continue;
            }
            BigDecimal left = new BigDecimal(check.get("minimumSpend").getAsString()).subtract(total);
            JsonObject offered = new JsonObject();
            offered.add("paymentCheckId", check.get("paymentCheckId"));
            offered.add("paymentCheckAmount", store.moneyOf(new BigDecimal(check.get("amount").getAsString())));
            offered.add("expiryDate", check.get("expiryDate"));
            offered.add("remainingToApply", store.moneyOf(left.max(BigDecimal.ZERO)));
            (left.signum() > 0 ? unavailable : available).add(offered);
        }
        JsonObject checks = new JsonObject();
        checks.add("availablePaymentChecks", available);
        checks.add("unavailablePaymentChecks", unavailable);
        checks.add("maxRedeemAmount", store.moneyOf(total));
        return checks;
    }

    /**
     * The card reservation of a basket with lines and a slot: the card is reserved for its total plus the seed's
     * buffer (weighed items and substitutes may cost more), told on the payment card and, on loading the summary, in
     * a sheet.
     */
    private JsonObject reservation(JsonObject basket) {
        JsonObject buffer = seed.getAsJsonObject("bufferReservation");
        if (basket.getAsJsonArray("items").isEmpty() || !basket.getAsJsonObject("checkout").has("delivery")) {
            return null;
        }
        BigDecimal total = new BigDecimal(basket.getAsJsonObject("totals").getAsJsonObject("totalPrice").get("amount").getAsString());
        BigDecimal percent = buffer.get("percent").getAsBigDecimal();
        String reserved = total.multiply(percent.add(BigDecimal.valueOf(100))).divide(BigDecimal.valueOf(100), 2, java.math.RoundingMode.HALF_UP).toPlainString();
        JsonObject modal = new JsonObject();
        modal.addProperty("title", buffer.get("title").getAsString());
        modal.addProperty("description", String.format(buffer.get("description").getAsString(), reserved, percent.toPlainString()));
        JsonObject card = new JsonObject();
        card.addProperty("description", String.format(buffer.get("card").getAsString(), reserved));
        JsonObject reservation = new JsonObject();
        reservation.add("modal", modal);
        reservation.add("card", card);
        reservation.addProperty("showModalOnLoading", buffer.get("showModalOnLoading").getAsBoolean());
        return reservation;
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
        if (path.equals(CHECKOUT_WALK) && method.equals("GET")) {
            server.send(exchange, 200, checkoutWalk(token));
            return true;
        }
        boolean cart = path.startsWith(CART_VOUCHERS);
        if ((path.equals(VOUCHERS) || path.equals(CART_VOUCHERS)) && method.equals("POST")) {
            JsonElement request = JsonParser.parseString(BackendServer.body(exchange));
            JsonArray codes = cart ? request.getAsJsonObject().getAsJsonArray("voucherIds") : request.getAsJsonArray();
            try {
                JsonObject basket = addVouchers(token, codes);
                server.send(exchange, 200, cart ? server.part(AddressRoutes.class).slots.checkoutSummary(token) : basket);
            } catch (VoucherRefusal e) {
                JsonObject body = BackendServer.error(e.reason, e.getMessage());
                body.addProperty("message", e.getMessage());
                body.addProperty("error", e.reason);
                server.send(exchange, 400, body);
            }
            return true;
        }
        if ((path.startsWith(VOUCHERS + "/") || path.startsWith(CART_VOUCHERS + "/")) && method.equals("DELETE")) {
            String code = path.substring(path.lastIndexOf('/') + 1);
            boolean[] removed = {false};
            JsonObject basket = store.changeBasketVouchers(token, (vouchers, retail) -> removed[0] = vouchers.remove(code) != null);
            if (removed[0]) {
                server.send(exchange, 200, cart ? server.part(AddressRoutes.class).slots.checkoutSummary(token) : basket);
            } else {
                server.send(exchange, 404, BackendServer.error("VOUCHER_NOT_APPLIED", "Voucher " + code + " is not on the basket"));
            }
            return true;
        }
        if (path.equals(CHECKOUT) && method.equals("POST")) {
            String body = BackendServer.body(exchange);
            JsonElement request = body.isBlank() ? null : JsonParser.parseString(body);
            JsonObject payment = request != null && request.isJsonObject() ? request.getAsJsonObject().getAsJsonObject("payment") : null;
            JsonObject walletItem = payment == null || !payment.has("paymentId") ? null : walletItem(token, payment.get("paymentId").getAsString());
            if (walletItem != null && walletItem.has("threeDSecure") && walletItem.get("threeDSecure").getAsBoolean()) {
                challenge(exchange, token, walletItem);
            } else {
                checkout(exchange, token, walletItem);
            }
            return true;
        }
        Matcher challenge = CHALLENGE.matcher(path);
        if (challenge.matches() && method.equals("GET")) {
            String id = challenge.group(1);
            sendHtml(exchange, challenges.containsKey(id) ? 200 : 404, challenges.containsKey(id)
                    ? "<h1>Confirm your payment</h1><form method=\"post\"><button name=\"action\" value=\"approve\">Confirm</button>"
                    + "<button name=\"action\" value=\"cancel\">Cancel</button></form>" : "<p>No such payment</p>");
            return true;
        }
        if (challenge.matches() && method.equals("POST")) {
            answerChallenge(exchange, challenge.group(1), BackendServer.params(BackendServer.body(exchange)).get("action"));
            return true;
        }
        if (path.equals(CHECKOUT + "/complete3ds") && method.equals("POST")) {
            JsonObject request = JsonParser.parseString(BackendServer.body(exchange)).getAsJsonObject();
            String resultToken = null;
            for (JsonElement detail : request.has("details") ? request.getAsJsonArray("details") : new JsonArray()) {
                if ("resultToken".equals(detail.getAsJsonObject().get("key").getAsString())) {
                    resultToken = detail.getAsJsonObject().get("value").getAsString();
                }
            }
            Challenge approved = null;
            for (Map.Entry<String, Challenge> entry : challenges.entrySet()) {
                if (entry.getValue().resultToken != null && entry.getValue().resultToken.equals(resultToken)
                        && entry.getValue().caller.equals(String.valueOf(token)) && challenges.remove(entry.getKey(), entry.getValue())) {
                    approved = entry.getValue();
                }
            }
            if (approved == null && server.part(BasketRoutes.class).addBulkQuickCart(exchange, String.valueOf(token), resultToken)) return true;
            if (approved == null) {
                server.send(exchange, 400, BackendServer.error("THREE_DS_FAILED", "The payment was not confirmed"));
            } else {
                checkout(exchange, token, walletItem(token, approved.walletItemId));
            }
            return true;
        }
        Matcher orderPayment = ORDER_PAYMENT.matcher(path);
        if (orderPayment.matches() && method.equals("PUT")) {
            updateFailedPayment(exchange, token, orderPayment.group(1), JsonParser.parseString(BackendServer.body(exchange)).getAsJsonObject());
            return true;
        }
        if (path.equals("/v1/psps") && method.equals("GET")) {
            server.send(exchange, 200, seed.getAsJsonArray("psps"));
            return true;
        }
        if (path.equals("/v1/psps/card-form-location") && method.equals("GET")) {
            cardFormLocation(exchange, token, query.get("psp"));
            return true;
        }
        Matcher form = CARD_FORM.matcher(path);
        if (form.matches() && method.equals("GET")) {
            sendHtml(exchange, cardForms.containsKey(form.group(1)) ? 200 : 404, cardForms.containsKey(form.group(1))
                    ? "<h1>Add a card</h1><form method=\"post\"><input name=\"number\" placeholder=\"Card number\">"
                    + "<input name=\"expiryMonth\" placeholder=\"MM\"><input name=\"expiryYear\" placeholder=\"YYYY\">"
                    + "<button name=\"action\" value=\"save\">Save card</button><button name=\"action\" value=\"cancel\">Cancel</button></form>"
                    : "<p>No such card form</p>");
            return true;
        }
        if (form.matches() && method.equals("POST")) {
            submitCardForm(exchange, form.group(1), BackendServer.params(BackendServer.body(exchange)));
            return true;
        }
        if (path.equals(WALLET + "/item") && method.equals("POST")) {
            String cardToken = JsonParser.parseString(BackendServer.body(exchange)).getAsJsonObject().get("token").getAsString();
            CardForm card = null;
            for (Map.Entry<String, CardForm> entry : cardForms.entrySet()) {
                if (cardToken.equals(entry.getValue().token) && entry.getValue().caller.equals(String.valueOf(token))
                        && cardForms.remove(entry.getKey(), entry.getValue())) {
                    card = entry.getValue();
                }
            }
            if (card == null) {
                server.send(exchange, 400, BackendServer.error("CARD_TOKEN_INVALID", "No card was saved under this token"));
            } else {
                server.send(exchange, 200, addCard(token, card));
            }
            return true;
        }
        String username = server.part(AccountRoutes.class).sessionUsername(token);
        if (path.equals("/v1/carts/active/checkout-summary-terms") && method.equals("GET") && username != null) {
            // the terms a signed-in caller accepts with the order (the seed's)
            server.send(exchange, 200, seed.getAsJsonObject("checkoutSummaryTerms"));
            return true;
        }
        if (path.equals("/v1/basket/loyalty/applicable") && method.equals("GET") && username != null) {
            server.send(exchange, 200, applicableLoyalty(token));
            return true;
        }
        if (path.equals("/v2/basket/loyalty/applicable") && method.equals("GET") && username != null) {
            server.send(exchange, 200, convertibleLoyalty(token));
            return true;
        }
        if (path.equals("/v3/basket/loyalty") && method.equals("POST") && username != null) {
            redeemPoints(exchange, token, JsonParser.parseString(BackendServer.body(exchange)).getAsJsonObject());
            return true;
        }
        if (path.equals("/v2/basket/loyalty") && (method.equals("POST") || method.equals("DELETE")) && username != null) {
            redeemLoyalty(exchange, token, method.equals("POST"));
            return true;
        }
        if (path.equals("/v1/orders/failed-payments") && method.equals("GET") && username != null) {
            // The signed-in user's placed orders whose payment failed (OrdersRoutes)
            JsonArray failed = new JsonArray();
            for (JsonObject order : server.part(OrdersRoutes.class).ordersOf(username)) {
                if (order.has("paymentStatus") && "PAYMENT_FAILED".equals(order.get("paymentStatus").getAsString())) {
                    JsonObject payment = new JsonObject();
                    payment.add("orderId", order.get("id"));
                    failed.add(payment);
                }
            }
            JsonObject result = new JsonObject();
            result.add("failedPayments", failed);
            server.send(exchange, 200, result);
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

    /**
     * Places the caller's basket as an order, paid with a saved payment method of its wallet: the caller must be signed
     * in, the basket must be checkoutable (items, the minimum order value) with a slot held or booked, and the method must be
     * one of its wallet's, not expired. The order goes to the user's orders (OrdersRoutes) at the basket's prices,
     * the basket is emptied of items and vouchers and the booking is the order's. An order edit's basket saves into that order.
     */
    private void checkout(HttpExchange exchange, String token, JsonObject walletItem) throws IOException {
        String username = server.part(AccountRoutes.class).sessionUsername(token);
        if (username == null) {
            server.send(exchange, 401, BackendServer.error("UNAUTHORIZED", "Not logged in"));
            return;
        }
        AddressRoutes addresses = server.part(AddressRoutes.class);
        JsonObject basket = store.basket(token);
        JsonObject checkout = basket.getAsJsonObject("checkout");
        String refusal = basket.getAsJsonArray("items").isEmpty() ? "BASKET_EMPTY"
                : !checkout.get("canCheckout").getAsBoolean() ? "MINIMUM_ORDER_VALUE_NOT_MET"
                : !checkout.has("fulfillment") ? "NO_SLOT_BOOKED"
                : walletItem == null ? "PAYMENT_METHOD_NOT_FOUND"
                : walletItem.get("expired").getAsBoolean() ? "PAYMENT_METHOD_EXPIRED" : null;
        if (refusal != null) {
            server.send(exchange, 400, BackendServer.error(refusal, "The order can't be placed: " + refusal));
            return;
        }
        JsonObject fulfillment = checkout.getAsJsonObject("fulfillment");
        JsonObject delivery = checkout.getAsJsonObject("delivery");
        JsonArray lines = new JsonArray();
        JsonArray products = new JsonArray();
        int count = 0;
        for (JsonElement element : basket.getAsJsonArray("items")) {
            String id = element.getAsJsonObject().get("retailerProductId").getAsString();
            int quantity = element.getAsJsonObject().get("quantity").getAsInt();
            JsonObject line = new JsonObject();
            line.addProperty("retailerProductId", id);
            line.addProperty("quantity", quantity);
            line.addProperty("price", store.unitPrice(id).toPlainString());
            lines.add(line);
            JsonObject product = store.listedProduct(id);
            JsonObject updated = new JsonObject();
            updated.addProperty("retailerProductId", id);
            updated.add("name", product.get("description"));
            updated.addProperty("quantity", quantity);
            updated.add("price", store.moneyOf(store.unitPrice(id)));
            products.add(updated);
            count += quantity;
        }
        BigDecimal slotCost = new BigDecimal(delivery.getAsJsonObject("cost").get("amount").getAsString());
        BigDecimal items = new BigDecimal(basket.getAsJsonObject("totals").getAsJsonObject("totalPrice").get("amount").getAsString());
        BigDecimal savings = new BigDecimal(basket.getAsJsonObject("totals").getAsJsonObject("savingsPrice").get("amount").getAsString())
                .add(new BigDecimal(basket.getAsJsonObject("totals").getAsJsonObject("loyaltyPrice").get("amount").getAsString()));
        String start = fulfillment.get("startDate").getAsString();
        String cutoff = java.time.OffsetDateTime.parse(start).minusDays(1).withHour(23).withMinute(0).toString();
        boolean collection = "CUSTOMER_COLLECTION".equals(fulfillment.get("deliveryMethod").getAsString());
        JsonObject address = new JsonObject();
        address.add("id", fulfillment.get("addressId"));
        address.add("name", fulfillment.get("addressNickname"));
        address.add("address", delivery.getAsJsonObject("address").get("details"));
        address.addProperty("isCollection", collection);
        JsonObject slot = new JsonObject();
        slot.addProperty("startDate", start);
        slot.add("endDate", fulfillment.get("endDate"));
        slot.addProperty("cutoffDate", cutoff);
        slot.addProperty("cost", slotCost.toPlainString());
        JsonObject order = new JsonObject();
        order.addProperty("username", username);
        order.addProperty("status", "FUTURE");
        order.addProperty("statusMessage", "Order placed");
        order.addProperty("isEditable", true);
        order.add("address", address);
        order.add("slot", slot);
        order.addProperty("paymentStatus", "PAYMENT_PENDING");
        order.addProperty("savings", savings.toPlainString());
        order.add("lines", lines);
        String edited = store.editedOrder(token);
        String orderId = edited != null ? server.part(OrdersRoutes.class).saveEdit(username, edited, order) : server.part(OrdersRoutes.class).place(order);
        store.clearBasket(token);
        if (edited != null) store.endOrderEdit(token);
        store.changeBasketVouchers(token, (vouchers, retail) -> vouchers.clear());
        store.changeBasketLoyalty(token, (redeemed, left) -> null);
        addresses.slots.releaseBooking(token);

        BigDecimal total = items.add(slotCost);
        JsonObject result = new JsonObject();
        result.addProperty("orderId", orderId);
        result.addProperty("cutoffDate", cutoff);
        result.addProperty("items", count);
        result.add("deliveryType", fulfillment.get("deliveryType"));
        result.add("retailPrice", basket.getAsJsonObject("totals").get("itemsRetailPrice"));
        result.add("finalPrice", store.moneyOf(total));
        result.add("totalPrice", store.moneyOf(total));
        result.addProperty("isEdit", edited != null);
        JsonObject delta = new JsonObject();
        delta.add("updatedProducts", products);
        delta.add("updatedOrderTotal", store.moneyOf(total));
        result.add("delta", delta);
        JsonObject charge = new JsonObject();
        charge.addProperty("type", "DELIVERY");
        charge.add("amount", store.moneyOf(slotCost));
        JsonArray charges = new JsonArray();
        charges.add(charge);
        result.add("charges", charges);
        JsonArray vouchers = new JsonArray();
        for (JsonElement applied : basket.getAsJsonArray("vouchers")) {
            JsonObject voucher = new JsonObject();
            voucher.add("id", applied.getAsJsonObject().get("voucherId"));
            voucher.add("amount", applied.getAsJsonObject().get("savings"));
            vouchers.add(voucher);
        }
        result.add("vouchers", vouchers);
        JsonObject paymentInfo = new JsonObject();
        paymentInfo.add("paymentId", walletItem.get("walletItemId"));
        paymentInfo.addProperty("paymentStatus", "PAYMENT_PENDING");
        paymentInfo.add("method", walletItem.get("method"));
        paymentInfo.add("fundingInstrumentId", walletItem.get("fundingInstrumentId"));
        paymentInfo.add("cardType", walletItem.get("type"));
        result.add("paymentInfo", paymentInfo);
        server.send(exchange, 200, result);
    }

    /**
     * A card that asks for 3D Secure: the caller gets a challenge (201) whose page confirms or cancels the payment; the
     * confirmation's result token, sent once to complete3ds by the same caller, places the order.
     */
    private void challenge(HttpExchange exchange, String token, JsonObject walletItem) throws IOException {
        String id = UUID.randomUUID().toString();
        challenges.put(id, new Challenge(String.valueOf(token), walletItem.get("walletItemId").getAsString()));
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + CHECKOUT + "/3ds/";
        JsonObject result = new JsonObject();
        result.addProperty("psp", "PspWeb");
        result.addProperty("pspWebUrl", base + id);
        result.addProperty("successRedirect", base + "done");
        result.addProperty("successParam", "resultToken");
        result.addProperty("errorRedirect", base + "failed");
        result.addProperty("cancelledRedirect", base + "cancelled");
        server.send(exchange, 201, result);
    }

    private void answerChallenge(HttpExchange exchange, String id, String action) throws IOException {
        Challenge challenge = challenges.get(id);
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + CHECKOUT + "/3ds/";
        String location;
        if (challenge == null) {
            location = base + "failed";
        } else if ("approve".equals(action)) {
            challenge.resultToken = UUID.randomUUID().toString();
            location = base + "done?resultToken=" + challenge.resultToken;
        } else {
            challenges.remove(id);
            location = base + "cancelled";
        }
        exchange.getResponseHeaders().set("Location", location);
        exchange.sendResponseHeaders(302, -1);
    }

    /**
     * Pays a placed order whose payment failed with another saved card of the caller's wallet: the order must be the
     * user's and its payment failed, the card not expired and not the one it failed on; its payment is then pending
     * on that card.
     */
    private void updateFailedPayment(HttpExchange exchange, String token, String orderId, JsonObject request) throws IOException {
        String username = server.part(AccountRoutes.class).sessionUsername(token);
        if (username == null) {
            server.send(exchange, 401, BackendServer.error("UNAUTHORIZED", "Not logged in"));
            return;
        }
        OrdersRoutes orders = server.part(OrdersRoutes.class);
        JsonObject order = orders.orderOf(username, orderId);
        JsonObject card = request.has("walletItemId") ? walletItem(token, request.get("walletItemId").getAsString()) : null;
        synchronized (orders) {
            String refusal = order == null ? "ORDER_NOT_FOUND"
                    : !"PAYMENT_FAILED".equals(order.get("paymentStatus").getAsString()) ? "PAYMENT_NOT_FAILED"
                    : card == null ? "PAYMENT_METHOD_NOT_FOUND"
                    : card.get("expired").getAsBoolean() ? "PAYMENT_METHOD_EXPIRED"
                    : card.get("fundingInstrumentId").equals(order.get("fundingInstrumentId")) ? "PAYMENT_METHOD_FAILED_BEFORE" : null;
            if (refusal != null) {
                server.send(exchange, order == null ? 404 : 400, BackendServer.error(refusal, "The payment can't be updated: " + refusal));
                return;
            }
            order.addProperty("paymentStatus", "PAYMENT_PENDING");
            order.addProperty("statusMessage", "Order placed");
            order.add("fundingInstrumentId", card.get("fundingInstrumentId"));
        }
        server.send(exchange, 200, new JsonObject());
    }

    /** Where a provider's card form is (a form of the caller's own) and where it returns; 404 for a provider without one. */
    private void cardFormLocation(HttpExchange exchange, String token, String psp) throws IOException {
        boolean known = false;
        for (JsonElement provider : seed.getAsJsonArray("psps")) {
            known |= provider.getAsJsonObject().get("type").getAsString().equals(psp) && provider.getAsJsonObject().get("usesCardForm").getAsBoolean();
        }
        if (!known) {
            server.send(exchange, 404, BackendServer.error("PSP_NOT_FOUND", "No card form for " + psp));
            return;
        }
        String id = UUID.randomUUID().toString();
        cardForms.put(id, new CardForm(String.valueOf(token)));
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/v1/psps/card-form/";
        JsonObject result = new JsonObject();
        result.addProperty("location", base + id);
        result.addProperty("redirectUrl", base + "return/");
        server.send(exchange, 200, result);
    }

    /**
     * The card form's submission: a card number of 13 to 19 digits that passes the Luhn check and an expiry month not
     * past gives a one-time token (tokenizationFinished); else the form returns its error (tokenizationError).
     */
    private void submitCardForm(HttpExchange exchange, String id, Map<String, String> form) throws IOException {
        CardForm card = cardForms.get(id);
        String back = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/v1/psps/card-form/return/";
        String number = form.getOrDefault("number", "").replace(" ", "");
        String location;
        if (card == null) {
            location = back + "tokenizationError?errorMessage=" + java.net.URLEncoder.encode("The card form has expired", StandardCharsets.UTF_8);
        } else if (!"save".equals(form.get("action"))) {
            cardForms.remove(id);
            location = back + "tokenizationCancelled";
        } else {
            String error = !number.matches("\\d{13,19}") || !luhn(number) ? "The card number is not valid"
                    : !expiryValid(form.get("expiryMonth"), form.get("expiryYear")) ? "The card has expired" : null;
            if (error != null) {
                location = back + "tokenizationError?errorMessage=" + java.net.URLEncoder.encode(error, StandardCharsets.UTF_8);
            } else {
                card.number = number;
                card.expiryMonth = String.format("%02d", Integer.parseInt(form.get("expiryMonth")));
                card.expiryYear = form.get("expiryYear");
                card.token = UUID.randomUUID().toString();
                location = back + "tokenizationFinished?resultToken=" + card.token;
            }
        }
        exchange.getResponseHeaders().set("Location", location);
        exchange.sendResponseHeaders(302, -1);
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? digit : digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
        }
        return sum % 10 == 0;
    }

    private static boolean expiryValid(String month, String year) {
        try {
            java.time.YearMonth expiry = java.time.YearMonth.of(Integer.parseInt(year), Integer.parseInt(month));
            return !expiry.isBefore(java.time.YearMonth.now());
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The saved card as a wallet item of the caller: its brand from the number, the default when the wallet has none. */
    private JsonObject addCard(String token, CardForm card) {
        JsonArray items = wallet(token);
        String last4 = card.number.substring(card.number.length() - 4);
        String type = card.number.startsWith("4") ? "VISA" : card.number.matches("5[1-5].*|2[2-7].*") ? "MASTERCARD" : card.number.matches("3[47].*") ? "AMEX" : "CARD";
        JsonObject item = new JsonObject();
        synchronized (items) {
            boolean hasDefault = false;
            for (JsonElement existing : items) {
                hasDefault |= existing.getAsJsonObject().get("default").getAsBoolean();
            }
            item.addProperty("walletItemId", "wi-" + type.toLowerCase() + "-" + last4 + "-" + (items.size() + 1));
            item.addProperty("fundingInstrumentId", "fi-" + UUID.randomUUID());
            item.addProperty("default", !hasDefault);
            item.addProperty("type", type);
            item.addProperty("title", type.charAt(0) + type.substring(1).toLowerCase() + " ending " + last4);
            item.addProperty("method", "CARD_TOKEN");
            item.addProperty("expiryMonth", card.expiryMonth);
            item.addProperty("expiryYear", card.expiryYear);
            item.addProperty("expired", false);
            items.add(item);
        }
        return item;
    }

    private static void sendHtml(HttpExchange exchange, int status, String body) throws IOException {
        BackendServer.sendHtml(exchange, status, "<!doctype html><html><body>" + body + "</body></html>");
    }

    private JsonObject walletItem(String token, String id) {
        JsonArray items = wallet(token);
        synchronized (items) {
            for (JsonElement item : items) {
                if (item.getAsJsonObject().get("walletItemId").getAsString().equals(id)) {
                    return item.getAsJsonObject();
                }
            }
        }
        return null;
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
