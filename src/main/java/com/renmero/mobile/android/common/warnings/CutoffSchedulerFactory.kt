/*
 * Supplies fresh schedulers, so each cutoff can get its own.
 */
package com.renmero.mobile.android.common.warnings

interface CutoffSchedulerFactory {
    fun createScheduler(): AndroidCutoffScheduler
}
