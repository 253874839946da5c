/*
 * Base WebViewClient with the shared logic for recognising navigations to the configured redirect
 * URI and turning their query into a RedirectResult for resultBlock. Subclasses differ only in
 * which shouldOverrideUrlLoading overload they implement.
 */
package app.ui.authentication.dialog

import android.net.Uri
import android.webkit.WebViewClient

internal open class RedirectWebViewClient(
    val redirectUri: Uri,
    val resultBlock: (RedirectResult) -> Unit
) : WebViewClient() {

    protected fun isRedirectUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        return uri.scheme.equals(redirectUri.scheme, ignoreCase = true) &&
            uri.encodedAuthority.equals(redirectUri.encodedAuthority, ignoreCase = true) &&
            uri.encodedPath.orEmpty().trimEnd('/') == redirectUri.encodedPath.orEmpty().trimEnd('/')
    }

    /**
     * Returns null when neither code nor error is present, so callers drop such redirects without
     * a result.
     */
    protected fun parseResult(url: String): RedirectResult? {
        val uri = Uri.parse(url)
        // An authorization code takes precedence over an error
        val code = uri.getQueryParameter("code")
        if (code != null) return RedirectResult.Success(code)

        val error = uri.getQueryParameter("error")
        val errorDescription = uri.getQueryParameter("error_description")
        if (error != null) return RedirectResult.Error(error, errorDescription)

        return null
    }
}
