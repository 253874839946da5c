/*
 * Intercepts navigations in the PSP web 3DS challenge page and turns the challenge's redirect URLs
 * into success, error or cancel callbacks. The success callback receives the challenge's psp and a
 * token, the same pair that CheckoutViewModel.onPspWeb3DSStateChange takes.
 */
package app.checkout.placeorder

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renmero.mobile.android.feature.checkout.model.CheckoutResult
import timber.log.Timber

class ThreeDsWebViewClient(
    private val pspChallenge: CheckoutResult.PspWeb3DSChallenge,
    private val on3DSSuccess: (psp: String?, token: String) -> Unit,
    private val on3DSError: () -> Unit,
    private val onUserCancelled: () -> Unit
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val urlString = request?.url?.toString()

        urlString?.let {
            // The substring checks run in this order, so a URL that contains several markers takes
            // the first branch that matches; returning true stops the WebView from loading it.
            when {
                urlString.contains(pspChallenge.successRedirect) -> {
                    // The value comes back decoded, so with successParam "token" the URL
                    // ".../done?token=a%20b" yields "a b"; a missing parameter counts as an error.
                    val token = Uri.parse(urlString).getQueryParameter(pspChallenge.successParam)
                    if (token == null) {
                        Timber.w("Token is null after successful PspWeb 3DS challenge")
                        on3DSError()
                    } else {
                        on3DSSuccess(pspChallenge.psp, token)
                    }
                    return true
                }
                urlString.contains(pspChallenge.errorRedirect) -> {
                    Timber.w("PspWeb 3DS challenge error")
                    on3DSError()
                    return true
                }
                urlString.contains(pspChallenge.cancelledRedirect) -> {
                    Timber.w("PspWeb 3DS cancelled by user")
                    onUserCancelled()
                    return true
                }
            }
        }

        // Null requests and URLs that match no marker load normally.
        return false
    }
}
