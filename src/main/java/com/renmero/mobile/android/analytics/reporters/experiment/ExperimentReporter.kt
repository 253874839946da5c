/*
 * Forwards every analytics event unchanged to the experiment logger, so experiment tracking
 * receives exactly what the reporter is given.
 */
package com.renmero.mobile.android.analytics.reporters.experiment

import com.renmero.mobile.android.analytics.reporters.AnalyticsReporter
import com.renmero.mobile.android.lib.experiment.event.ExperimentLogger
import com.renmero.mobile.android.service.analytics.Event

internal class ExperimentReporter(
    private val logger: ExperimentLogger,
) : AnalyticsReporter {
    override fun report(event: Event) = logger.logEvent(event)
}
