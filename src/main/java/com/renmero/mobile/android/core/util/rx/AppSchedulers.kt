/*
 * Groups the main-thread, computation and io Rx schedulers into one open holder with read-only
 * properties.
 */
package com.renmero.mobile.android.core.util.rx

import androidx.compose.runtime.internal.StabilityInferred

import io.reactivex.Scheduler

@StabilityInferred(parameters = 0)
open class AppSchedulers(
    val mainThread: Scheduler,
    val computation: Scheduler,
    val io: Scheduler,
    interactive: Scheduler
) {

    companion object
}
