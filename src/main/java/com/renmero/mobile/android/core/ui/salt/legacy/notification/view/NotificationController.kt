/*
 * Keeps the single notification that is on screen in a StateFlow, where null means nothing is
 * shown. Each setNotificationData call makes a fresh UUID token, publishes the data and, unless
 * durationMs is 0, suspends and then clears the flow only if its token is still current. A newer
 * notification therefore survives an older one's timer. For example, A is set at t=0 with 4000 ms
 * and B at t=1000: at t=4000 A's check fails and B stays until t=5000. The close action captures
 * the same token, so a stale close button does nothing.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.notification.view

import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData.Status
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class NotificationController : NotificationObservable {

    companion object

    private val notificationState: MutableStateFlow<NotificationData?> = MutableStateFlow(null)
    override val notifications: StateFlow<NotificationData?> = notificationState.asStateFlow()

    /**
     * Token of the notification currently published; clear() sets it to null, which makes every
     * pending timer and close action a no-op.
     */
    private var currentId: UUID? = null

    override suspend fun setNotificationData(
        status: Status,
        sequence: CharSequence,
        showClose: Boolean,
        dismissible: Boolean,
        durationMs: Long,
        action: () -> Unit,
    ) {
        val id = UUID.randomUUID()
        currentId = id

        val closeAction = { if (currentId == id) clear() }
        notificationState.value = NotificationData(
            status,
            sequence,
            showClose,
            dismissible,
            closeAction,
            action,
        )
        // With a zero duration the notification stays until clear() or a newer one replaces it,
        // and the caller returns at once instead of suspending.
        if (durationMs == 0L) {
            return
        }

        delay(durationMs)
        if (currentId == id) {
            notificationState.value = null
        }
    }

    val notificationData: StateFlow<NotificationData?> get() = notifications

    /**
     * Uses the interface defaults: no close button, dismissible, 4000 ms, and a no-op tap action,
     * so this call suspends for about four seconds.
     */
    suspend fun showNotification(status: Status, sequence: CharSequence) = setNotificationData(status, sequence)

    fun clear() {
        currentId = null
        notificationState.value = null
    }
}
