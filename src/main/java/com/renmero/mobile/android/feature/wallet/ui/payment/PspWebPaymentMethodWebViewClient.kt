/*
 * Watches URL loads in a WebView that shows a payment method's web form and turns its redirects
 * into callbacks. Success and error redirects under redirectUrl deliver a token or a message, and
 * a cancel marker triggers cancellation. Any other URL loads only when its host matches the
 * widget's host or is listed in trustedHosts.
 */
package com.renmero.mobile.android.feature.wallet.ui.payment

import android.webkit.WebView
import android.webkit.WebViewClient
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.lib.payment.model.PspWebPaymentMethod

class PspWebPaymentMethodWebViewClient(private val webClientPaymentMethod: PspWebPaymentMethod,
                                       private val onWalletItemTokenRetrieved: (String) -> Unit,
                                       private val onWalletItemError: (String) -> Unit,
                                       private val onUnexpectedUrlRequested: (String) -> Unit,
                                       private val onCancelUrlRequested: () -> Unit,
                                       private val uriParser: UriParser) : WebViewClient() {

    /**
     * Returning true stops the WebView from loading the URL after the matching callback has run;
     * returning false lets it load.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }

        when {
            url.startsWith(webClientPaymentMethod.redirectUrl + SUCCESS_URI) -> {
                val resultToken = uriParser.parseUri(url).getQueryParameter("resultToken")
                    ?: throw IllegalStateException("Success URL does not contain a token")
                onWalletItemTokenRetrieved(resultToken)
            }
            url.startsWith(webClientPaymentMethod.redirectUrl + ERROR_URI) -> {
                val errorMessage = uriParser.parseUri(url).getQueryParameter("errorMessage") ?: ""
                onWalletItemError(errorMessage)
            }
            // Matches the marker anywhere in the URL, but only after both redirect checks, so a
            // success or error URL that contains it still counts as that result.
            url.contains(CANCEL_URI) -> onCancelUrlRequested()
            else -> {
                val primaryDomain = uriParser.parseUri(webClientPaymentMethod.widgetUrl).host
                    ?: throw RuntimeException("Host is null in AddPaymentWebViewClient")
                val requestedDomain = uriParser.parseUri(url).host
                // A URL with no host gives null here, which never equals the widget's non-null
                // host and is not listed, so it is reported as unexpected.
                if (requestedDomain != primaryDomain && trustedHosts.contains(requestedDomain).not()) {
                    onUnexpectedUrlRequested(url)
                } else {
                    return false
                }
            }
        }
        return true
    }

    companion object {
        private const val SUCCESS_URI = "tokenizationFinished"
        private const val ERROR_URI = "tokenizationError"
        private const val CANCEL_URI = "tokenizationCancelled"

        // Hosts the payment form may load besides the widget's own host
        private val trustedHosts = listOf("eu-gateway.mastercard.com")
    }
}
