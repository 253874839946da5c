/*
 * Redirect interceptor for the WebResourceRequest overload of shouldOverrideUrlLoading.
 */
package app.ui.authentication.dialog

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView

internal class RequestRedirectClient(
    redirectUri: Uri,
    block: (RedirectResult) -> Unit
) : RedirectWebViewClient(redirectUri, block) {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Non-redirect URLs, as well as a null request or URL, return false so the web view loads
        // them itself.
        return request?.url?.let { uri ->
            if (isRedirectUrl(uri.toString())) {
                parseResult(uri.toString())?.let { resultBlock(it) }
                // Returning true stops the web view from loading the redirect URI, even when no
                // result could be parsed.
                return true
            }
            return false
        } ?: false
    }
}
