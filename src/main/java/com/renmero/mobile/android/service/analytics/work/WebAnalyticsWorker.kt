/*
 * Runs as a WorkManager job that sends all stored analytics events to the server in one batch. It
 * reads every event from the DAO, parses each stored JSON string and deletes those that fail to
 * parse. The rest are posted together as one JSON array. On a successful response the sent events
 * are deleted. On an error response or an exception, the failure is recorded and WorkManager is
 * asked to retry, leaving the events stored for the next run.
 */
package com.renmero.mobile.android.service.analytics.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.util.CrashlyticsUtil
import com.renmero.mobile.android.core.util.time.TimeProvider
import com.renmero.mobile.android.service.analytics.WebAnalyticsRestClient
import com.renmero.mobile.android.service.analytics.database.dao.EventDao
import com.renmero.mobile.android.service.analytics.database.entity.Event
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

@HiltWorker
class WebAnalyticsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val eventDao: EventDao,
    private val restClient: WebAnalyticsRestClient,
    private val crashlyticsUtil: CrashlyticsUtil,
    private val preferenceStore: PreferenceStore,
    private val timeProvider: TimeProvider,
) : Worker(context, params) {
    init {
        Timber.v("WebAnalyticsTask Worker %s created", this.toString())
    }

    override fun doWork(): Result {
        val currentTime = timeProvider.currentTimeMillis()

        // The current time is written to preferences before any event is read.
        preferenceStore.setTutorialTimestamp(currentTime)

        Timber.v("WebAnalyticsTask Do Work called on worker %s", this.toString())

        val failedEvents = ArrayList<Event>()
        val batchReportJson = JsonArray()
        val eventsToSend = ArrayList<Event>()
        for (event in eventDao.getAll()) {
            var eventConsumed: Event? = null
            try {
                // asJsonObject throws IllegalStateException when the data is valid JSON but not an
                // object, such as an array. Malformed text throws JsonSyntaxException. In either
                // case the event goes to failedEvents.
                batchReportJson.add(JsonParser.parseString(event.data).asJsonObject)
                eventConsumed = event
            } catch (e: JsonSyntaxException) {
                failedEvents.add(event)
            } catch (e: IllegalStateException) {
                failedEvents.add(event)
            }
            // eventConsumed is set only after a successful add, so each event lands in exactly one
            // of the two lists.
            eventConsumed?.let {
                eventsToSend.add(it)
            }
        }
        if (failedEvents.isNotEmpty()) {
            // Unparseable events are removed now, even if the send later fails, so they are never
            // tried again.
            eventDao.delete(failedEvents)
        }

        if (eventsToSend.isEmpty()) {
            // No request is made when nothing parsed, for example when the table is empty or holds
            // only bad rows.
            return Result.success()
        }

        Timber.v("There's WebAnalyticsTask %d events to be sent", eventsToSend.size)
        return try {
            val response = restClient.postEvents(batchReportJson).execute()

            if (response.isSuccessful) {
                // Only the events that made it into this batch are deleted.
                eventDao.delete(eventsToSend)

                Result.success()
            } else {
                crashlyticsUtil.recordException(
                    FailedBatchReportException(
                        response.code(),
                        batchReportJson,
                        null,
                    ),
                )

                // A retry keeps the events stored, so the whole batch is rebuilt and sent again on
                // the next attempt.
                Result.retry()
            }
        } catch (error: Throwable) {
            crashlyticsUtil.recordException(
                FailedBatchReportException(
                    null,
                    batchReportJson,
                    error,
                ),
            )
            Result.retry()
        }
    }
    class FailedBatchReportException(
        statusCode: Int?,
        failedBatch: JsonArray,
        override val cause: Throwable?,
    ) : Exception(buildMessage(statusCode, failedBatch)) {
        companion object {
            /**
             * For example, status 500 gives "Response code: 500" on one line followed by "Request
             * body: [...]". With a null status, only the request body line appears.
             */
            private fun buildMessage(statusCode: Int?, failedBatch: JsonArray): String =
                "" + (statusCode?.let { "Response code: $it\n" } ?: "") + "Request body: $failedBatch"
        }
    }
}
