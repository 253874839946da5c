package backend;

// The slot booking endpoints over the seed's slot calendar: the slots of an address's days that can still be booked,
// which days have one, holding a slot for an address of the caller (a slot holds as many bookings as its capacity,
// holds of other callers count until they expire) and confirming the hold, which books the slot and frees the
// caller's earlier one. The caller's unexpired hold (else its booking) is its basket's fulfillment and delivery (updatable until the
// slot's cut-off, its start less the lead time). The user details the
// booking walk asks for: none are missing for a signed-in caller (the seed account has its name and email). A signed-in
// caller's delivery pass is the seed's while it has not expired.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SlotRoutes implements BackendServer.Routes {

    private static final Pattern AVAILABILITY = Pattern.compile("/v2/addresses/([^/]+)/availability");
    private static final Pattern OVERVIEW = Pattern.compile("/v1/addresses/([^/]+)/availability/overview");
    /** The newer slot screens' availability: an address's bookable slots over the days that can be booked. */
    private static final Pattern DESTINATION_SLOTS = Pattern.compile("/v2/delivery-destinations/([^/]+)/slots");
    private final BackendServer server;
    private final Store store;
    private final AddressRoutes addresses;
    /** Slots held and not yet confirmed, by the hold's token. */
    private final Map<String, Hold> holds = new ConcurrentHashMap<>();
    /** The slot each caller has booked, by its token. */
    private final Map<String, Hold> booked = new ConcurrentHashMap<>();

    private static final class Hold {
        String caller;
        String slotId;
        JsonObject address;
        ZonedDateTime expiry;
    }

    SlotRoutes(BackendServer server, Store store, AddressRoutes addresses) {
        this.server = server;
        this.store = store;
        this.addresses = addresses;
        store.fulfillments = this::fulfillment;
        store.deliveries = this::delivery;
        store.editDestinations = this::editDestination;
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        if (path.equals("/v1/user/subscriptions/delivery/active") && method.equals("GET")) {
            if (store.isSession(BackendServer.sessionToken(exchange))) {
                server.send(exchange, 200, deliveryPass());
            } else {
                server.send(exchange, 401, BackendServer.error("UNAUTHORIZED", "No caller"));
            }
            return true;
        }
        if (path.equals("/v4/slot/next-available") && method.equals("GET")) {
            nextAvailable(exchange, BackendServer.sessionToken(exchange), query.get("deliveryDestinationId"));
            return true;
        }
        if (path.equals("/v1/carts/active/checkout-summary") && method.equals("GET")) {
            server.send(exchange, 200, checkoutSummary(BackendServer.sessionToken(exchange)));
            return true;
        }
        Matcher m;
        if ((m = DESTINATION_SLOTS.matcher(path)).matches() && method.equals("GET")) {
            String token = BackendServer.sessionToken(exchange);
            JsonObject address = address(token, m.group(1));
            if (address == null) {
                server.send(exchange, 404, BackendServer.error("ADDRESS_NOT_FOUND", "No address " + m.group(1)));
                return true;
            }
            JsonArray standard = new JsonArray();
            for (JsonElement element : availability(token, today(), bookableDays()).getAsJsonArray("slots")) {
                JsonObject slot = element.getAsJsonObject();
                JsonObject window = new JsonObject();
                window.add("startTime", slot.get("startDate"));
                window.add("endTime", slot.get("endDate"));
                JsonObject newer = new JsonObject();
                newer.add("slotId", slot.get("id"));
                newer.add("slotWindow", window);
                newer.add("deliveryPrice", slot.get("price"));
                newer.addProperty("carrierId", "");
                newer.add("attributes", new JsonArray());
                standard.add(newer);
            }
            JsonObject result = new JsonObject();
            result.add("standardSlots", standard);
            result.add("onDemandSlots", new JsonArray());
            result.add("taxesNotIncludedMessage", null);
            result.addProperty("checkoutGroupsChanged", false);
            result.add("carriers", new JsonArray());
            server.send(exchange, 200, result);
            return true;
        }
        boolean availability = (m = AVAILABILITY.matcher(path)).matches();
        boolean overview = !availability && (m = OVERVIEW.matcher(path)).matches();
        boolean book = path.equals("/v2/slot") && method.equals("POST");
        boolean confirm = path.equals("/v1/slot/change/confirm") && method.equals("PUT");
        // The newer booking's hold (its token the draft basket's id), its confirmation and its cancel.
        boolean newer = path.equals("/v4/slot") && method.equals("POST");
        book |= newer;
        confirm |= path.equals("/v2/slot/change/confirm") && method.equals("PUT");
        boolean cancel = path.equals("/v1/slot/cancel") && method.equals("PUT");
        if (!(availability || overview) && !book && !confirm && !cancel || (availability || overview) && !method.equals("GET")) {
            return false;
        }
        String token = BackendServer.sessionToken(exchange);
        // Anyone may look at a collection point's slots; an address book's slots and holding a slot need the caller.
        if (!store.isSession(token) && !((availability || overview) && addresses.collectionPoint(m.group(1)) != null)) {
            server.send(exchange, 401, BackendServer.error("UNAUTHORIZED", "No caller"));
            return true;
        }
        if (availability || overview) {
            JsonObject address = address(token, m.group(1));
            if (address == null) {
                server.send(exchange, 404, BackendServer.error("ADDRESS_NOT_FOUND", "No address " + m.group(1)));
                return true;
            }
            LocalDate start;
            try {
                start = query.get("startDate") == null || query.get("startDate").isEmpty() ? today() : LocalDate.parse(query.get("startDate"));
            } catch (DateTimeParseException e) {
                server.send(exchange, 400, BackendServer.error("INVALID_DATE", "startDate " + query.get("startDate")));
                return true;
            }
            int days = overview ? bookableDays() : parseInt(query.get("noDays"), bookableDays());
            server.send(exchange, 200, overview ? overview(token, start, days) : availability(token, start, days));
            return true;
        }
        JsonObject request = JsonParser.parseString(BackendServer.body(exchange)).getAsJsonObject();
        if (book) {
            hold(exchange, token, request, newer);
        } else if (cancel) {
            Hold hold = holds.get(string(request, "draftBasketId"));
            if (hold == null || !hold.caller.equals(token)) {
                server.send(exchange, 404, BackendServer.error("RESERVATION_NOT_FOUND", "No slot is held for this draft basket"));
                return true;
            }
            holds.remove(string(request, "draftBasketId"));
            server.send(exchange, 204, null);
        } else {
            confirm(exchange, token, request);
        }
        return true;
    }

    /** The caller's delivery pass, the seed's until its expiry (then none), with the pass's messages and link. */
    private JsonObject deliveryPass() {
        JsonObject result = addresses.seed.getAsJsonObject("deliveryPass").deepCopy();
        JsonObject pass = result.getAsJsonObject("subscription");
        if (ZonedDateTime.parse(pass.get("expiry").getAsString()).isAfter(now())) {
            JsonObject plan = pass.getAsJsonObject("plan");
            plan.add("cost", store.moneyOf(new BigDecimal(plan.remove("amount").getAsString())));
        } else {
            result.add("subscription", null);
        }
        return result;
    }

    /** The address of the order that the caller's basket edits, its delivery destination; null without one. */
    private String editDestination(String token) {
        String username = server.part(AccountRoutes.class).sessionUsername(token);
        JsonObject order = username == null ? null : server.part(OrdersRoutes.class).orderOf(username, store.editedOrder(token));
        return order == null ? null : order.getAsJsonObject("address").get("id").getAsString();
    }

    /**
     * The first slot that the caller can book at the destination (one of its addresses or a collection point), from now
     * over the days that can be booked, with the address and its delivery method.
     */
    private void nextAvailable(HttpExchange exchange, String token, String addressId) throws IOException {
        JsonObject address = addressId == null ? null : address(token, addressId);
        if (address == null) {
            server.send(exchange, 404, BackendServer.error("ADDRESS_NOT_FOUND", "No address " + addressId));
            return;
        }
        for (LocalDate day = today(); day.isBefore(today().plusDays(bookableDays())); day = day.plusDays(1)) {
            for (JsonElement element : store.slotCalendar().getAsJsonArray("windows")) {
                String id = day.atTime(LocalTime.parse(element.getAsJsonObject().get("start").getAsString())).toString();
                if (bookable(token, id) != null) {
                    continue;
                }
                JsonObject times = slot(id, element.getAsJsonObject());
                JsonObject slotWindow = new JsonObject();
                slotWindow.add("startTime", times.get("startDate"));
                slotWindow.add("endTime", times.get("endDate"));
                JsonObject slot = new JsonObject();
                slot.addProperty("slotId", id);
                slot.addProperty("type", "STANDARD");
                slot.add("slotWindow", slotWindow);
                JsonObject addressDto = new JsonObject();
                for (String name : new String[] {"addressId", "address", "additionalInformation", "nickname", "notes"}) {
                    addressDto.add(name, address.get(name));
                }
                JsonObject delivery = new JsonObject();
                delivery.add("address", addressDto);
                delivery.addProperty("deliveryMethod", address.has("deliverable") ? "HOME_DELIVERY" : "CUSTOMER_COLLECTION");
                JsonObject result = new JsonObject();
                result.add("slot", slot);
                result.add("delivery", delivery);
                server.send(exchange, 200, result);
                return;
            }
        }
        server.send(exchange, 404, BackendServer.error("NO_SLOTS_AVAILABLE", "Every slot is booked"));
    }

    /** The slot the caller has booked (its id), or null. */
    String bookedSlot(String token) {
        Hold hold = booked.get(token);
        return hold == null ? null : hold.slotId;
    }

    /**
     * The caller's reservation becomes its placed order's: a held slot is booked as confirming books it, and the basket
     * no longer carries the reservation (its slot stays taken).
     */
    void releaseBooking(String token) {
        Hold hold = reservation(token, now());
        Hold earlier = booked.remove(token);
        if (hold != null && hold != earlier) {
            holds.values().remove(hold);
            if (earlier != null) {
                store.changeSlotBookings(earlier.slotId, -1);
            }
            store.changeSlotBookings(hold.slotId, 1);
        }
    }

    /** The caller's latest unexpired hold, else its booked slot, as a basket's fulfillment; null when it has neither. */
    private JsonObject fulfillment(String token) {
        if (token == null) {
            return null;
        }
        ZonedDateTime now = now();
        Hold hold = reservation(token, now);
        if (hold == null) {
            return null;
        }
        JsonObject window = window(hold.slotId);
        ZonedDateTime start = LocalDateTime.parse(hold.slotId).atZone(zone());
        JsonObject result = new JsonObject();
        result.add("addressId", hold.address.get("addressId"));
        result.add("addressNickname", hold.address.get("nickname"));
        result.addProperty("startDate", start.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        result.addProperty("endDate", start.toLocalDate().atTime(LocalTime.parse(window.get("end").getAsString())).atZone(zone()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        // The basket reads the slot's window and its delivery method under these names.
        JsonObject slotWindow = new JsonObject();
        slotWindow.add("startTime", result.get("startDate"));
        slotWindow.add("endTime", result.get("endDate"));
        JsonObject slotDetails = new JsonObject();
        slotDetails.add("slotWindow", slotWindow);
        slotDetails.addProperty("slotType", "STANDARD");
        result.add("slotDetails", slotDetails);
        result.addProperty("deliveryMethod", hold.address.has("deliverable") ? "HOME_DELIVERY" : "CUSTOMER_COLLECTION");
        if (hold != booked.get(token)) {
            result.addProperty("expiryDate", hold.expiry.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        }
        result.addProperty("latestUpdateDate", start.minusHours(leadHours()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        result.addProperty("deliveryType", hold.address.has("deliverable") ? "BRANDED_VAN" : "C_N_C");
        return result;
    }

    /**
     * The active cart's checkout summary: the basket with its checkout as the active checkout group, whose restrictions
     * name a basket below the minimum order value and a reserved slot that is no longer valid (within its lead time).
     */
    JsonObject checkoutSummary(String token) {
        JsonObject summary = store.basket(token);
        JsonObject group = summary.remove("checkout").getAsJsonObject();
        JsonArray restrictions = new JsonArray();
        if (!group.get("basketAboveThreshold").getAsBoolean()) {
            restrictions.add("NotReachedThreshold");
        }
        Hold hold = reservation(token, now());
        if (hold != null && LocalDateTime.parse(hold.slotId).atZone(zone()).isBefore(now().plusHours(leadHours()))) {
            restrictions.add("InvalidSlot");
        }
        group.add("checkoutRestrictions", restrictions);
        group.add("delivery", cartDelivery(token));
        group.addProperty("shippingGroupType", "GROCERY");
        group.addProperty("isEditEligible", false);
        summary.add("activeCheckoutGroup", group);
        summary.add("financingOptions", server.part(CheckoutRoutes.class).financingOptions(summary.getAsJsonObject("totals").getAsJsonObject("totalPrice").get("amount").getAsBigDecimal()));
        summary.add("totalMayChangeSection", server.part(CheckoutRoutes.class).totalMayChange(summary.getAsJsonArray("items")));
        return summary;
    }

    /** The caller's reservation as a cart's delivery: its method, slot and address; null without one. */
    JsonObject cartDelivery(String token) {
        JsonObject delivery = fulfillment(token);
        Hold hold = reservation(token, now());
        if (delivery == null || hold == null) {
            return null;
        }
        JsonObject address = new JsonObject();
        address.add("addressId", hold.address.get("addressId"));
        address.add("addressNickname", hold.address.get("nickname"));
        address.add("details", hold.address.get("address"));
        address.add("additionalInfo", hold.address.get("additionalInformation"));
        delivery.add("address", address);
        return delivery;
    }

    /** The caller's latest unexpired hold, else its booked slot; null when it has neither (or no caller). */
    private Hold reservation(String token, ZonedDateTime now) {
        return token == null ? null : holds.values().stream().filter(h -> h.caller.equals(token) && h.expiry.isAfter(now)).findFirst().orElse(booked.get(token));
    }

    /** The caller's reservation as the basket's delivery: the address it is for and the slot's charge; null without one. */
    private JsonObject delivery(String token) {
        Hold hold = reservation(token, now());
        if (hold == null) {
            return null;
        }
        JsonObject address = new JsonObject();
        address.add("name", hold.address.get("nickname"));
        address.add("details", hold.address.get("address"));
        address.add("additionalInfo", hold.address.get("additionalInformation"));
        JsonObject result = new JsonObject();
        result.add("address", address);
        result.add("cost", store.moneyOf(new BigDecimal(window(hold.slotId).get("price").getAsString())));
        return result;
    }

    private JsonObject availability(String token, LocalDate start, int days) {
        JsonArray slots = new JsonArray();
        for (LocalDate day = start; day.isBefore(start.plusDays(days)); day = day.plusDays(1)) {
            for (JsonElement element : store.slotCalendar().getAsJsonArray("windows")) {
                JsonObject window = element.getAsJsonObject();
                String id = day.atTime(LocalTime.parse(window.get("start").getAsString())).toString();
                if (bookable(token, id) == null) {
                    slots.add(slot(id, window));
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("slots", slots);
        result.add("taxesNotIncludedMessage", null);
        return result;
    }

    private JsonArray overview(String token, LocalDate start, int days) {
        JsonArray result = new JsonArray();
        for (LocalDate day = start; day.isBefore(start.plusDays(days)); day = day.plusDays(1)) {
            boolean available = false;
            for (JsonElement element : store.slotCalendar().getAsJsonArray("windows")) {
                String id = day.atTime(LocalTime.parse(element.getAsJsonObject().get("start").getAsString())).toString();
                available |= bookable(token, id) == null;
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("date", day.toString());
            entry.addProperty("available", available);
            result.add(entry);
        }
        return result;
    }

    /**
     * Holds the slot for the address: the address must be the caller's (or a collection point), the slot one of the
     * calendar's within the days that can be booked, not past its lead time, and not full. A new hold replaces the
     * caller's earlier one.
     */
    private void hold(HttpExchange exchange, String token, JsonObject request, boolean newer) throws IOException {
        String addressId = string(request, newer ? "deliveryDestinationId" : "addressId");
        String slotId = string(request, "slotId");
        JsonObject address = addressId == null ? null : address(token, addressId);
        if (address == null) {
            server.send(exchange, 404, BackendServer.error("ADDRESS_NOT_FOUND", "No address " + addressId));
            return;
        }
        if (address.has("deliverable") && !address.get("deliverable").getAsBoolean()) {
            server.send(exchange, 412, BackendServer.error("SLOT_NOT_DELIVERABLE", "We don't deliver to " + address.get("address").getAsString()));
            return;
        }
        String reason = slotId == null ? "SLOT_NOT_FOUND" : bookable(token, slotId);
        if (reason != null) {
            int status = reason.equals("SLOT_NOT_FOUND") ? 404 : 409;
            server.send(exchange, status, BackendServer.error(reason, reason.equals("SLOT_FULL") ? "This slot has just been taken" : "Slot " + slotId + " can't be booked"));
            return;
        }
        holds.values().removeIf(h -> h.caller.equals(token));
        Hold hold = new Hold();
        hold.caller = token;
        hold.slotId = slotId;
        hold.address = address;
        hold.expiry = now().plusSeconds(holdSeconds());
        String holdToken = UUID.randomUUID().toString();
        holds.put(holdToken, hold);

        JsonObject window = window(slotId);
        ZoneId zone = zone();
        ZonedDateTime start = LocalDateTime.parse(slotId).atZone(zone);
        if (newer) {
            server.send(exchange, 200, preBooked(token, holdToken, hold, window, start));
            return;
        }
        JsonObject slot = new JsonObject();
        JsonObject addressDto = new JsonObject();
        addressDto.add("addressId", address.get("addressId"));
        addressDto.add("address", address.get("address"));
        addressDto.add("nickname", address.get("nickname"));
        addressDto.add("additionalInformation", address.get("additionalInformation"));
        addressDto.add("notes", address.get("notes"));
        addressDto.addProperty("deliveryType", address.has("deliverable") ? "BRANDED_VAN" : "C_N_C");
        slot.add("address", addressDto);
        JsonObject charge = new JsonObject();
        JsonObject price = store.moneyOf(new BigDecimal(window.get("price").getAsString()));
        charge.add("price", price);
        charge.add("finalPrice", price);
        charge.add("minOrder", store.moneyOf(store.configValue("MinimumOrderValue")));
        slot.add("charge", charge);
        JsonObject date = new JsonObject();
        date.addProperty("startDate", start.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        date.addProperty("endDate", start.toLocalDate().atTime(LocalTime.parse(window.get("end").getAsString())).atZone(zone).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        date.addProperty("cutoffDate", start.minusHours(leadHours()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        date.addProperty("expiryDate", hold.expiry.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        slot.add("date", date);
        slot.add("region", store.regionOf(token));
        JsonObject result = new JsonObject();
        result.add("slot", slot);
        // The basket's lines that the stock can't fill come back for the order changes screen (the hold stands).
        result.add("unavailableItems", server.part(BasketRoutes.class).checkoutRestrictions(token).getAsJsonArray("unavailableItems"));
        result.addProperty("token", holdToken);
        result.add("invalidVouchers", new JsonArray());
        result.addProperty("hasTotalChanged", false);
        result.add("itemPriceAfterPromos", null);
        result.addProperty("hasRegionChanged", false);
        server.send(exchange, 200, result);
    }

    /**
     * The newer booking's answer to a hold: the held slot (its window, address, region, minimum order and hold expiry)
     * and what booking it changes, with the hold's token as the draft basket's id.
     */
    private JsonObject preBooked(String token, String holdToken, Hold hold, JsonObject window, ZonedDateTime start) {
        JsonObject slotWindow = new JsonObject();
        slotWindow.addProperty("startTime", start.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        slotWindow.addProperty("endTime", start.toLocalDate().atTime(LocalTime.parse(window.get("end").getAsString())).atZone(zone()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        JsonObject addressDto = new JsonObject();
        for (String name : new String[] {"addressId", "address", "additionalInformation", "nickname", "notes"}) {
            addressDto.add(name, hold.address.get(name));
        }
        JsonObject thresholds = new JsonObject();
        thresholds.add("minimumCheckoutThreshold", store.moneyOf(store.configValue("MinimumOrderValue")));
        thresholds.addProperty("taxation", "TAX_INCLUDED");
        JsonObject slot = new JsonObject();
        slot.addProperty("slotId", hold.slotId);
        slot.addProperty("type", "STANDARD");
        slot.addProperty("deliveryMethod", hold.address.has("deliverable") ? "HOME_DELIVERY" : "CUSTOMER_COLLECTION");
        slot.add("region", store.regionOf(token));
        slot.add("address", addressDto);
        slot.add("thresholds", thresholds);
        slot.addProperty("expiryTime", hold.expiry.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        slot.add("slotWindow", slotWindow);
        JsonObject data = new JsonObject();
        data.add("itemPriceAfterPromos", store.basket(token).getAsJsonObject("totals").get("itemPriceAfterPromos"));
        data.addProperty("hasTotalChanged", false);
        data.addProperty("otherCheckoutGroupsChanged", false);
        data.addProperty("hasRegionChanged", false);
        data.add("unavailableItems", server.part(BasketRoutes.class).checkoutRestrictions(token).getAsJsonArray("unavailableItems"));
        data.add("invalidVouchers", new JsonArray());
        data.addProperty("draftBasketId", holdToken);
        data.addProperty("taxation", "TAX_INCLUDED");
        JsonObject result = new JsonObject();
        result.add("slot", slot);
        result.add("confirmationData", data);
        return result;
    }

    /** Books the held slot: the hold must be the caller's and unexpired; the caller's earlier booking is freed. */
    private void confirm(HttpExchange exchange, String token, JsonObject request) throws IOException {
        String holdToken = request.has("draftBasketId") ? string(request, "draftBasketId") : string(request, "token");
        Hold hold = holdToken == null ? null : holds.get(holdToken);
        if (hold == null || !hold.caller.equals(token)) {
            server.send(exchange, 404, BackendServer.error("RESERVATION_NOT_FOUND", "No slot is held under this token"));
            return;
        }
        if (hold.expiry.isBefore(now())) {
            holds.remove(holdToken);
            server.send(exchange, 409, BackendServer.error("RESERVATION_EXPIRED", "The slot was held too long; choose it again"));
            return;
        }
        holds.remove(holdToken);
        Hold earlier = booked.put(token, hold);
        if (earlier != null) {
            store.changeSlotBookings(earlier.slotId, -1);
        }
        store.changeSlotBookings(hold.slotId, 1);
        server.send(exchange, 204, null);
    }

    /** Null when the caller can book the slot, else the reason it can't. */
    private String bookable(String token, String slotId) {
        JsonObject window = window(slotId);
        if (window == null) {
            return "SLOT_NOT_FOUND";
        }
        ZonedDateTime start = LocalDateTime.parse(slotId).atZone(zone());
        if (!start.toLocalDate().isBefore(today().plusDays(bookableDays()))) {
            return "SLOT_NOT_FOUND";
        }
        if (start.isBefore(now().plusHours(leadHours()))) {
            return "SLOT_EXPIRED";
        }
        Hold mine = token == null ? null : booked.get(token);
        if (mine != null && mine.slotId.equals(slotId)) {
            return null;
        }
        ZonedDateTime now = now();
        holds.values().removeIf(h -> h.expiry.isBefore(now));
        long heldByOthers = holds.values().stream().filter(h -> h.slotId.equals(slotId) && !h.caller.equals(token)).count();
        return store.slotBookings(slotId) + heldByOthers >= window.get("capacity").getAsInt() ? "SLOT_FULL" : null;
    }

    /** The calendar window the slot id (its local start) falls on; null for an id that is no slot. */
    private JsonObject window(String slotId) {
        LocalDateTime start;
        try {
            start = LocalDateTime.parse(slotId);
        } catch (DateTimeParseException e) {
            return null;
        }
        for (JsonElement element : store.slotCalendar().getAsJsonArray("windows")) {
            if (LocalTime.parse(element.getAsJsonObject().get("start").getAsString()).equals(start.toLocalTime())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject slot(String id, JsonObject window) {
        ZoneId zone = zone();
        ZonedDateTime start = LocalDateTime.parse(id).atZone(zone);
        JsonObject slot = new JsonObject();
        slot.addProperty("id", id);
        slot.addProperty("startDate", start.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        slot.addProperty("endDate", start.toLocalDate().atTime(LocalTime.parse(window.get("end").getAsString())).atZone(zone).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        slot.add("minimumOrder", store.moneyOf(store.configValue("MinimumOrderValue")));
        slot.add("price", store.moneyOf(new BigDecimal(window.get("price").getAsString())));
        return slot;
    }

    private JsonObject address(String token, String addressId) {
        JsonObject address = !store.isSession(token) ? null : addresses.find(token, addressId);
        return address != null ? address : addresses.collectionPoint(addressId);
    }

    private ZoneId zone() {
        return ZoneId.of(store.slotCalendar().get("zone").getAsString());
    }

    private ZonedDateTime now() {
        return ZonedDateTime.now(store.clock.withZone(zone()));
    }

    private LocalDate today() {
        return now().toLocalDate();
    }

    private long leadHours() {
        return store.slotCalendar().get("leadTimeHours").getAsLong();
    }

    /** How long a held slot stays held before it must be confirmed (the seed's slots.holdSeconds). */
    private long holdSeconds() {
        return store.slotCalendar().get("holdSeconds").getAsLong();
    }

    private int bookableDays() {
        return store.slotCalendar().get("bookableDays").getAsInt();
    }

    private static int parseInt(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
