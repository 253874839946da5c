/*
 * Runs a 3DS challenge in a full-screen WebView and reports the outcome to the caller as the
 * activity result. The challenge arrives as a parcelable intent extra, and its URL is loaded once
 * the web view client is in place. The client invokes one of three callbacks, and each one sets a
 * result code and finishes the activity.
 */
package com.renmero.mobile.android.lib.payment.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import com.renmero.mobile.android.core.common.ui.payment.PspWeb3DSChallenge
import com.renmero.mobile.android.core.common.ui.payment.PspWeb3DSResult
import com.renmero.mobile.android.core.util.UriParser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class Payment3DSActivity : Hilt_Payment3DSActivity() {

    companion object {

        /**
         * Result code set by the third callback; it is 0, which is the same value as
         * Activity.RESULT_CANCELED.
         */
        const val NO_RESULT_CODE = 0
    }

    private lateinit var webView: WebView

    @Inject
    lateinit var uriParser: UriParser

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        setContentView(webView)

        // Callers must use these exact key strings, because they are local literals rather than
        // shared constants.
        val pspWeb3DSChallengeKey = "psp_web_3ds_challenge_key"
        val pspWeb3DSResultKey = "psp_web_3ds_result_key"
        // If the extra is missing, creation aborts with IllegalArgumentException before any page
        // is loaded.
        val pspWeb3DSChallenge =
            intent.getParcelableExtra<PspWeb3DSChallenge>(pspWeb3DSChallengeKey)
                ?: throw IllegalArgumentException("3DS challenge should be provided")

        with(webView) {
            settings.javaScriptEnabled = true
            webViewClient = PspWeb3DSChallengeWebViewClient(
                pspWeb3DSChallenge,
                { Base64Url, md ->
                    setResult(
                        RESULT_OK,
                        Intent().apply {
                            putExtra(pspWeb3DSResultKey, PspWeb3DSResult(Base64Url, md))
                        },
                    )
                    finish()
                },
                {
                    // result code reported when the 3DS challenge fails
                    setResult(67)
                    finish()
                },
                {
                    setResult(NO_RESULT_CODE)
                    finish()
                },
                uriParser,
            )
            loadUrl(pspWeb3DSChallenge.pspWebUrl)
        }
    }
}
