/*
 * Creates named schedulers, so the manager gets a fresh one for each cutoff.
 */
package app.cutoff

interface SchedulerFactory {

    fun createScheduler(name: String, isDaemon: Boolean): Scheduler
}
