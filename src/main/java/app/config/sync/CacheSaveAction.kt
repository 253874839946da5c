package app.config.sync

import app.ui.ElapsedTimer

/**
 * Logs how long the cache write took, measured from the stopwatch's creation.
 */
class CacheSaveAction(val stopwatch: ElapsedTimer) : t0.b.f0.a {
    override fun run() {
        a1.a.a.a("Saved Config in Cache in: ${stopwatch.formatDuration()}")
    }
}
