/*
 * Completion callback for a cache write; logs the stopwatch's formatted elapsed time.
 */
package app.config.sync

import app.ui.ElapsedTimer

class CacheSaveAction(val stopwatch: ElapsedTimer) : io.reactivex.functions.Action {
    override fun run() {
        timber.log.Timber.d("Saved Config in Cache in: ${stopwatch.formatDuration()}")
    }
}
