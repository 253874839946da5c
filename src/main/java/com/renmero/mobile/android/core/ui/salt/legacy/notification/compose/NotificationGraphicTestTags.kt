/*
 * Tag strings set on the notification card, text and close icon for UI test lookup.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.notification.compose

object NotificationGraphicTestTags {
    const val CARD = "notification_graphic_card"
    const val TEXT = "notification_graphic_text"
    const val CLOSE_BUTTON = "notification_graphic_close_button"
}
