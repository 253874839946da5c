/*
 * Contract for opening a url, given a Context to start from.
 */
package com.renmero.mobile.android.core.util

import android.content.Context

public interface WebBrowserNavigator {

    public fun openUrl(context: Context, url: String)
}
