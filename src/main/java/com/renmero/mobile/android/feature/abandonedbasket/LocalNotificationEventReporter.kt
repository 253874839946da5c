/*
 * Builds a LocalNotificationEvent for the abandoned-basket notification and sends it through
 * AnalyticsManager. Each event carries the device id as its correlation id, the cached basket's
 * checkout correlation id as its delivery reference, the device type, and a notification id.
 * AbandonedBasketNotificationScheduler reports NOTIFICATION_SCHEDULED, and
 * NotificationDismissedReceiver reports NOTIFICATION_DISMISSED.
 */
package com.renmero.mobile.android.feature.abandonedbasket

import com.renmero.mobile.android.core.device.domain.usecase.GetDeviceIdUseCase
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.abandonedbasket.analytics.event.LocalNotificationEvent
import com.renmero.mobile.android.feature.abandonedbasket.analytics.event.LocalNotificationEvent.EventType
import com.renmero.mobile.android.feature.abandonedbasket.analytics.event.LocalNotificationEvent.NotificationType
import com.renmero.mobile.android.feature.abandonedbasket.data.AbandonedBasketNotificationIdProvider
import com.renmero.mobile.android.network.DeviceIdentifier
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.core.basket.data.BasketManager
import javax.inject.Inject

@OpenForTesting
class LocalNotificationEventReporter @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val basketManager: BasketManager,
    private val getDeviceId: GetDeviceIdUseCase,
    private val notificationIdProvider: AbandonedBasketNotificationIdProvider,
    private val deviceIdentifier: DeviceIdentifier,
) {
    fun reportEvent(eventType: EventType) {
        // Scheduling creates a new notification id; later events reuse the stored one
        val notificationId =
            if (eventType == EventType.NOTIFICATION_SCHEDULED) {
                // The provider's value is sent as its string form.
                notificationIdProvider.get().toString()
            } else {
                // If no id is cached, the event carries an empty string rather than null.
                notificationIdProvider.getCached().orEmpty()
            }
        val deviceId = getDeviceId.getDeviceId().value
        // The delivery reference is null when no basket is cached.
        val event =
            LocalNotificationEvent(
                eventType = eventType,
                correlationId = deviceId,
                deliveryReference = basketManager.getCachedBasket()?.checkoutCorrelationId,
                deviceType = deviceIdentifier.deviceType(),
                notificationType = NotificationType.ABANDONED_BASKET,
                notificationId = notificationId,
            )
        analyticsManager.sendEvent(event)
    }
}
