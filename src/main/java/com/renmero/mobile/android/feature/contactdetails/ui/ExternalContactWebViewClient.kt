/*
 * Watches a WebView's navigation for one exact redirect URL and calls onRedirect when that URL is
 * reached. onLoadAction runs after every finished page load, whether or not it matched.
 */
package com.renmero.mobile.android.feature.contactdetails.ui

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
internal class ExternalContactWebViewClient(
    private val redirectUrl: String,
    private val onRedirect: () -> Unit,
    private val onLoadAction: () -> Unit
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        onLoadAction()
        // A null url becomes the text "null" through toString. The match needs exact string
        // equality, so a trailing slash or an extra query parameter prevents it.
        if (redirectUrl == url.toString()) {
            onRedirect()
        }
        super.onPageFinished(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning true stops the WebView from loading the redirect URL, while any other URL
        // returns false and loads normally.
        if (redirectUrl == request?.url.toString()) {
            onRedirect()
            return true
        }
        return false
    }
}
