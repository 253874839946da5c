/*
 * Deletes every WebView cookie, without waiting for a callback, and then flushes the cookie store.
 */
package com.renmero.mobile.android.core.webbrowser

import android.webkit.CookieManager

class WebViewCookieManager {
    fun clearCookies() {
        CookieManager.getInstance().apply {
            removeAllCookies(null)
            flush()
        }
    }
}
