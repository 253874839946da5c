/*
 * Lists what the form's web page or web view can report: that the page is ready, saved or asks for
 * deletion. It can also report errors with an optional reason, or a failure to load or support the
 * view.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui.mapper

import com.renmero.mobile.android.feature.pharmacyform.ui.compose.WebViewError

sealed class WebViewMessage {
    data class WebViewNotSupported(val webViewVersion: String) : WebViewMessage()
    object Ready : WebViewMessage()
    object Save : WebViewMessage()
    data class ShipmentDateTooEarly(val reason: String?) : WebViewMessage()
    data class TechnicalWebViewError(val reason: String?) : WebViewMessage()
    object Delete : WebViewMessage()
    data class WebViewLoadFailed(val data: WebViewError.LoadError) : WebViewMessage()
}
