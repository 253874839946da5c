package com.renmero.mobile.android.core.util

import android.app.Activity
import android.net.Uri
import java.util.UUID

public interface UriHandler {

    public fun handleUriWithParams(activity: Activity, uri: Uri, params: Map<*, *>)

    public fun handleUriWithId(activity: Activity, uri: Uri, analyticsId: UUID, params: Any?)

    /**
     * Empty companion lets extension functions be declared on UriHandler.Companion.
     */
    public companion object
}
