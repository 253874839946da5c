/*
 * Schedules background delivery of web analytics. Each dispatch checks its payload, then asks
 * WorkManager for a one-time WebAnalyticsWorker run that waits for a connected network. All runs
 * share one unique work name, so they run one after another.
 */
package com.renmero.mobile.android.analytics

import androidx.work.ConstraintsBuilderFactory
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilderFactory
import androidx.work.WorkManager
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.util.time.TimeProvider
import com.renmero.mobile.android.service.analytics.work.WebAnalyticsWorker

class AnalyticsTaskBuilder(
    private val workManager: WorkManager,
    private val preferenceStore: PreferenceStore,
    private val timeProvider: TimeProvider,
    private val constraintsBuilderFactory: ConstraintsBuilderFactory,
    private val oneTimeWorkRequestBuilderFactory: OneTimeWorkRequestBuilderFactory
) {
    /**
     * Queues a network-bound WebAnalyticsWorker run after any run already queued, so an event
     * stored while a batch is being sent goes out with the next run.
     */
    fun dispatchAnalyticsData(payload: String) {
        // A blank payload throws IllegalArgumentException here, before any work is built or
        // enqueued.
        require(payload.isNotBlank()) { "Empty web analytics payload" }
        val request = oneTimeWorkRequestBuilderFactory.create(WebAnalyticsWorker::class.java)
            .setConstraints(constraintsBuilderFactory.create().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        // With APPEND_OR_REPLACE, if the chain already under this name has failed or been
        // cancelled, a new chain replaces it, so the new request does not inherit that failure.
        workManager.enqueueUniqueWork("web_analytics_dispatch", ExistingWorkPolicy.APPEND_OR_REPLACE, request)
    }

    companion object
}
