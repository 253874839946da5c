/*
 * Intercepts navigations reported through the request-based shouldOverrideUrlLoading overload. It
 * uses the base class's prefix check and parser. A URL starting with the redirect URI is turned
 * into a RedirectResult for the callback, and the WebView does not load it. Every other URL is
 * left for the WebView to load.
 */
package com.renmero.mobile.android.feature.login.ui.sso

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.feature.authentication.sso.login.presentation.RedirectResult
import timber.log.Timber

@StabilityInferred(parameters = 1)
internal class NewSsoLoginWebViewClient(
    redirectUri: Uri,
    block: (RedirectResult) -> Unit,
    uriParser: UriParser,
) : SsoLoginWebViewClient(redirectUri, block, uriParser) {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // With a null request, request?.url is null, and Kotlin's nullable toString() yields the
        // text "null", so logging still works.
        val toString = request?.url.toString()
        Timber.d("non-FF Loading URL (New API): $toString")
        val url = request?.url ?: return false
        if (matchesRedirectUri(url.toString())) {
            parseRedirectResult(url.toString())?.let { block.invoke(it) }
            // True is returned for any matching URL, even when parsing yields null and the
            // callback is not invoked.
            return true
        }
        return false
    }
}
