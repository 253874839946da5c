package com.renmero.mobile.android.lib.shopinshop.ui

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.Base64
import android.webkit.WebView
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@ModelView
internal class ContentfulRichTextEpoxyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_ContentfulRichTextEpoxyView(context, attrs, defStyleAttr) {

    lateinit var webView: WebView

    // Called with the URL of a link tapped in the rendered HTML
    var urlClickListener: ((Uri) -> Unit)? = null

    @ModelProp
    fun setHtml(
        html: String?
    ) {
        // A null html keeps the current content; webView must already be assigned, or this throws.
        if (html != null) {
            // UTF-8 is set in the MIME type and used for the encoded bytes so non-ASCII text decodes
            // correctly.
            webView.loadData(
                Base64.encodeToString(html.toByteArray(Charsets.UTF_8), Base64.NO_PADDING),
                "text/html; charset=utf-8",
                "base64"
            )
        }
    }
}
