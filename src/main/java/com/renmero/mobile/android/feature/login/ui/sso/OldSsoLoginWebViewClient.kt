/*
 * Does the same redirect interception as the request-based client, for the deprecated overload
 * that passes the URL as a String. The callback fires only for a matching URL whose query carries
 * a code or an error.
 */
package com.renmero.mobile.android.feature.login.ui.sso

import android.net.Uri
import android.webkit.WebView
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.feature.authentication.sso.login.presentation.RedirectResult
import timber.log.Timber

@StabilityInferred(parameters = 1)
internal class OldSsoLoginWebViewClient(
    redirectUri: Uri,
    block: (RedirectResult) -> Unit,
    uriParser: UriParser,
) : SsoLoginWebViewClient(redirectUri, block, uriParser) {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        Timber.d("non-FF Loading URL (Old API): $url")
        // A null URL is never intercepted and falls through to false, so the WebView loads it.
        if (url != null && matchesRedirectUri(url)) {
            parseRedirectResult(url)?.let { block.invoke(it) }
            // Claiming a matching URL stops the WebView from loading the redirect target itself.
            return true
        }
        return false
    }
}
