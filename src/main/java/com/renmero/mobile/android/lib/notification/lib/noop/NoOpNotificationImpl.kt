/*
 * Tracking implementation whose three overrides accept any payload, null included, and do nothing
 * but return Unit.
 */
package com.renmero.mobile.android.lib.notification.lib.noop

import android.os.Bundle
import com.renmero.mobile.android.lib.notification.api.AdobeNotification

internal class NoOpNotificationImpl() : AdobeNotification {
    override fun trackOpened(data: Bundle?) = Unit
    override fun trackPayload(data: Map<*, *>?) = Unit
    override fun trackReceived(data: Bundle?) = Unit
}
