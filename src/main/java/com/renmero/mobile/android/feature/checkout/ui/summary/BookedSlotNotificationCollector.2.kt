package com.renmero.mobile.android.feature.checkout.ui.summary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

class BookedSlotNotificationCollector(
    private val activity: CheckoutSummaryActivity
) {

    suspend fun collectNotifications() {
        with(activity) {
            // Collection pauses whenever the activity drops below STARTED and resumes on return,
            // so this call suspends until its scope is cancelled.
            viewModel.notificationState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(bookedSlotCollector())
        }
    }
}
