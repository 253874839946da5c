// A stand-in for the app's backend: the in-memory store behind BackendServer, seeded from seed.json.
// It holds the devices it has registered, the configuration, feature flags, products and home-page content.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Store {

    /** A registered device: its token and, once sent, its model. */
    private static final class Device {
        final String token = UUID.randomUUID().toString();
        String model;
        String regionId;
    }

    private final JsonObject seed;
    private final Map<String, Device> devices = new ConcurrentHashMap<>();
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();

    public Store(JsonObject seed) {
        this.seed = seed;
    }

    public static Store fromSeed() {
        try (Reader reader = new InputStreamReader(BackendServer.resource("seed.json"), StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
    }

    /** Registers the device on first sight; the same device always gets the same token back. */
    public String registerDevice(String deviceId) {
        return devices.computeIfAbsent(deviceId, id -> {
            Device device = new Device();
            device.regionId = seed.getAsJsonObject("config").get("defaultRegionId").getAsString();
            return device;
        }).token;
    }

    /** Stores the model of a registered device; false for a device this store does not know. */
    public boolean updateDeviceModel(String deviceId, String model) {
        Device device = devices.get(deviceId);
        if (device == null) {
            return false;
        }
        device.model = model;
        return true;
    }

    /** True only for a token that a login issued (no login endpoint is served yet, so none is). */
    public boolean isSession(String token) {
        return token != null && sessions.contains(token);
    }

    /** The configuration properties (version check included) and the device's region, else the default region. */
    public JsonObject config(String deviceId) {
        JsonObject config = seed.getAsJsonObject("config");
        JsonArray properties = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : config.getAsJsonObject("properties").entrySet()) {
            JsonObject property = new JsonObject();
            property.addProperty("name", entry.getKey());
            property.add("value", entry.getValue());
            properties.add(property);
        }
        Device device = devices.get(deviceId);
        String regionId = device != null ? device.regionId : config.get("defaultRegionId").getAsString();
        JsonObject result = new JsonObject();
        result.add("properties", properties);
        for (JsonElement region : seed.getAsJsonArray("regions")) {
            if (region.getAsJsonObject().get("regionId").getAsString().equals(regionId)) {
                result.add("region", region);
            }
        }
        return result;
    }

    /** The names of the features that are switched on. */
    public JsonObject features() {
        JsonArray features = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("features").entrySet()) {
            if (entry.getValue().getAsBoolean()) {
                JsonObject feature = new JsonObject();
                feature.addProperty("featureName", entry.getKey());
                features.add(feature);
            }
        }
        JsonObject result = new JsonObject();
        result.add("features", features);
        return result;
    }

    /** A componentised area page: its areas, grids and tiles that are published by now (later ones stay hidden). */
    public JsonObject homePage(String page) {
        JsonObject result = new JsonObject();
        result.add("items", published(seed.getAsJsonObject("homePages").getAsJsonArray(page)));
        return result;
    }

    private static JsonArray published(JsonArray items) {
        JsonArray result = new JsonArray();
        Instant now = Instant.now();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            if (item.has("publishedAt") && Instant.parse(item.get("publishedAt").getAsString()).isAfter(now)) {
                continue;
            }
            if (item.has("items")) {
                item.add("items", published(item.getAsJsonArray("items")));
            }
            result.add(item);
        }
        return result;
    }

    /** The featured products that are available, in catalogue order, with the campaign promoting them. */
    public JsonObject featuredProducts() {
        JsonArray products = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            if (product.get("featured").getAsBoolean() && product.get("available").getAsBoolean()) {
                products.add(product.deepCopy());
            }
        }
        JsonObject result = new JsonObject();
        result.add("campaignInfo", seed.getAsJsonObject("featuredCampaign"));
        result.add("products", products);
        return result;
    }

    /** The first communications block whose time window holds now, without its window; null when none does. */
    public JsonObject activeCommunicationsBlock() {
        Instant now = Instant.now();
        for (JsonElement element : seed.getAsJsonArray("communicationsBlocks")) {
            JsonObject block = element.getAsJsonObject().deepCopy();
            Instant startsAt = Instant.parse(block.remove("startsAt").getAsString());
            Instant endsAt = Instant.parse(block.remove("endsAt").getAsString());
            if (!now.isBefore(startsAt) && now.isBefore(endsAt)) {
                return block;
            }
        }
        return null;
    }

    public JsonObject legalFooter() {
        return seed.getAsJsonObject("legalFooter");
    }
}
