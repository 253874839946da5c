/*
 * Contract through which experiment code passes analytics events to a logger.
 */
package com.renmero.mobile.android.lib.experiment.event

import com.renmero.mobile.android.service.analytics.Event

interface ExperimentLogger {

    fun logEvent(event: Event)
}
