/*
 * Hands WebView link navigations to the owning view's urlClickListener rather than loading them.
 */
package com.renmero.mobile.android.lib.shopinshop.ui

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class UrlClickWebViewClient(
    private val view: ContentfulRichTextEpoxyView
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(
        webView: WebView,
        request: WebResourceRequest?
    ): Boolean {
        if (request?.url != null) {
            view.urlClickListener?.invoke(request.url)
        }
        // Returning true blocks the WebView's own load, even when no listener is set.
        return true
    }
}
