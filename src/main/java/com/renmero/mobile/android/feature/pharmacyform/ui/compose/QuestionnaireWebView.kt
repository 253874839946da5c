/*
 * Wraps a WebView that loads a questionnaire page, runs its JavaScript, and exchanges string
 * messages with it through a named web message listener. Call loadPage first. It registers the
 * listener for the given origins and then loads the URL. Load, HTTP and SSL failures are turned
 * into WebViewError values and passed to messageListener, which also receives each message from
 * the page. replyProxy is shared state: it keeps the reply port of the latest message, so postData
 * only reaches the page after the page has sent something.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui.compose

import android.annotation.SuppressLint
import android.content.Context
import android.net.http.SslError
import android.os.Build
import android.util.AttributeSet
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import kotlin.jvm.JvmOverloads

// Name under which the page reaches the native message listener
private const val JAVASCRIPT_OBJECT_NAME = "webViewParent"

/**
 * The lint warning is suppressed because the init block turns JavaScript on.
 */
@SuppressLint("SetJavaScriptEnabled")
class QuestionnaireWebView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : WebView(context, attrs, 0) {
        // Null until the page sends its first message, and then overwritten on every message.
        private var replyProxy: JavaScriptReplyProxy? = null
        // Set this before loadPage, because the unsupported-WebView error is reported
        // synchronously inside that call. It is cleared on detach.
        var messageListener: WebViewMessageListener? = null

        init {
            settings.apply {
                // LOAD_CACHE_ELSE_NETWORK uses cached resources even when expired and goes to the
                // network only when nothing is cached.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                javaScriptEnabled = true
                domStorageEnabled = true
                // These two settings together let page scripts open windows and pop-ups.
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)
            }
            webViewClient =
                object : WebViewClient() {
                    override fun onReceivedError(
                        view: WebView,
                        request: WebResourceRequest?,
                        error: WebResourceError?,
                    ) {
                        // WebResourceError's code and description need API 23 (M), so older
                        // devices report only the URL and the main-frame flag.
                        messageListener?.onWebViewError(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                WebViewError.LoadError(
                                    url = request?.url.toString(),
                                    isFromMainFrame = request?.isForMainFrame,
                                    errorCode = error?.errorCode,
                                    errorDescription = error?.description.toString(),
                                )
                            } else {
                                WebViewError.LoadError(
                                    url = request?.url.toString(),
                                    isFromMainFrame = request?.isForMainFrame,
                                )
                            },
                        )
                    }

                    // Called for responses with an HTTP error status, reported with the status
                    // code and reason phrase.
                    override fun onReceivedHttpError(
                        view: WebView,
                        request: WebResourceRequest?,
                        errorResponse: WebResourceResponse?,
                    ) {
                        messageListener?.onWebViewError(
                            WebViewError.LoadError(
                                url = request?.url.toString(),
                                isFromMainFrame = request?.isForMainFrame,
                                errorCode = errorResponse?.statusCode,
                                errorDescription = errorResponse?.reasonPhrase,
                            ),
                        )
                    }

                    // An SSL error carries no request, so the main-frame flag is null and the URL
                    // comes from the SslError itself.
                    override fun onReceivedSslError(
                        view: WebView,
                        handler: SslErrorHandler,
                        error: SslError?,
                    ) {
                        messageListener?.onWebViewError(
                            WebViewError.LoadError(
                                url = error?.url,
                                isFromMainFrame = null,
                                errorCode = error?.primaryError,
                                errorDescription = error?.toString(),
                            ),
                        )
                        // Cancelling rejects the certificate, so the resource is not loaded after
                        // the error is reported.
                        handler.cancel()
                    }
                }
        }

        private fun setupMessageListener(allowedOriginRules: Set<String>) {
            // Without listener support, the WebView package version, or "-" when it is unknown, is
            // reported, and no bridge is registered. The page still loads.
            if (!WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
                val packageInfo = WebViewCompat.getCurrentWebViewPackage(context)
                val webViewVersion = packageInfo?.versionName ?: "-"
                messageListener?.onWebViewError(WebViewError.NotSupportedWebView(webViewVersion))
            } else {
                // Removing first makes a repeated loadPage replace the registration instead of
                // adding a second one under the same name.
                WebViewCompat.removeWebMessageListener(this, JAVASCRIPT_OBJECT_NAME)
                // The object is exposed only to frames whose origin matches one of
                // allowedOriginRules.
                WebViewCompat.addWebMessageListener(
                    this,
                    JAVASCRIPT_OBJECT_NAME,
                    allowedOriginRules,
                ) { _, message, _, isMainFrame, replyPort ->
                    replyProxy = replyPort
                    // Message data is forwarded as a string after the port is stored, so a reply
                    // posted from onMessage already reaches this sender.
                    messageListener?.onMessage(message.data.toString())
                }
            }
        }

        fun loadPage(
            url: String,
            allowedOriginRules: Set<String>,
        ) {
            // The listener is registered before loadUrl so the object is in place for the page
            // being loaded.
            setupMessageListener(allowedOriginRules)
            loadUrl(url)
        }

        /** Hands data to the page, through the port of its last message. */
        fun postData(data: String) {
            // Does nothing until the page has sent at least one message.
            replyProxy?.postMessage(data)
        }

        // Dropping the listener first keeps callbacks that arrive after detach from reaching the
        // old owner.
        override fun onDetachedFromWindow() {
            messageListener = null
            super.onDetachedFromWindow()
        }
    }
