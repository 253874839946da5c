/*
 * Redirect interceptor for the older String overload of shouldOverrideUrlLoading, reusing the base
 * class's matching and parsing.
 */
package app.ui.authentication.dialog

import android.net.Uri
import android.webkit.WebView

internal class UrlRedirectClient(
    redirectUri: Uri,
    block: (RedirectResult) -> Unit
) : RedirectWebViewClient(redirectUri, block) {

    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url != null && isRedirectUrl(url)) {
            parseResult(url)?.let { resultBlock(it) }
            // Returning true keeps the web view from loading a matched redirect, even if it
            // carried no code or error.
            return true
        }
        return false
    }
}
