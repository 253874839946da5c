package app.ui

import android.net.Uri
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * Utility class for URL handling.
 *
 */
open class UrlHelper {

    /**
     * URL-encode a String to use as a parameter in the URL.
     *
     * @param parameter the parameter to be encoded.
     * @return the encoded parameter.
     */
    open fun encodeParameter(parameter: String): String {
        try {
            // "UTF8" is the JVM alias for UTF-8, which every JVM must support. Spaces become '+',
            // as in form encoding.
            return URLEncoder.encode(parameter, "UTF8")
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException(e.message, e)
        }

    }

    /**
     * Ensure that the given URL string uses HTTPS. If it doesn't, a RuntimeException is thrown.
     *
     * @param urlString URL string.
     * @return the given URL string if it uses HTTPS.
     */
    open fun requireHttps(urlString: String?): String {
        var urlString = urlString

        if (urlString != null) {
            val uri = Uri.parse(urlString)

            // The match is case-sensitive, so "HTTPS" is rejected. A null URL falls through and is
            // rejected as well.
            if ("https" == uri.scheme) {
                return urlString
            }
        }

        // The message shows the URL, or "null" when none was given.
        throw RuntimeException("URL does not use HTTPS scheme: " + urlString)
    }
}
