/*
 * Resolves a relative path against the base URI of the current server environment.
 */
package app.network;

import androidx.annotation.Nullable;

import app.server.environment.ServerSettings;

import java.net.URI;

public class UrlResolver {
    public final ServerSettings config;

    public UrlResolver(ServerSettings config) {
        this.config = config;
    }

    @Nullable
    public String resolveUrl(String path) {
        // Uses java.net.URI rules: with a base path ending in /api/, items gives /api/items, but
        // without the trailing slash the last segment is replaced. If the environment has no URI,
        // the result is null.
        URI baseUri = this.config.getCurrentEnvironment().getUri();
        if (baseUri != null) {
            return baseUri.resolve(path).toString();
        }
        return null;
    }
}
