package com.renmero.mobile.android.push

import android.app.Notification

/**
 * Adapts the notification built for a push message, given the message's data.
 */
typealias NotificationDataHandler = (Notification.Builder, Map<String, String>) -> Notification.Builder
