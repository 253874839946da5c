/*
 * Shows a WebView that loads the URL from the navigation args, first clearing cookies if the args
 * ask for it, and answers HTTP basic authentication through BasicAuthDialog. Both WebViewClient
 * variants share the auth handling and inject the app's consent script on page start, on page
 * finish and on every URL check. Both also let subclasses block navigation through
 * shouldInterceptUri. Popup windows opened by pages appear in a second WebView from the same
 * layout. The pending HttpAuthHandler is held from the moment the dialog is shown until the user
 * answers.
 */
package com.renmero.mobile.android.core.webbrowser

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebView.WebViewTransport
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.navigation.navArgs
import com.renmero.mobile.android.core.common.UserConsentProvider
import com.renmero.mobile.android.core.databinding.ActivityWebBrowserBinding
import com.renmero.mobile.android.core.webbrowser.BasicAuthDialog.Companion.KEY_TITLE
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
open class WebBrowserActivity : AppCompatActivity(), BasicAuthDialog.Host {

    companion object {
        const val popupWindowId = 0

        /**
         * Both the main WebView and the popup WebView use this setup. Automatic window opening and
         * multiple-window support are what make the WebView call onCreateWindow. Removing "; wv"
         * drops the WebView marker from the user agent, so "(Linux; Android 13; wv)" becomes
         * "(Linux; Android 13)". A string without the marker stays unchanged.
         */
        fun configureWebView(webView: WebView) {
            webView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)
                val originalUserAgent = userAgentString
                Timber.i("Original WebView UserAgent: $originalUserAgent")
                val modifiedUserAgent = originalUserAgent.replace("; wv", "")
                userAgentString = modifiedUserAgent
                Timber.i("Modified WebView UserAgent: $userAgentString")
            }
        }

        /**
         * Runs only when the Application implements UserConsentProvider and returns a non-null
         * consent. That string is evaluated as JavaScript in the main WebView, and its result is
         * ignored.
         */
        fun WebBrowserActivity.injectConsentScript() {
            (application as? UserConsentProvider)?.let { userConsentProvider ->
                userConsentProvider.getConsent()?.let { consent ->
                    binding.webViewMain.evaluateJavascript("javascript: $consent", null)
                }
            }
        }
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWebBrowserBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var webViewCookieManager: WebViewCookieManager
    private val args: WebBrowserActivityArgs by navArgs()
    /**
     * Set by onReceivedHttpAuthRequest and cleared by either dialog answer. A second auth request
     * that arrives before an answer replaces it.
     */
    private var pendingAuthHandler: HttpAuthHandler? = null

    /**
     * Determines if given [Uri] should be intercepted by the browser.
     * @param uri [Uri] to check
     */
    protected open fun shouldInterceptUri(uri: Uri): Boolean = false

    /**
     * Initial web url passed with [args].
     */
    protected open fun getInitialUrl(): String = args.url

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        val clearCookies = args.clearCookies
        Timber.i("Cookies: ${(if (clearCookies) "clearing!" else "keeping.")}")
        if (clearCookies) webViewCookieManager.clearCookies()

        binding.webViewMain.apply {
            // API 24 and later use the shouldOverrideUrlLoading overload that takes a
            // WebResourceRequest.
            webViewClient = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                WebViewClientWithAuthAndNewIntercept()
            } else {
                WebViewClientWithAuthAndOldIntercept()
            }
            webChromeClient = MultiWebChromeClient()
            configureWebView(this)
            val initialUrl = getInitialUrl()
            Timber.i("Initial WebView URL: $initialUrl")
            loadUrl(initialUrl)
        }

        val dialog: DialogFragment? =
            supportFragmentManager.findFragmentByTag("basic auth dialog") as? BasicAuthDialog
        // A dialog restored after recreation would answer a new activity whose pendingAuthHandler
        // starts out null, so the dialog is dismissed here.
        if (dialog != null) dialog.dismiss()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onAuthCancelled() {
        Timber.i("Basic Auth: Cancel...")
        this.pendingAuthHandler = null
        // The handler is dropped without being answered, and the activity then goes back as though
        // the back key had been pressed.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCredentialsSubmitted(user: String, pass: String) {
        Timber.i("Basic Auth: Submit...")
        pendingAuthHandler?.proceed(user, pass)
        // Clearing the handler after proceed means a repeated submit without a new auth request
        // does nothing.
        pendingAuthHandler = null
    }

    private inner class MultiWebChromeClient : WebChromeClient() {
        /**
         * Every popup reuses the single webViewPopup view, so a new popup replaces whatever the
         * previous one showed. Giving that view to the WebViewTransport and sending resultMsg
         * makes the WebView load the new window into it.
         */
        override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
            Timber.i("Opening Popup...")
            (resultMsg?.obj as? WebViewTransport)?.let { webViewTransport ->
                binding.webViewPopup.apply {
                    webViewClient = WebViewClient()
                    webChromeClient = object : WebChromeClient() {
                        override fun onCloseWindow(window: WebView?) {
                            Timber.i("Closing Popup...")
                            // The popup is only hidden; its content stays until the next popup
                            // reuses the view.
                            binding.webViewPopup.visibility = View.INVISIBLE
                        }
                    }

                    configureWebView(this)

                    visibility = View.VISIBLE
                    webViewTransport.webView = this
                    resultMsg?.sendToTarget()
                }
            }
            return true
        }
    }

    private inner class WebViewClientWithAuthAndOldIntercept : WebViewClientWithAuth() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            injectConsentScript()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            injectConsentScript()
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            Timber.i("Detected Loading URL (Old API): $url")
            injectConsentScript()
            // A null URL, or a URI that shouldInterceptUri rejects, returns false, so the WebView
            // loads it itself. True stops the WebView from loading.
            return url
                ?.let(Uri::parse)
                ?.takeIf(::shouldInterceptUri)
                ?.let { true }
                ?: false
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private inner class WebViewClientWithAuthAndNewIntercept : WebViewClientWithAuth() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            injectConsentScript()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            injectConsentScript()
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            Timber.i("Detected Loading URL (New API): ${request?.url}")
            injectConsentScript()
            // The same rule as the string-based client applies here: the result is true only when
            // the request has a URL and shouldInterceptUri accepts it.
            return request?.url?.takeIf(::shouldInterceptUri)?.let { true } ?: false
        }
    }

    private open inner class WebViewClientWithAuth : WebViewClient() {
        override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler, host: String?, realm: String?) {
            Timber.i("Basic Auth: Setup...")
            this@WebBrowserActivity.pendingAuthHandler = handler
            val argsBundle = Bundle().apply {
                putString(KEY_TITLE, "$host : $realm")
            }
            // The title is host, then " : ", then realm. For example, host "intranet" and realm
            // "Staff" give "intranet : Staff", and a null part shows as "null". The tag must match
            // the one that onCreate looks up.
            BasicAuthDialog()
                .also { it.arguments = argsBundle }
                .show(this@WebBrowserActivity.supportFragmentManager, "basic auth dialog")
        }
    }
}
