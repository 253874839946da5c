/*
 * ExperimentLogger whose logEvent accepts any Event and does nothing with it.
 */
package com.renmero.mobile.android.noop.domain

import com.renmero.mobile.android.lib.experiment.event.ExperimentLogger
import com.renmero.mobile.android.service.analytics.Event

class NoOpExperimentLogger : ExperimentLogger {
    override fun logEvent(event: Event) = Unit
}
