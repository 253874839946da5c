/*
 * Exposes the cutoff message stream and a way to stop pending cutoff jobs.
 */
package com.renmero.mobile.android.analytics.cutoff

import androidx.lifecycle.MutableLiveData

interface ICutoffAnalyticsPublisher {

    val liveData: MutableLiveData<AnalyticsMessage>

    fun cancel()
}
