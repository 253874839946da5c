package com.renmero.mobile.android.core.util.urilauncher

/**
 * Opens a URI outside the current screen.
 */
interface UriLauncher {
    fun launch(uri: String)
}
