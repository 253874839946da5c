package com.renmero.mobile.android.feature.pharmacyform.ui.mapper

import com.google.gson.Gson
import com.renmero.mobile.android.feature.pharmacyform.data.WebMessageDto
import com.renmero.mobile.android.feature.pharmacyform.ui.compose.WebViewError

/**
 * The Gson instance is supplied by the caller rather than created here.
 */
class WebViewMessageMapper(private val gson: Gson) {

    /**
     * A message of the page: its status names what happened; a status without an action (such as
     * PENDING) or a message that is no such JSON gives null.
     */
    fun mapFromJson(json: String): WebViewMessage? {
        val message = runCatching { gson.fromJson(json, WebMessageDto::class.java) }.getOrNull() ?: return null
        return when (message.status) {
            "READY" -> WebViewMessage.Ready
            "SAVED" -> WebViewMessage.Save
            "DELETE" -> WebViewMessage.Delete
            "SHIPMENT_DATE_TOO_EARLY" -> WebViewMessage.ShipmentDateTooEarly(message.reason)
            "TECHNICAL_ERROR" -> WebViewMessage.TechnicalWebViewError(message.reason)
            else -> null
        }
    }

    /**
     * A page that fails to load as a whole asks for the error screen; a failed resource of it is
     * only reported.
     */
    fun mapFromError(error: WebViewError): WebViewMessage = when (error) {
        is WebViewError.LoadError -> WebViewMessage.WebViewLoadFailed(error.copy(shouldShowErrorScreen = error.isFromMainFrame == true))
        is WebViewError.NotSupportedWebView -> WebViewMessage.WebViewNotSupported(error.webViewVersion)
    }

    companion object
}
