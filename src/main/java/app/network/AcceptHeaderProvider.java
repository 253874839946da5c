/*
 * Supplies a constant Accept header value that prefers JSON but accepts any media type.
 */
package app.network;

import javax.inject.Provider;

public final class AcceptHeaderProvider implements Provider {
    public static final AcceptHeaderProvider INSTANCE = new AcceptHeaderProvider();

    @Override // javax.inject.Provider
    public final Object get() {
        return "application/json,*/*";
    }
}
