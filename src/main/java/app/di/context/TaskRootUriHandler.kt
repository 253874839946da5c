/*
 * Forwards a URI to the wrapped handler only when the activity is the root of its task; otherwise
 * the URI is silently ignored.
 */
package app.di.context

import android.app.Activity
import android.net.Uri
import app.reauth.DeepLinkRouter

class TaskRootUriHandler(private val nestedProvider: DeepLinkRouter.UriHandler) : DeepLinkRouter.UriHandler {

    override fun handle(uri: Uri, activity: Activity) {
        if (activity.isTaskRoot) nestedProvider.handle(uri, activity)
    }
}
