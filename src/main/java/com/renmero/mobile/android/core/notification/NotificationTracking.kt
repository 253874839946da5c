/*
 * Declares tracking calls for notification payloads, opened intents and received messages. Every
 * input may be null.
 */
package com.renmero.mobile.android.core.notification

import android.os.Bundle

interface NotificationTracking {
    fun trackPayload(payload: Map<*, *>?)
    fun trackOpened(intentExtras: Bundle?)
    fun trackReceived(remoteMsg: Bundle?)
}
