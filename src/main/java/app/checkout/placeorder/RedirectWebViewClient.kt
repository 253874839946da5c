/*
 * Watches page starts in a WebView and passes any URL beginning with redirectUrl to the callback,
 * skipping the superclass call; null and other URLs go to the superclass.
 */
package app.checkout.placeorder

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

class RedirectWebViewClient(val redirectUrl: String, val redirectCallback: (String) -> Unit) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        if (url != null && url.startsWith(redirectUrl)) {
            redirectCallback(url)
        } else {
            super.onPageStarted(view, url, favicon)
        }
    }
}
