/*
 * Appends error and error_description query parameters to a URL, keeping any that are already
 * present. A null description adds nothing.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.UriParser

@OpenForTesting
open class SsoLoginErrorUrlFactory(private val uriParser: UriParser) {

    // Adds the error parameters only where the url does not carry them yet.
    fun buildErrorUrl(url: String, error: String, errorDescription: String?): String {
        val uri = uriParser.parseUri(url)
        return uri.buildUpon()
            .apply {
                // Example: for cb?error=x with error y and description d, the result is
                // cb?error=x&error_description=d.
                if (uri.getQueryParameter("error") == null) {
                    appendQueryParameter("error", error)
                }
                if (uri.getQueryParameter("error_description") == null) {
                    errorDescription?.let {
                        appendQueryParameter("error_description", it)
                    }
                }
            }
            .build()
            .toString()
    }
}
