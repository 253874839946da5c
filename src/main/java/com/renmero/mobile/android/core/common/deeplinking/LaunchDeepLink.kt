/*
 * Opens a deep link URI from an activity by passing it, with extra parameters, to the injected
 * UriHandler.
 */
package com.renmero.mobile.android.core.common.deeplinking

import android.app.Activity
import android.net.Uri
import com.renmero.mobile.android.core.util.UriHandler

class LaunchDeepLink(
    private val uriHandler: UriHandler,
) {

    companion object {
        /**
         * JvmStatic lets Java call launch on the class itself; the caller supplies the instance,
         * since the companion holds no handler.
         */
        @JvmStatic
        fun launch(
            launchDeepLink: LaunchDeepLink,
            activity: Activity,
            uri: Uri,
        ) {
            // The static path always sends an empty parameter map.
            launchDeepLink.launchWithParams(activity, uri, emptyMap())
        }
    }

    /**
     * Launches the deep link [uri] from [activity] with the additional parameters in [params].
     */
    fun launchWithParams(
        activity: Activity,
        uri: Uri,
        params: Map<String, Any?>,
    ) {
        uriHandler.handleUriWithParams(activity, uri, params)
    }
}
