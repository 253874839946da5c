/*
 * Watches navigation in the payment widget WebView against the success and cancel URLs from
 * WebClientPaymentMethodWithUrls. A success URL yields a token for onWalletItemTokenRetrieved, and
 * a cancel URL calls onCancelUrlRequested. Pages on the widget's host load normally, and anything
 * else goes to onUnexpectedUrlRequested. Returning true stops the WebView from loading the URL.
 */
package app.checkout.payment.addpayment

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.Paypal

internal class PaymentWebViewClient(
    private val webClientPaymentMethod: WebClientPaymentMethodWithUrls,
    private val onWalletItemTokenRetrieved: (String) -> Unit,
    private val onCancelUrlRequested: () -> Unit,
    private val onUnexpectedUrlRequested: (String) -> Unit
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val successUrl = webClientPaymentMethod.successUrl
        val cancelUrl = webClientPaymentMethod.cancelUrl

        return when {
            url == null -> false

            // This check runs before the cancel check, so a URL containing both the success and
            // cancel URLs counts as success.
            url.contains(successUrl) -> {
                val uri = Uri.parse(url)

                // A Paypal provider carries its token in the token parameter and every other
                // provider in dts_reference; a missing parameter throws IllegalStateException.
                when (webClientPaymentMethod.paymentProvider) {
                    is Paypal -> {
                        val token = uri.getQueryParameter(
                            "token"
                        ) ?: throw IllegalStateException("Success URL does not contain a token")
                        onWalletItemTokenRetrieved(token)
                    }

                    else -> {
                        val token = uri.getQueryParameter(
                            "dts_reference"
                        ) ?: throw IllegalStateException("Success URL does not contain a token")

                        onWalletItemTokenRetrieved(token)
                    }
                }
                true
            }

            // The emptiness check matters because every string contains the empty string, so an
            // empty cancelUrl would otherwise treat every URL as a cancel.
            cancelUrl.isNotEmpty() && url.contains(cancelUrl) -> {
                onCancelUrlRequested()
                true
            }

            else -> {
                val uri = Uri.parse(webClientPaymentMethod.widgetUrl)
                val host = uri.host ?: throw RuntimeException("Host is null in AddPaymentWebViewClient")

                // Pages on the widget's own host load in the WebView; anything else is reported
                if (Uri.parse(url).host == host) {
                    false
                } else {
                    onUnexpectedUrlRequested(url)
                    true
                }
            }
        }
    }
}
