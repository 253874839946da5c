/*
 * Shows booked-slot notifications from the summary view model's notification flow as popups on the
 * checkout summary activity. collectNotifications collects that flow only while the activity is at
 * least started and passes this object as the collector. Each emitted value therefore reaches
 * emit, which shows the popup and then clears the booked-slot extra from the activity's intent.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary

import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationPopupImpl
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.showFromActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.FlowCollector

class BookedSlotNotificationCollector(private val activity: CheckoutSummaryActivity) : FlowCollector<NotificationData> {
    override suspend fun emit(value: NotificationData) {
        activity.showFromActivity(activity.notificationPopup as NotificationPopupImpl, value, activity.lifecycle)
        // With the extra removed after the popup is shown, later reads of the intent no longer
        // find the booked slot.
        activity.intent.removeExtra("extraBookedSlot")
    }

    private fun bookedSlotCollector() = this

    suspend fun collectNotifications() {
        with(activity) {
            viewModel.notificationState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(bookedSlotCollector())
        }
    }
}
