/*
 * WebViewClient base that keeps the expected redirect URI and the result callback, and gives
 * subclasses two helpers. Subclasses first test a URL with the prefix check, and only on a match
 * parse its query into a RedirectResult. The parse yields a success, an error or null. Neither
 * helper invokes the callback; the overriding subclass does that.
 */
package com.renmero.mobile.android.feature.login.ui.sso

import android.net.Uri
import android.webkit.WebViewClient
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.feature.authentication.sso.login.presentation.RedirectResult
import timber.log.Timber

@StabilityInferred(parameters = 0)
open class SsoLoginWebViewClient(
    private val redirectUri: Uri,
    protected val block: (RedirectResult) -> Unit,
    private val uriParser: UriParser,
) : WebViewClient() {

    protected fun parseRedirectResult(url: String): RedirectResult? {
        val uri = uriParser.parse(url)

        val code = uri.getQueryParameter("code")
        // Uri.getBooleanQueryParameter gives false when the parameter is missing or equals "false"
        // or "0" (ignoring case), and true for any other value.
        val isNewCustomer = uri.getBooleanQueryParameter("isRegistration", false)
        val retailerCustomerId = uri.getQueryParameter("retailerCustomerId")
        val error = uri.getQueryParameter("error")
        val errorDescription = uri.getQueryParameter("error_description")
        // A code beats an error. For ?code=abc&error=x the result is Success("abc", false, null);
        // for ?error=denied it is Error("denied", null); with neither present it is null.
        return when {
            code != null -> RedirectResult.Success(code, isNewCustomer, retailerCustomerId)
            error != null -> RedirectResult.Error(error, errorDescription)
            else -> null
        }
    }

    protected fun matchesRedirectUri(url: String): Boolean {
        Timber.d("non-FF URL Matching: Actual = $url")
        Timber.d("non-FF URL Matching: Expected = $redirectUri")
        return url.startsWith(redirectUri.toString()).also {
            if (it) {
                Timber.d("non-FF URL Matching: YES")
            } else {
                Timber.d("non-FF URL Matching: NO")
            }
        }
    }
}
