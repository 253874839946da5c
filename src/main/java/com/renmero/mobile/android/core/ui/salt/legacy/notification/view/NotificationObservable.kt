/*
 * Contract for publishing one notification at a time and exposing the current one as a StateFlow,
 * where null means no notification should be displayed.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.notification.view

import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData.Status
import kotlinx.coroutines.flow.StateFlow

interface NotificationObservable {

    /**
     * Overrides receive these defaults, so callers can pass only status and text.
     */
    suspend fun setNotificationData(
        status: Status,
        sequence: CharSequence,
        showClose: Boolean = false,
        dismissible: Boolean = true,
        durationMs: Long = 4000,
        action: () -> Unit = {},
    )

    val notifications: StateFlow<NotificationData?>
}
