package com.renmero.mobile.android.util.link

import android.app.Activity
import android.net.Uri
import com.renmero.mobile.android.service.ExternalUriService

/**
 * This launcher won't launch if the target [activity] is not the root of its task.
 */
class GetAppLauncher(private val nestedProvider: ExternalUriService.DeepLinkIntentProvider) :
    ExternalUriService.DeepLinkIntentProvider {
    override fun launch(activity: Activity, uri: Uri) {
        // Outside the task root the uri is dropped and nothing launches.
        if (activity.isTaskRoot) {
            nestedProvider.launch(activity, uri)
        }
    }
}
