package com.renmero.mobile.android.core.util.compatibility

import android.webkit.CookieManager

/**
 * Removes all cookies from the application's [CookieManager] and flushes the store.
 */
object CookieManagerCompat {

    fun clearCookies() {
        CookieManager.getInstance().removeAllCookies(null)
        // Flush persists the cookie removal to storage instead of waiting for the periodic write.
        CookieManager.getInstance().flush()
    }
}
