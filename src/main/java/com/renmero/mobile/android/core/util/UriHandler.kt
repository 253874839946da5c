/*
 * Contract for acting on a Uri from an Activity, given either a parameter map or an optional event
 * id and source.
 */
package com.renmero.mobile.android.core.util

import android.app.Activity
import android.net.Uri
import java.util.UUID

public interface UriHandler {

    public fun handleUriWithParams(activity: Activity, uri: Uri, params: Map<String, Any?>?)

    public fun handleUriWithId(activity: Activity, uri: Uri, eventId: UUID?, source: Any?)

    /**
     * An empty companion object, which gives extension functions a UriHandler.Companion receiver.
     */
    public companion object
}
