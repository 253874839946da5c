package com.renmero.mobile.android.feature.abandonedbasket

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
)
