/*
 * Watches navigations in a 3DS challenge WebView and sends any redirect containing the configured
 * success, error or cancel URL to the matching callback. A success redirect's token is read from
 * the configured query parameter; if the token is absent, the error callback fires instead.
 * Matched redirects return true, so the WebView does not load them, while other URLs load
 * normally.
 */
package com.renmero.mobile.android.lib.payment.ui

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.renmero.mobile.android.core.common.ui.payment.PspWeb3DSChallenge
import com.renmero.mobile.android.core.util.UriParser

import timber.log.Timber

public class PspWeb3DSChallengeWebViewClient(
    private val params: PspWeb3DSChallenge,
    private val on3DSSuccess: (psp: String, token: String) -> Unit,
    private val on3DSError: () -> Unit,
    private val onUserCancelled: () -> Unit,
    private val uriParser: UriParser,
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString() ?: return false
        // Branches are tried in order with substring matching, so a URL containing both the
        // success and error markers counts as success.
        return when {
            url.contains(params.successRedirect) -> {
                val uri = uriParser(url)
                val token = uri.getQueryParameter(params.successParam)

                if (token == null) {
                    Timber.e("Token is null after successful PspWeb 3DS challenge")
                    on3DSError()
                } else {
                    on3DSSuccess(params.psp, token)
                }

                true
            }

            url.contains(params.errorRedirect) -> {
                Timber.e("PspWeb 3DS challenge error")

                on3DSError()
                true
            }

            url.contains(params.cancelledRedirect) -> {
                Timber.e("PspWeb 3DS cancelled by user")

                onUserCancelled()
                true
            }

            else -> false
        }
    }
}
