package com.renmero.mobile.android.feature.abandonedbasket

import com.renmero.mobile.android.feature.abandonedbasket.analytics.event.LocalNotificationEvent
import com.renmero.mobile.android.feature.abandonedbasket.usecase.CalculateNotificationDelayUseCase
import com.renmero.mobile.android.feature.abandonedbasket.usecase.ShouldScheduleNotificationUseCase
import javax.inject.Inject

/**
 * Holds the task builder, the scheduling check, the delay calculation and the event reporter as
 * its collaborators.
 */
class AbandonedBasketNotificationScheduler @Inject constructor(
    private val abandonedBasketNotificationTaskBuilder: AbandonedBasketNotificationTaskBuilder,
    private val shouldScheduleNotification: ShouldScheduleNotificationUseCase,
    private val calculateNotificationDelay: CalculateNotificationDelayUseCase,
    private val eventReporter: LocalNotificationEventReporter
) {
    /**
     * The app has gone to the background: a basket left there gets its notification at the fire
     * time (replacing one still waiting); otherwise none waits.
     */
    fun schedule() {
        val delayMillis = calculateNotificationDelay()
        if (shouldScheduleNotification(delayMillis)) {
            abandonedBasketNotificationTaskBuilder.schedule(delayMillis)
            eventReporter.reportEvent(LocalNotificationEvent.EventType.NOTIFICATION_SCHEDULED)
        } else {
            cancel()
        }
    }

    /**
     * Back in the app the basket is no longer left: a notification still waiting is dropped.
     */
    fun cancel() {
        abandonedBasketNotificationTaskBuilder.cancel()
    }
}
