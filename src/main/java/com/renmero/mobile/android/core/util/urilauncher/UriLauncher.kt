package com.renmero.mobile.android.core.util.urilauncher

/**
 * Opens a URI outside the current screen.
 */
interface UriLauncher {
    fun launch(uri: String)

    /**
     * Opens a web address in the browser.
     */
    fun openUrl(url: String)

    /**
     * Opens a web address in a web view; persistSession keeps its cookies for the next one.
     */
    fun openWebView(url: String, persistSession: Boolean)
}
