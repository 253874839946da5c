package app.di.rx

import t0.b.w

/**
 * Open, so subclasses can supply other schedulers for each of the three roles.
 */
open class SchedulerProvider(val mainThread: w, val computation: w, val io: w)
