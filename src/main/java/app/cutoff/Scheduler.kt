/*
 * Timed callbacks tied to one cutoff, which can be matched against a new cutoff or cancelled.
 */
package app.cutoff

import org.joda.time.DateTime

interface Scheduler {

    fun schedule(callback: () -> Unit, date: DateTime, cutoff: ScheduledCutoff)

    fun matchesCutoff(cutoff: ScheduledCutoff): Boolean

    fun cancel()
}
