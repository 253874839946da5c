/*
 * Sends every link tap in the legal footer WebViews to the footer view's linkClickCallback and
 * returns true, so the WebView itself never navigates.
 */
package com.renmero.mobile.android.feature.home.ui.epoxy

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class HomeLegalFooterWebViewClient(private val footerView: HomeLegalFooterEpoxyView) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        request?.url?.let { footerView.linkClickCallback?.invoke(it.toString()) }
        return true
    }
}
