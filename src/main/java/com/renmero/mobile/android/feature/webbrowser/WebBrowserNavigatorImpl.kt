/*
 * Opens a URL by starting WebBrowserActivity, with the URL carried as WebBrowserActivityArgs in
 * the intent extras.
 */
package com.renmero.mobile.android.feature.webbrowser

import android.content.Context
import android.content.Intent

import com.renmero.mobile.android.core.util.WebBrowserNavigator
import com.renmero.mobile.android.core.webbrowser.WebBrowserActivity
import com.renmero.mobile.android.core.webbrowser.WebBrowserActivityArgs

class WebBrowserNavigatorImpl : WebBrowserNavigator {

    /**
     * Only the url comes from the caller; the other three args are always false, false and null.
     */
    override fun openUrl(
        context: Context,
        url: String,
    ) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context, such as the
        // application context.
        context.startActivity(
            Intent(context, WebBrowserActivity::class.java)
                .putExtras(
                    WebBrowserActivityArgs(
                        url,
                        false,
                        false,
                        null,
                    ).toBundle(),
                )
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }
}
