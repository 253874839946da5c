/*
 * Schedules an analytics message for a slot cutoff and posts it to a LiveData when the cutoff time
 * arrives. scheduleCutoff replaces any held CutoffScheduler with a new one from the factory, so
 * only the latest cutoff keeps a pending job. cancel stops that scheduler and clears it. Observers
 * read each posted AnalyticsMessage through liveData, which the interface exposes.
 */
package com.renmero.mobile.android.analytics.cutoff

import androidx.lifecycle.MutableLiveData

import com.renmero.mobile.android.common.warnings.CutoffScheduler
import com.renmero.mobile.android.common.warnings.CutoffSchedulerFactory
import com.renmero.mobile.android.common.warnings.CutoffType
import com.renmero.mobile.android.common.warnings.ScheduledCutoff
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.core.basket.data.BasketManager

import javax.inject.Singleton

import org.joda.time.DateTime

import timber.log.Timber

@Singleton
@OpenForTesting
open class CutoffAnalyticsPublisher(
    private val basketManager: BasketManager,
    appSchedulers: AppSchedulers,
    private val cutoffSchedulerFactory: CutoffSchedulerFactory,
) : ICutoffAnalyticsPublisher {

    /**
     * Null until the first scheduleCutoff and again after cancel; it holds only the scheduler for
     * the most recent cutoff.
     */
    private var scheduler: CutoffScheduler? = null
    /**
     * The scheduled job writes here with postValue, so the job may run on any thread while
     * observers still receive the message on the main thread.
     */
    override val liveData: MutableLiveData<AnalyticsMessage> = MutableLiveData<AnalyticsMessage>()

    init {
        basketManager.updatesSubject
            .subscribeOn(appSchedulers.io)
            .observeOn(appSchedulers.mainThread)
            .subscribe {}
    }

    /**
     * A slot cutoff schedules a message at cutoff.date. An order cutoff still replaces the
     * scheduler but schedules nothing, so it also drops any pending slot message.
     */
    fun scheduleCutoff(rawCutoff: ScheduledCutoff) {
        val cutoff: ScheduledCutoff = rawCutoff
        // Each call cancels the previous scheduler before building a fresh one, so cancel reaches
        // every pending job.
        scheduler?.cancel()
        scheduler = cutoffSchedulerFactory.createScheduler()
        when (cutoff.type) {
            CutoffType.Slot -> {
                val message: AnalyticsMessage.Type = AnalyticsMessage.Type.SlotExpiredMessage
                val trigger: DateTime = cutoff.date
                // The lambda captures trigger, so the message carries the cutoff date, not the
                // time the job actually runs. The cutoff itself is passed to the scheduler as
                // well.
                scheduler?.schedule(
                    {
                        liveData.postValue(
                            AnalyticsMessage(
                                triggerTime = trigger,
                            ),
                        )
                    },
                    trigger,
                    cutoff,
                )
                // Logs the message type, which is never set on the AnalyticsMessage; the
                // constructor default supplies the same SlotExpiredMessage.
                Timber.i("Scheduled: $message at $trigger")
            }
            CutoffType.Order -> Unit
        }
    }

    /**
     * Leaves liveData untouched, so an already posted message stays as its latest value. After
     * this, the next scheduleCutoff has nothing to cancel.
     */
    override fun cancel() {
        scheduler?.cancel()
        scheduler = null
    }
}
