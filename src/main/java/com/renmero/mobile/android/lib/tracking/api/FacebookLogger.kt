/*
 * Declares the contract for sending an analytics Event to a logger.
 */
package com.renmero.mobile.android.lib.tracking.api

import com.renmero.mobile.android.service.analytics.Event

interface FacebookLogger {
    fun logEvent(event: Event)
}
