/*
 * Calls onLoadAction after every finished page. On an exact string match with redirectUrl, it
 * calls onRedirect and blocks that navigation.
 */
package app.contactdetails.ui

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class RedirectWebViewClient(
    val redirectUrl: String,
    val onRedirect: () -> Unit,
    val onLoadAction: () -> Unit
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        onLoadAction()
        if (redirectUrl == url.toString()) {
            onRedirect()
        }
        super.onPageFinished(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning true stops the WebView from loading the redirect URL, while every other URL
        // loads normally.
        if (redirectUrl == request?.url.toString()) {
            onRedirect()
            return true
        }
        return false
    }
}
