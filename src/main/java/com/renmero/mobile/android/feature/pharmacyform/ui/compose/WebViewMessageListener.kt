/*
 * Callback contract for string messages from a web view and its WebViewError failures.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui.compose

interface WebViewMessageListener {
    fun onMessage(message: String)
    fun onWebViewError(error: WebViewError)
}
