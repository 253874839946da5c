package com.renmero.mobile.android.core.util.compatibility

import android.webkit.CookieManager

/**
 * Removes all cookies from the application's [CookieManager] and flushes the store.
 */
object CookieManagerCompat {

    /**
     * The host of the last sign-in page the app opened, whose cookies are the session's.
     */
    var signInHost: String? = null

    /**
     * The domain of the sign-in cookies; throws while no sign-in page was opened.
     */
    fun getCookieDomain(): String = checkNotNull(signInHost) { "No sign-in page was opened" }

    fun clearCookies() {
        CookieManager.getInstance().removeAllCookies(null)
        // Flush persists the cookie removal to storage instead of waiting for the periodic write.
        CookieManager.getInstance().flush()
    }
}
