/*
 * Runs one delayed callback at a time on a global coroutine and remembers the cutoff it was set
 * for, so callers can ask whether a cutoff is already scheduled.
 */
package com.renmero.mobile.android.common.warnings

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

@DelicateCoroutinesApi
class AndroidCutoffScheduler(
    private val dispatcher: CoroutineDispatcher
) : CutoffScheduler {

    private var job: Job? = null
    private var cutoff: ScheduledCutoff? = null

    override fun schedule(callback: () -> Unit, date: DateTime, cutoff: ScheduledCutoff) {
        job?.cancel()
        // A date already past clamps to zero, so the callback runs at once; a date two seconds
        // ahead waits 2000 ms.
        val delay = maxOf(0, (date.millis - DateTime().millis))
        job = GlobalScope.launch {
            delay(delay)
            withContext(dispatcher) { callback() }
        }
        this.cutoff = cutoff
    }

    override fun isScheduled(cutoff: ScheduledCutoff): Boolean {
        return cutoff == this.cutoff
    }

    override fun cancel() {
        job?.cancel()
        job = null
        cutoff = null
    }
}
