package com.renmero.mobile.android.core.util.urilauncher

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens each address in the app that handles it (the browser for web addresses), in a new task since
 * the application context starts it.
 */
class UriLauncherImpl(private val context: Context) : UriLauncher {

    override fun launch(uri: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun openUrl(url: String) = launch(url)

    /**
     * The browser keeps its own cookies whatever persistSession says.
     */
    override fun openWebView(url: String, persistSession: Boolean) = launch(url)
}
