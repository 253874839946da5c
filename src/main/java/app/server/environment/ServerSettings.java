/*
 * Holds the server environments, indexes them by name and picks a default: the first one flagged
 * as default, otherwise the first in the list, or null when the list is empty.
 * getCurrentEnvironment() reads a key from SessionStore on every call and returns the named
 * environment if the key matches, otherwise the default.
 */
package app.server.environment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.CollectionUtils;
import app.preference.store.SessionStore;

public class ServerSettings {
    public final SessionStore preferences;
    public final List<ServerEnvironment> environments;
    public final Map<String, ServerEnvironment> environmentsByName;
    public final ServerEnvironment defaultEnvironment;

    public ServerSettings(SessionStore preferences, List<ServerEnvironment> environments) {
        this.preferences = preferences;
        this.environments = environments;
        HashMap<String, ServerEnvironment> map = new HashMap<>();
        for (ServerEnvironment environment : environments) {
            // If two environments share a name, the later one wins in the map, while the default
            // search below still follows list order.
            map.put(environment.getName(), environment);
        }
        this.environmentsByName = map;
        ServerEnvironment environment = null;
        if (!environments.isEmpty()) {
            for (ServerEnvironment environment1 : environments) {
                if (environment1.isDefault()) {
                    environment = environment1;
                    break;
                }
            }

            // No environment is marked as default: use the first one
            if (environment == null) {
                environment = environments.get(0);
            }
        }
        // Stays null for an empty list; getCurrentUrl() then throws NullPointerException whenever
        // the stored key matches nothing.
        this.defaultEnvironment = environment;
    }

    public String getCurrentUrl() {
        return getCurrentEnvironment().getUrl();
    }

    public synchronized ServerEnvironment getCurrentEnvironment() {
        ServerEnvironment environment = null;
        synchronized (this) {
            // The key is read fresh on each call, so changing the stored value switches
            // environments without rebuilding this object. For example, an unknown key "x" falls
            // back to defaultEnvironment.
            String key = preferences.getTicketEnterKey();
            if (!CollectionUtils.isNullOrEmpty(key) && (environmentsByName.containsKey(key))) {
                environment = environmentsByName.get(key);
            } else {
                environment = defaultEnvironment;
            }
        }

        return environment;
    }
}
