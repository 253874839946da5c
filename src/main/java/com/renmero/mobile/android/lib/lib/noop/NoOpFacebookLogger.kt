/*
 * Satisfies FacebookLogger with an implementation that accepts every event and does nothing with
 * it.
 */
package com.renmero.mobile.android.lib.lib.noop

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.lib.tracking.api.FacebookLogger
import com.renmero.mobile.android.service.analytics.Event

@StabilityInferred(parameters = 1)
class NoOpFacebookLogger : FacebookLogger {

    override fun logEvent(event: Event) = Unit
}
