/*
 * Shows an HTML string in a WebView as an Epoxy row that matches the parent width and wraps its
 * height. A custom WebViewClient hides the progress indicator when a page finishes. It also passes
 * every link request to the onUrlClick callback instead of navigating.
 */
package com.renmero.mobile.android.feature.staticcontent.ui.details.view

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.feature.staticcontent.R
import com.renmero.mobile.android.feature.staticcontent.databinding.WebviewEpoxyViewBinding

@SuppressLint("SetJavaScriptEnabled")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class WebViewEpoxyView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {

    /**
     * Inflated and attached to this FrameLayout during construction, so the init block can set up
     * the WebView it holds.
     */
    private val binding: WebviewEpoxyViewBinding =
        WebviewEpoxyViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.webView.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.progressCircular.isVisible = false
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    request?.url?.let {
                        onUrlClick?.invoke(it)
                    }
                    // Returning true stops the WebView from loading the link itself, even when no
                    // callback is set.
                    return true
                }
            }
        }
    }

    /**
     * Read when a link is requested rather than at construction, so it can be assigned at any time
     * before that; while null, clicks are dropped.
     */
    var onUrlClick: ((Uri) -> Unit)? = null

    @ModelProp
    fun setHtmlContent(html: String?) {
        // A null value leaves the current content in place. The base URL is built from the app's
        // deeplink scheme and gallery host strings.
        html?.let {
            binding.webView.loadDataWithBaseURL(
                "${resources.getString(R.string.app_server_deeplink_scheme)}://${resources.getString(R.string.app_server_deeplink_gallery_host)}",
                it,
                "text/html; charset=utf-8",
                "utf8",
                null
            )
        }
    }
}
