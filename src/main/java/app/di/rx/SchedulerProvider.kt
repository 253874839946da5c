/*
 * Holds three RxJava schedulers, for main-thread, computation and I/O work, exactly as given.
 */
package app.di.rx

import io.reactivex.Scheduler

open class SchedulerProvider(val mainThread: Scheduler, val computation: Scheduler, val io: Scheduler)
