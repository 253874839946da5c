/*
 * Common contract through which each reporter receives an analytics Event and forwards it to its
 * own destination.
 */
package com.renmero.mobile.android.analytics.reporters

import com.renmero.mobile.android.service.analytics.Event

interface AnalyticsReporter {

    fun report(event: Event)
}
