/*
 * URI string helpers. One adds a query parameter while keeping the other parts already encoded,
 * one rejects any URL that does not use https, and one adds a trailing slash to a path. The
 * companion helpers work on plain strings and need no instance. The slash helper is an instance
 * method, so an instance is needed to call it.
 */
package com.renmero.mobile.android.core.util

import android.net.Uri
import com.renmero.mobile.android.core.testing.OpenForTesting
import java.net.URI

@OpenForTesting
public open class UriUtils {

    public companion object {

        public fun appendQueryParameter(input: String, key: String, value: String): String {
            // java.net.URI throws URISyntaxException on a malformed input string.
            val uriOld = URI(input)
            // Key and value go in exactly as given, because encodedQuery takes them as already
            // escaped.
            val parameter = "$key=$value"
            val query = if (uriOld.rawQuery != null) "${uriOld.rawQuery}&$parameter" else parameter
            val uriNew =
                Uri.Builder()
                    .scheme(uriOld.scheme)
                    .encodedAuthority(uriOld.rawAuthority)
                    .encodedPath(uriOld.rawPath)
                    .encodedQuery(query)
                    .encodedFragment(uriOld.rawFragment)
                    .build()
            return uriNew.toString()
        }

        public fun requireHttpsScheme(uriString: String?) {
            // A null string and any scheme other than exactly "https" both throw, so callers can
            // treat a normal return as passing the check.
            if (uriString == null || "https" != Uri.parse(uriString).scheme) {
                throw RuntimeException("URL does not use HTTPS scheme: $uriString")
            }
        }
    }

    /**
     * Null when the uri has no path; a path already ending in '/' is kept.
     */
    public fun createRedirectUriWithTrailingSlash(uri: Uri): Uri? {
        val path = uri.path ?: return null
        // For example, "/a?q=1" becomes "/a/?q=1", because buildUpon keeps every part except the
        // path it replaces.
        return if (path.endsWith("/")) uri else uri.buildUpon().path("$path/").build()
    }
}
