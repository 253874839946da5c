/*
 * Backs Scheduler with a java.util.Timer: each callback becomes a task due at the given instant,
 * and the cutoff passed in is kept for matching.
 */
package app.cutoff

import java.util.Date
import java.util.Timer
import org.joda.time.DateTime

class TimerCutoffScheduler(private val timer: Timer) : Scheduler {

    private var scheduledCutoff: ScheduledCutoff? = null

    override fun schedule(callback: () -> Unit, date: DateTime, cutoff: ScheduledCutoff) {
        timer.schedule(CallbackTask(callback), Date(date.millis))
        // Each call overwrites this, so two warnings for one cutoff store the same value twice.
        scheduledCutoff = cutoff
    }

    override fun matchesCutoff(cutoff: ScheduledCutoff) = cutoff == scheduledCutoff

    override fun cancel() {
        // Cancelling the Timer drops all its pending tasks, and a cancelled Timer rejects new
        // ones, which is why a new scheduler is made each time.
        timer.cancel()
    }
}
