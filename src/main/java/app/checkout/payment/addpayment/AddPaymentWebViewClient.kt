/*
 * Watches navigation in the card-form WebView and turns the redirect pages into callbacks. A
 * finished tokenization yields the resultToken, a tokenization error yields its message, and a
 * page on another host is reported instead of loaded. Returning true keeps the WebView from
 * loading the URL, and false lets it load.
 */
package app.checkout.payment.addpayment

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

class AddPaymentWebViewClient(
    private val webClientPaymentMethod: PspWebProviderParams,
    private val onWalletItemTokenRetrieved: (String) -> Unit,
    private val onWalletItemError: (String) -> Unit,
    private val onUnexpectedUrlRequested: (String) -> Unit
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return when {
            url == null -> false

            // This is a substring match: with redirectUrl R, any URL containing R followed by
            // tokenizationFinished counts, and a missing resultToken parameter throws
            // IllegalStateException instead of calling back.
            url.contains("${webClientPaymentMethod.redirectUrl}tokenizationFinished") -> {
                val token = Uri.parse(url).getQueryParameter("resultToken")
                    ?: throw IllegalStateException("Success URL does not contain a token")
                onWalletItemTokenRetrieved(token)
                true
            }

            url.contains("${webClientPaymentMethod.redirectUrl}tokenizationError") -> {
                // A missing errorMessage parameter is passed on as an empty string.
                val errorMessage =
                    Uri.parse(url).getQueryParameter("errorMessage") ?: ""
                onWalletItemError(errorMessage)
                true
            }

            else -> {
                val uri = Uri.parse(webClientPaymentMethod.widgetUrl)
                // A widgetUrl without a host makes every other navigation throw here.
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
