package backend;

// The address endpoints: each caller's address book (list, add from a looked-up address, edit, delete), the address
// lookups and their deliverability (the postcode areas served), the delivery channels, the areas the collection point
// search finds and the collection points, the address form and its lookup; each caller's billing addresses, the last added its default;
// the map flow's candidates for a form, their deliverability and the address it saves.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class AddressRoutes implements BackendServer.Routes {

    private static final Pattern ADDRESS = Pattern.compile("/v1/addresses/([^/]+)");
    private static final Pattern LOOKUP = Pattern.compile("/v1/locations/addresses/([^/]+)");
    private static final Pattern AREA = Pattern.compile("/v1/locations/areas/([^/]+)");
    private static final Pattern DELIVERABILITY = Pattern.compile("/v1/locations/lookup/([^/]+)/deliverability");
    private static final int MAX_NICKNAME = 30;

    private final BackendServer server;
    private final Store store;
    final JsonObject seed;
    /** The slot booking endpoints, which book for the addresses of these books. */
    final SlotRoutes slots;
    /** The time zone of the deliveries (the slot calendar's). */
    private final String zone;
    /** Each caller's address book (keyed by its token), in the order the addresses were added. */
    private final Map<String, JsonArray> books = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(100);
    /** Each caller's default billing address (keyed by its token): the last one added. */
    private final Map<String, JsonObject> billing = new ConcurrentHashMap<>();

    AddressRoutes(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
        this.slots = new SlotRoutes(server, store, this);
        this.zone = store.slotCalendar().get("zone").getAsString();
        this.seed = BackendServer.seed("address-seed.json");
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        if (slots.handle(exchange, method, path, query)) {
            return true;
        }
        String token = BackendServer.sessionToken(exchange);
        Matcher m;
        if (path.equals("/v1/delivery/channels") || path.equals("/v2/delivery/channels")) {
            if (!method.equals("GET")) return false;
            server.send(exchange, 200, channels(path.startsWith("/v2")));
            return true;
        }
        if (path.equals("/v1/delivery/locations") && method.equals("POST")) {
            String type = query.get("type");
            if ("C_N_C".equals(type)) {
                String request = BackendServer.body(exchange);
                server.send(exchange, 200, collectionLocations(JsonParser.parseString(request.isEmpty() ? "{}" : request)));
            } else if (!store.isSession(token)) {
                server.send(exchange, 401, BackendServer.error("UNAUTHORIZED", "No caller"));
            } else {
                JsonArray locations = new JsonArray();
                for (JsonElement address : book(token)) {
                    locations.add(location(view(address.getAsJsonObject()), "BRANDED_VAN", null));
                }
                server.send(exchange, 200, locations);
            }
            return true;
        }
        if (path.equals("/v1/locations/addresses") && method.equals("PUT")) {
            Map<String, String> form = BackendServer.params(BackendServer.body(exchange));
            return search(exchange, form.get("query"), false);
        }
        if (path.equals("/v1/locations/addresses/by-search-term") && method.equals("PUT")) {
            return search(exchange, field(JsonParser.parseString(BackendServer.body(exchange)), "query"), false);
        }
        if (path.equals("/v1/locations/areas") && method.equals("PUT")) {
            return searchAreas(exchange, BackendServer.params(BackendServer.body(exchange)).get("query"));
        }
        if ((m = AREA.matcher(path)).matches() && method.equals("GET")) {
            JsonObject area = area(m.group(1));
            if (area == null) {
                server.send(exchange, 404, BackendServer.error("AREA_NOT_FOUND", "No area " + m.group(1)));
            } else {
                server.send(exchange, 200, area);
            }
            return true;
        }
        if (path.equals("/v1/locations/addresses/form") && method.equals("GET")) {
            server.send(exchange, 200, seed.getAsJsonObject("addressForm"));
            return true;
        }
        if (path.equals("/v1/locations/addresses-by-form") && method.equals("PUT")) {
            lookupByForm(exchange, JsonParser.parseString(BackendServer.body(exchange)).getAsJsonArray());
            return true;
        }
        if (path.equals("/v1/locations/addresses/by-postcode") && method.equals("PUT")) {
            return search(exchange, field(JsonParser.parseString(BackendServer.body(exchange)), "postcode"), true);
        }
        if ((m = DELIVERABILITY.matcher(path)).matches() && method.equals("GET")) {
            JsonObject found = lookup(m.group(1));
            if (found == null) {
                server.send(exchange, 404, BackendServer.error("ADDRESS_NOT_FOUND", "No address " + m.group(1)));
            } else {
                JsonObject result = new JsonObject();
                result.addProperty("deliverable", deliverable(found));
                server.send(exchange, 200, result);
            }
            return true;
        }
        if ((m = LOOKUP.matcher(path)).matches() && method.equals("GET")) {
            JsonObject found = lookup(m.group(1));
            if (found == null) {
                server.send(exchange, 404, BackendServer.error("ADDRESS_NOT_FOUND", "No address " + m.group(1)));
            } else {
                JsonObject result = new JsonObject();
                result.add("formattedAddress", found.get("formattedAddress"));
                server.send(exchange, 200, result);
            }
            return true;
        }
        if (path.equals("/v2/addresses/lookup") && method.equals("POST")) {
            geocode(exchange, query.get("countryCode"), JsonParser.parseString(BackendServer.body(exchange)).getAsJsonObject());
            return true;
        }
        if (path.equals("/v2/addresses/deliverability") && method.equals("POST")) {
            JsonObject place = new JsonObject();
            place.addProperty("postcode", String.valueOf(field(JsonParser.parseString(BackendServer.body(exchange)), "postalCode")));
            JsonObject result = new JsonObject();
            result.addProperty("deliverable", deliverable(place));
            server.send(exchange, 200, result);
            return true;
        }
        if (path.equals("/v2/addresses/create") && method.equals("POST")) {
            if (!store.isSession(token)) {
                server.send(exchange, 401, BackendServer.error("UNAUTHORIZED", "No caller"));
            } else {
                create(exchange, token, JsonParser.parseString(BackendServer.body(exchange)).getAsJsonObject());
            }
            return true;
        }
        if (path.equals("/v1/addresses")) {
            if (!store.isSession(token)) {
                server.send(exchange, 401, BackendServer.error("UNAUTHORIZED", "No caller"));
                return true;
            }
            if (method.equals("GET")) {
                JsonArray list = new JsonArray();
                for (JsonElement address : book(token)) {
                    list.add(view(address.getAsJsonObject()));
                }
                server.send(exchange, 200, list);
                return true;
            }
            if (method.equals("PUT")) {
                add(exchange, token, JsonParser.parseString(BackendServer.body(exchange)).getAsJsonObject());
                return true;
            }
            return false;
        }
        if ((path.equals("/v1/billing-addresses") && method.equals("POST")) || (path.equals("/v1/billing-addresses/default") && method.equals("GET"))) {
            if (!store.isSession(token)) {
                server.send(exchange, 401, BackendServer.error("UNAUTHORIZED", "No caller"));
            } else if (method.equals("GET")) {
                JsonObject found = billing.get(token);
                server.send(exchange, found == null ? 404 : 200, found == null ? BackendServer.error("BILLING_ADDRESS_NOT_FOUND", "No default billing address") : found);
            } else {
                addBilling(exchange, token, JsonParser.parseString(BackendServer.body(exchange)).getAsJsonObject());
            }
            return true;
        }
        if ((m = ADDRESS.matcher(path)).matches() && (method.equals("PUT") || method.equals("DELETE"))) {
            if (!store.isSession(token)) {
                server.send(exchange, 401, BackendServer.error("UNAUTHORIZED", "No caller"));
                return true;
            }
            JsonObject address = find(token, m.group(1));
            if (address == null) {
                server.send(exchange, 404, BackendServer.error("ADDRESS_NOT_FOUND", "No address " + m.group(1) + " in the address book"));
            } else if (method.equals("DELETE")) {
                book(token).remove(address);
                server.send(exchange, 204, null);
            } else {
                edit(exchange, token, address, JsonParser.parseString(BackendServer.body(exchange)).getAsJsonObject());
            }
            return true;
        }
        return false;
    }

    /** The caller's address book, begun from the seed's on first use. */
    JsonArray book(String token) {
        return books.computeIfAbsent(token, t -> {
            JsonArray book = new JsonArray();
            for (JsonElement seeded : seed.getAsJsonArray("addressBook")) {
                JsonObject address = seeded.getAsJsonObject().deepCopy();
                JsonObject found = lookup(address.get("lookupId").getAsString());
                address.add("address", found.get("formattedAddress"));
                address.add("latitude", found.get("latitude"));
                address.add("longitude", found.get("longitude"));
                address.addProperty("deliverable", deliverable(found));
                book.add(address);
            }
            return book;
        });
    }

    /** The address of the caller's book with this id, or the collection point with this id; null if neither. */
    JsonObject find(String token, String addressId) {
        for (JsonElement address : book(token)) {
            if (address.getAsJsonObject().get("addressId").getAsString().equals(addressId)) {
                return address.getAsJsonObject();
            }
        }
        return null;
    }

    /** The collection point with this id; null if none. */
    JsonObject collectionPoint(String addressId) {
        for (JsonElement point : seed.getAsJsonArray("collectionPoints")) {
            if (point.getAsJsonObject().get("addressId").getAsString().equals(addressId)) {
                return point.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray channels(boolean v2) {
        JsonArray channels = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("channels")) {
            JsonObject channel = element.getAsJsonObject().deepCopy();
            if (v2) {
                // The newer list names the delivery method instead of the channel type.
                String type = channel.remove("type").getAsString();
                channel.addProperty("method", type.equals("C_N_C") ? "CUSTOMER_COLLECTION" : "HOME_DELIVERY");
            }
            channels.add(channel);
        }
        return channels;
    }

    /** The collection points, nearest first when the request gives a position (lat, lon), with their distance. */
    private JsonArray collectionLocations(JsonElement position) {
        Double lat = number(position, "lat");
        Double lon = number(position, "lon");
        java.util.List<JsonObject> points = new java.util.ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("collectionPoints")) {
            JsonObject point = element.getAsJsonObject();
            JsonObject address = point.deepCopy();
            address.addProperty("primary", false);
            address.addProperty("deliverable", true);
            address.addProperty("deliverableFromCurrentRegion", true);
            address.add("deliveryDestinationId", point.get("addressId"));
            Double km = lat == null || lon == null ? null
                    : kilometres(lat, lon, point.get("latitude").getAsDouble(), point.get("longitude").getAsDouble());
            points.add(location(address, "C_N_C", km));
        }
        if (lat != null && lon != null) {
            points.sort(java.util.Comparator.comparingDouble(p -> p.getAsJsonObject("distance").get("value").getAsDouble()));
        }
        JsonArray result = new JsonArray();
        points.forEach(result::add);
        return result;
    }

    private JsonObject location(JsonObject address, String type, Double km) {
        JsonObject location = new JsonObject();
        location.add("address", address);
        JsonArray types = new JsonArray();
        types.add(type);
        location.add("supportedDeliveryTypes", types);
        location.addProperty("timeZoneId", zone);
        if (km != null) {
            JsonObject distance = new JsonObject();
            distance.addProperty("unit", "KM");
            distance.addProperty("value", Math.round(km * 10) / 10.0);
            location.add("distance", distance);
        }
        return location;
    }

    /** Great-circle distance in kilometres. */
    private static double kilometres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Double number(JsonElement body, String name) {
        if (body == null || !body.isJsonObject()) return null;
        JsonElement value = body.getAsJsonObject().get(name);
        return value == null || value.isJsonNull() ? null : value.getAsDouble();
    }

    /** Addresses whose text (or postcode, for a postcode search) holds the query, ignoring case and spaces. */
    private boolean search(HttpExchange exchange, String query, boolean byPostcode) throws IOException {
        String wanted = query == null ? "" : query.replace(" ", "").toUpperCase(Locale.ROOT);
        if (wanted.isEmpty()) {
            server.send(exchange, 400, BackendServer.error("INVALID_QUERY", "Enter an address or a postcode to search for"));
            return true;
        }
        JsonArray results = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("gazetteer")) {
            JsonObject address = element.getAsJsonObject();
            String text = address.get(byPostcode ? "postcode" : "formattedAddress").getAsString().replace(" ", "").toUpperCase(Locale.ROOT);
            if (byPostcode ? text.equals(wanted) : text.contains(wanted)) {
                JsonObject result = new JsonObject();
                result.add("formattedAddress", address.get("formattedAddress"));
                result.add("id", address.get("id"));
                results.add(result);
            }
        }
        server.send(exchange, 200, results);
        return true;
    }

    /**
     * Adds the looked-up address (candidateId) to the book. The checks give the app's form error (the field and its
     * message): the candidate must exist, must not be in the book already and its nickname must be given, short
     * enough and not used by another address; an address outside the areas served is refused (412).
     */
    private void add(HttpExchange exchange, String token, JsonObject request) throws IOException {
        String candidateId = field(request, "candidateId");
        JsonObject found = candidateId == null ? null : lookup(candidateId);
        if (found == null) {
            formError(exchange, "candidateId", "Choose an address from the search results");
            return;
        }
        if (!deliverable(found)) {
            server.send(exchange, 412, BackendServer.error("ADDRESS_NOT_DELIVERABLE", "We don't deliver to " + found.get("postcode").getAsString() + " yet"));
            return;
        }
        for (JsonElement address : book(token)) {
            if (address.getAsJsonObject().get("lookupId").getAsString().equals(candidateId)) {
                formError(exchange, "candidateId", "This address is already in your address book");
                return;
            }
        }
        String nickname = field(request, "nickname");
        String nicknameError = nicknameError(token, nickname, null);
        if (nicknameError != null) {
            formError(exchange, "nickname", nicknameError);
            return;
        }
        JsonObject address = new JsonObject();
        address.addProperty("addressId", "addr-" + nextId.getAndIncrement());
        address.addProperty("lookupId", candidateId);
        address.add("address", found.get("formattedAddress"));
        address.addProperty("nickname", nickname.trim());
        address.addProperty("additionalInformation", field(request, "additionalInformation"));
        address.addProperty("notes", field(request, "notes"));
        address.addProperty("primary", book(token).isEmpty());
        address.add("latitude", found.get("latitude"));
        address.add("longitude", found.get("longitude"));
        address.addProperty("deliverable", true);
        book(token).add(address);
        server.send(exchange, 200, view(address));
    }

    /**
     * Adds a billing address, which becomes the caller's default: a full name, the
     * street and number, the postal code and the city must be given (400 naming the first missing field).
     */
    private void addBilling(HttpExchange exchange, String token, JsonObject request) throws IOException {
        JsonElement customer = request.get("customerDetails");
        JsonElement details = request.get("addressDetails");
        for (String required : new String[] {"fullName", "addressLine1", "postalCode", "city"}) {
            String value = field(required.equals("fullName") ? customer : details, required);
            if (value == null || value.trim().isEmpty()) {
                server.send(exchange, 400, BackendServer.error("INVALID_BILLING_ADDRESS", "Enter the billing address's " + required));
                return;
            }
        }
        JsonObject address = new JsonObject();
        address.addProperty("billingAddressId", "bill-" + nextId.getAndIncrement());
        address.add("customerDetails", customer);
        address.add("addressDetails", details);
        billing.put(token, address);
        server.send(exchange, 200, address);
    }

    /**
     * The address the form's fields name: each required field of the form given and matching its rules (else 400), the
     * looked-up address at that postcode whose first line is the form's (else 404).
     */
    private void lookupByForm(HttpExchange exchange, JsonArray given) throws IOException {
        Map<String, String> values = new java.util.HashMap<>();
        for (JsonElement field : given) {
            values.put(field(field, "fieldId"), field(field, "value") == null ? "" : field(field, "value").trim());
        }
        for (JsonElement element : seed.getAsJsonObject("addressForm").getAsJsonArray("fields")) {
            JsonObject field = element.getAsJsonObject();
            String value = values.getOrDefault(field.get("fieldId").getAsString(), "");
            boolean broken = field.get("isRequired").getAsBoolean() && value.isEmpty();
            for (JsonElement rule : field.getAsJsonArray("validations")) {
                broken |= !value.matches(rule.getAsJsonObject().get("regex").getAsString());
            }
            if (broken) {
                server.send(exchange, 400, BackendServer.error("INVALID_ADDRESS_FORM", "Check the field " + field.get("fieldId").getAsString()));
                return;
            }
        }
        String postcode = values.get("postcode").replace(" ", "").toUpperCase(Locale.ROOT);
        for (JsonElement element : seed.getAsJsonArray("gazetteer")) {
            JsonObject found = element.getAsJsonObject();
            String address = found.get("formattedAddress").getAsString();
            if (found.get("postcode").getAsString().replace(" ", "").equals(postcode)
                    && address.toLowerCase(Locale.ROOT).startsWith(values.get("addressLine1").toLowerCase(Locale.ROOT) + ",")) {
                JsonObject candidate = new JsonObject();
                candidate.add("id", found.get("id"));
                candidate.addProperty("additionalInformation", "");
                candidate.addProperty("formattedAddress", address);
                server.send(exchange, 200, candidate);
                return;
            }
        }
        server.send(exchange, 404, BackendServer.error("ADDRESS_NOT_FOUND", "No address matches the form"));
    }

    /**
     * The map flow's candidates for the manual form's fields: the looked-up addresses at the form's postcode (spaces and
     * case ignored) whose text holds its first line, each with its parts and position; no postcode is refused (400).
     */
    private void geocode(HttpExchange exchange, String countryCode, JsonObject params) throws IOException {
        String postcode = field(params, "postcode") == null ? "" : field(params, "postcode").replace(" ", "").toUpperCase(Locale.ROOT);
        String line1 = field(params, "addressLine1") == null ? "" : field(params, "addressLine1").trim().toLowerCase(Locale.ROOT);
        if (postcode.isEmpty()) {
            server.send(exchange, 400, BackendServer.error("INVALID_ADDRESS_FORM", "Enter a postcode"));
            return;
        }
        JsonArray candidates = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("gazetteer")) {
            JsonObject found = element.getAsJsonObject();
            String address = found.get("formattedAddress").getAsString();
            if (found.get("postcode").getAsString().replace(" ", "").equals(postcode) && address.toLowerCase(Locale.ROOT).contains(line1)) {
                String[] parts = address.split(", ");
                JsonObject details = new JsonObject();
                details.addProperty("addressLine1", parts[0]);
                details.addProperty("postalCode", found.get("postcode").getAsString());
                details.addProperty("city", parts.length > 2 ? parts[parts.length - 2] : "");
                details.addProperty("country", String.valueOf(field(params, "country")));
                JsonObject location = new JsonObject();
                location.add("latitude", found.get("latitude"));
                location.add("longitude", found.get("longitude"));
                JsonObject candidate = new JsonObject();
                candidate.addProperty("countryCode", countryCode == null ? "" : countryCode);
                candidate.add("addressDetails", details);
                candidate.addProperty("formattedAddress", address);
                candidate.add("location", location);
                candidate.add("lookupId", found.get("id"));
                candidates.add(candidate);
            }
        }
        server.send(exchange, 200, candidates);
    }

    /**
     * Saves the map flow's address in the caller's book under its name (the rules of an added address's nickname, 400);
     * an address outside the areas served (412) or one already in the book (400) is refused.
     */
    private void create(HttpExchange exchange, String token, JsonObject request) throws IOException {
        JsonElement details = request.get("addressDetails");
        JsonObject place = new JsonObject();
        place.addProperty("postcode", String.valueOf(field(details, "postalCode")));
        if (!deliverable(place)) {
            server.send(exchange, 412, BackendServer.error("ADDRESS_NOT_DELIVERABLE", "We don't deliver to " + field(details, "postalCode") + " yet"));
            return;
        }
        String lookupId = field(request, "lookupId");
        for (JsonElement address : book(token)) {
            if (lookupId != null && address.getAsJsonObject().get("lookupId").getAsString().equals(lookupId)) {
                formError(exchange, "lookupId", "This address is already in your address book");
                return;
            }
        }
        String name = field(request, "addressName");
        String nameError = nicknameError(token, name, null);
        if (nameError != null) {
            formError(exchange, "addressName", nameError);
            return;
        }
        String id = "addr-" + nextId.getAndIncrement();
        String line2 = field(details, "addressLine2");
        JsonObject address = new JsonObject();
        address.addProperty("addressId", id);
        address.addProperty("lookupId", lookupId == null ? id : lookupId);
        address.addProperty("address", field(details, "addressLine1") + (line2 == null || line2.isEmpty() ? "" : ", " + line2)
                + ", " + field(details, "city") + ", " + field(details, "postalCode"));
        address.addProperty("nickname", name.trim());
        address.addProperty("additionalInformation", line2);
        address.addProperty("notes", field(request, "deliveryInstructions"));
        address.addProperty("primary", book(token).isEmpty());
        address.add("latitude", request.getAsJsonObject("location").get("latitude"));
        address.add("longitude", request.getAsJsonObject("location").get("longitude"));
        address.addProperty("deliverable", true);
        book(token).add(address);
        JsonObject registered = new JsonObject();
        registered.addProperty("addressId", id);
        registered.addProperty("addressName", name.trim());
        registered.addProperty("deliverableFromCurrentRegion", true);
        server.send(exchange, 200, registered);
    }

    /** Changes the nickname and the notes that the request gives; the nickname follows the rules of an added one. */
    private void edit(HttpExchange exchange, String token, JsonObject address, JsonObject request) throws IOException {
        if (request.has("nickname") && !request.get("nickname").isJsonNull()) {
            String nickname = request.get("nickname").getAsString();
            String nicknameError = nicknameError(token, nickname, address);
            if (nicknameError != null) {
                formError(exchange, "nickname", nicknameError);
                return;
            }
            address.addProperty("nickname", nickname.trim());
        }
        if (request.has("notes")) {
            address.add("notes", request.get("notes"));
        }
        server.send(exchange, 204, null);
    }

    private String nicknameError(String token, String nickname, JsonObject self) {
        if (nickname == null || nickname.trim().isEmpty()) {
            return "Enter a name for this address";
        }
        if (nickname.trim().length() > MAX_NICKNAME) {
            return "Use at most " + MAX_NICKNAME + " characters";
        }
        for (JsonElement other : book(token)) {
            if (other != self && other.getAsJsonObject().get("nickname").getAsString().equalsIgnoreCase(nickname.trim())) {
                return "You already have an address called " + nickname.trim();
            }
        }
        return null;
    }

    /** The app's form error body: a message and the field it is about (400). */
    private void formError(HttpExchange exchange, String fieldId, String message) throws IOException {
        JsonObject body = BackendServer.error("INVALID_ADDRESS_FORM", message);
        body.addProperty("errorMessage", message);
        JsonArray fields = new JsonArray();
        JsonObject field = new JsonObject();
        field.addProperty("fieldId", fieldId);
        field.addProperty("errorMessage", message);
        fields.add(field);
        body.add("fields", fields);
        server.send(exchange, 400, body);
    }

    /** An address of the book as the app reads it. */
    private static JsonObject view(JsonObject address) {
        JsonObject view = address.deepCopy();
        view.remove("lookupId");
        view.addProperty("deliverableFromCurrentRegion", address.get("deliverable").getAsBoolean());
        view.add("deliveryDestinationId", address.get("addressId"));
        return view;
    }

    /** The areas (towns, postcode districts) whose name or postcode holds the query, for the collection point search; an empty query is refused. */
    private boolean searchAreas(HttpExchange exchange, String query) throws IOException {
        String wanted = query == null ? "" : query.replace(" ", "").toUpperCase(Locale.ROOT);
        if (wanted.isEmpty()) {
            server.send(exchange, 400, BackendServer.error("INVALID_QUERY", "Enter a town or a postcode to search for"));
            return true;
        }
        JsonArray results = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("areas")) {
            JsonObject area = element.getAsJsonObject();
            String text = (area.get("formattedArea").getAsString() + area.get("postalCode").getAsString()).replace(" ", "").toUpperCase(Locale.ROOT);
            if (text.contains(wanted)) {
                JsonObject result = new JsonObject();
                result.add("id", area.get("id"));
                result.add("formattedArea", area.get("formattedArea"));
                results.add(result);
            }
        }
        server.send(exchange, 200, results);
        return true;
    }

    /** The area with this id (its centre in latitude, longitude); null if none. */
    private JsonObject area(String id) {
        for (JsonElement element : seed.getAsJsonArray("areas")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject lookup(String id) {
        for (JsonElement element : seed.getAsJsonArray("gazetteer")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Deliverable when the postcode's area (its leading letters) is one the seed serves. */
    private boolean deliverable(JsonObject address) {
        String area = address.get("postcode").getAsString().replaceAll("[^A-Za-z].*$", "").toUpperCase(Locale.ROOT);
        for (JsonElement served : seed.getAsJsonArray("servedPostcodeAreas")) {
            if (served.getAsString().equals(area)) {
                return true;
            }
        }
        return false;
    }

    private static String field(JsonElement body, String name) {
        if (body == null || !body.isJsonObject()) return null;
        JsonElement value = body.getAsJsonObject().get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
