/*
 * In-memory copy of the analytics session id, seeded from persisted settings and kept next to them
 * so both can be updated.
 */
package app.network;

import app.analytics.events.AnalyticsSessionId;

import java.util.concurrent.atomic.AtomicReference;

public class SessionStore {
    public final app.preference.store.SessionStore settings;
    public final AtomicReference<AnalyticsSessionId> sessionId;

    public SessionStore(app.preference.store.SessionStore settings) {
        this.settings = settings;
        // Read once at construction, so this reference changes only through later sets on
        // sessionId.
        this.sessionId = new AtomicReference<>(settings.getAnalyticsSession());
    }
}
