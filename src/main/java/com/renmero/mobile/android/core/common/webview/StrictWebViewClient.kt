package com.renmero.mobile.android.core.common.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.internal.StabilityInferred
import timber.log.Timber

/**
 * Sends every clicked link out of the WebView; none is loaded in place.
 */
@StabilityInferred(parameters = 0)
class StrictWebViewClient(private val context: Activity, private val pageFinishedCallback: (() -> Unit)? = null) : WebViewClient() {

    /**
     * Checks for a handling activity first, because startActivity throws ActivityNotFoundException
     * when none exists; unhandled links are only logged.
     */
    private fun Intent.startIntentSafely() {
        if (resolveActivity(context.packageManager) != null) {
            context.startActivity(this)
        } else {
            Timber.e("Cannot handle scheme: ${data?.scheme}")
        }
    }

    /**
     * The callback runs after the base handling and is optional.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        pageFinishedCallback?.invoke()
    }

    /**
     * Every branch returns true, so the WebView never navigates on a link itself; file and content
     * links are dropped without any Intent.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        val url = request?.url
        // A null request or URL gives a null scheme and falls into the else branch.
        when (val scheme = url?.scheme) {
            "http",
            "https" -> {
                Timber.w("Following web link: $url")
                // open the app suitable to support the link (Chrome, Firefox,...)
                Intent(Intent.ACTION_VIEW, url).startIntentSafely()
                // instruct current WebView not to handle the request (link doesn't open inside WebView)
                return true
            }
            "mailto" -> {
                Timber.w("Following email link: $url")
                // open any receiving email client
                Intent(Intent.ACTION_SENDTO, url).startIntentSafely()
                return true
            }
            "tel" -> {
                Timber.w("Following phone link: $url")
                // open the dialer with filled in a phone number
                Intent(Intent.ACTION_DIAL, url).startIntentSafely()
                return true
            }
            "file" -> {
                Timber.w("Possible attack attempt from web content: $url")
                // this is a safety to prevent someone passing an Intent to open any local file
                return true
            }
            "content" -> {
                Timber.w("Possible attack attempt from web content: $url")
                // this is a safety to prevent someone passing an Intent to open any content provider entry
                return true
            }
            else -> {
                Timber.w("Following link for custom scheme: $url")
                // open the app that may support the custom scheme
                Intent(Intent.ACTION_VIEW, url).startIntentSafely()
                return true
            }
        }
    }
}
