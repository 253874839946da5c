/*
 * WebViewClient that ends the registration flow. It parses each URL the page navigates to and
 * compares it with the expected redirect URI. On a match, it notifies the listener and blocks the
 * load. Its assisted factory takes the redirect URI and listener from the caller, while Dagger
 * supplies the URI parser.
 */
package com.renmero.mobile.android.feature.authentication.sso.registration.presentation

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renmero.mobile.android.core.util.UriParser
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class SsoRegistrationWebViewClient @AssistedInject constructor(
    @Assisted private val finishedUrl: Uri,
    @Assisted private val listener: SsoRegistrationListener,
    private val uriParser: UriParser
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val requestUri = request?.url.toString()
        val parsedUri = uriParser.parseUri(requestUri)
        // Uri equality compares the full string form, so the match must be exact. `…/done?x=1` or
        // `…/done/` does not match `…/done`.
        return if (parsedUri == finishedUrl) {
            listener.onRegistrationFinished()
            // Returning true stops the WebView from loading the redirect page itself.
            true
        } else {
            // False lets the WebView load every other URL as usual.
            false
        }
    }

    @AssistedFactory
    interface Factory {

        fun create(
            finishedUrl: Uri,
            listener: SsoRegistrationListener
        ): SsoRegistrationWebViewClient
    }
}
