/*
 * Intercepts WebView navigations and hands recognised store links to the block callback; both
 * shouldOverrideUrlLoading overloads route through handleUri. A true result stops the WebView from
 * loading that page, while false lets it load normally.
 */
package com.renmero.mobile.android.feature.storeselector.ui

import android.content.res.Resources
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.renmero.mobile.android.feature.storeselector.domain.urlvalidator.RegexStoreSelectorUrlValidator
import com.renmero.mobile.android.feature.storeselector.domain.urlvalidator.StoreSelectorUrl
import com.renmero.mobile.android.feature.storeselector.domain.urlvalidator.StoreSelectorUrlValidator

open class StoreSelectorWebViewClient(
    private val block: (StoreSelectorStatus) -> Unit,
    resources: Resources,
    urlValidator: RegexStoreSelectorUrlValidator,
) : WebViewClient() {

    private val urlValidator: StoreSelectorUrlValidator = urlValidator

    // Returns true when the url was recognised as a store selection and handled
    fun handleUri(uri: Uri?): Boolean {
        // A null uri, for example from a null request, is treated as unrecognised, so the WebView
        // loads it.
        val url = uri?.toString() ?: return false
        return when (val storeSelectorUrl = urlValidator.validate(url)) {
            is StoreSelectorUrl.NoOSP -> {
                // The original Uri is forwarded, not the validator result.
                block(StoreSelectorStatus.NonOspStore(uri))
                true
            }
            is StoreSelectorUrl.OSP -> {
                block(StoreSelectorStatus.StoreSelected(storeSelectorUrl.storeId))
                true
            }
            StoreSelectorUrl.Unknown -> false
        }
    }

    /**
     * Both overrides are final, so subclasses cannot bypass handleUri; this older string variant
     * parses the url first.
     */
    @Deprecated("Deprecated in Java")
    final override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
        handleUri(Uri.parse(url))

    final override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        handleUri(request?.url)
}
