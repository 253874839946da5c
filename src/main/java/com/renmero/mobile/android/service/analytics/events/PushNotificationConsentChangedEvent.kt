package com.renmero.mobile.android.service.analytics.events

import com.renmero.mobile.android.service.analytics.Event

/**
 * The customer's answer to the push notifications permission: the device, the stored consent value
 * and whether the permission was granted or denied.
 */
class PushNotificationConsentChangedEvent(
    val deviceId: String,
    val consentValue: String,
    val eventType: EventType,
) : Event() {

    enum class EventType {
        PUSH_NOTIFICATIONS_PERMISSION_GRANTED,
        PUSH_NOTIFICATIONS_PERMISSION_DENIED,
    }
}
