/*
 * OkHttp interceptor that picks up the Analytics-Session-Id response header, keeps it in the
 * in-memory SessionStore and writes it to persisted settings when it changes.
 */
package app.network;

import app.analytics.events.AnalyticsSessionId;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class SessionIdInterceptor implements Interceptor {
    public final SessionStore sessionStore;

    public SessionIdInterceptor(SessionStore store) {
        this.sessionStore = store;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        SessionStore store = this.sessionStore;
        Response proceed = chain.proceed(chain.request());
        String header = proceed.header("Analytics-Session-Id");
        if (header != null) {
            AnalyticsSessionId sessionId = new AnalyticsSessionId(header);
            // Persist the id only when the server hands out a different one
            if (!sessionId.equals(store.sessionId.getAndSet(new AnalyticsSessionId(header)))) {
                store.settings.setAnalyticsSession(sessionId);
            }
        }
        return proceed;
    }
}
