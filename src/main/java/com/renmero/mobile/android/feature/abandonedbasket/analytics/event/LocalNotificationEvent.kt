/*
 * Analytics event for a local notification, recording the stage it reached (scheduled, opened or
 * dismissed), its kind, and the ids tying it to a device and an optional order reference.
 */
package com.renmero.mobile.android.feature.abandonedbasket.analytics.event

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.service.analytics.Event

data class LocalNotificationEvent(
    val eventType: EventType,
    val correlationId: String,
    val deliveryReference: OrderReference?,
    val deviceType: String,
    val notificationType: NotificationType,
    val notificationId: String,
) : Event() {
    enum class EventType {
        NOTIFICATION_SCHEDULED,
        NOTIFICATION_OPENED,
        NOTIFICATION_DISMISSED
    }

    enum class NotificationType {
        ABANDONED_BASKET
    }
}
