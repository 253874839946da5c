/*
 * Formats a deadline timestamp and shows it in a success notification, with a close option,
 * through the view model's notification controller.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter

import org.joda.time.DateTime

internal suspend fun BasketSplitViewModel.tryShowAlertSlotChangeDeadline(departureDeadline: DateTime) {
    // The time is formatted with the device time zone setting of dateFormatter.
    val formattedDate = dateFormatter.formatDateTime(
        departureDeadline,
        useTimezone = DateAndTimePresentationFormatter.UseTimezone.DEVICE
    )
    // The formatted date fills the resource string's argument. showClose is true here, unlike in
    // the package's other notification helpers.
    notificationController.setNotificationData(
        status = NotificationData.Status.SUCCESS,
        sequence = resources.getString(R.string.alert_slot_change_deadline, formattedDate),
        showClose = true
    )
}
