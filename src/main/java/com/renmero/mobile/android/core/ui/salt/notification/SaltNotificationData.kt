package com.renmero.mobile.android.core.ui.salt.notification

/**
 * What a SaltNotificationCard shows and reports back: its message, the start of a drag and a
 * dismissal (by swipe or the close button).
 */
interface SaltNotificationData {
    val message: String

    fun onDragStarted()

    fun onDismiss()
}
