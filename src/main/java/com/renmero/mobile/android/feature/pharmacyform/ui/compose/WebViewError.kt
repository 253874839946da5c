/*
 * Describes a web view failure: either a load error with optional details and a flag for showing
 * an error screen, or an unsupported version.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui.compose

sealed class WebViewError {
    data class LoadError(
        val url: String? = null,
        val isFromMainFrame: Boolean? = null,
        val errorCode: Int? = null,
        val errorDescription: String? = null,
        val shouldShowErrorScreen: Boolean = false
    ) : WebViewError()

    data class NotSupportedWebView(val webViewVersion: String) : WebViewError()
}
