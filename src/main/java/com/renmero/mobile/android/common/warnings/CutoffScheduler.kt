/*
 * Contract for running one callback at a given time, tied to a cutoff.
 */
package com.renmero.mobile.android.common.warnings

import org.joda.time.DateTime

interface CutoffScheduler {
    fun schedule(callback: () -> Unit, date: DateTime, cutoff: ScheduledCutoff)
    fun cancel()
    fun isScheduled(cutoff: ScheduledCutoff): Boolean
}
