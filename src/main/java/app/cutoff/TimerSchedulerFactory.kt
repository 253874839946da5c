/*
 * Builds each scheduler on a new Timer with the given thread name and daemon flag.
 */
package app.cutoff

import java.util.Timer

class TimerSchedulerFactory : SchedulerFactory {
    override fun createScheduler(name: String, isDaemon: Boolean): Scheduler = TimerCutoffScheduler(Timer(name, isDaemon))
}
