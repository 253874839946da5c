/*
 * Builds a navigation path from a deep-link Uri, folding the host into the path only when the Uri
 * scheme equals the deep-link scheme string resource.
 */
package com.renmero.mobile.android.core.common.navigation

import android.app.Activity
import android.net.Uri
import com.renmero.mobile.android.core.common.R

object DeepLinkHelper {
    fun resolvePath(activity: Activity, uri: Uri): String? {
        val scheme = activity.resources.getString(R.string.deep_link_scheme)
        // Any other scheme returns the raw Uri path unchanged, which may be null.
        val path = if (scheme == uri.scheme) {
            val uriPath = uri.path
            val uriHost = uri.host
            val hostIsMissing = uriHost == null || uriHost.isEmpty()
            val pathIsMissing = uriPath == null || uriPath.isEmpty()
            when {
                // Example with the matching scheme: host orders and path /12 give /orders/12, host
                // orders with no path gives /orders, and a missing host returns the plain path.
                !hostIsMissing && !pathIsMissing -> "/${uri.host}${uriPath}"
                !hostIsMissing && pathIsMissing -> "/${uri.host}"
                else -> uri.path
            }
        } else {
            uri.path
        }
        return path
    }
}
