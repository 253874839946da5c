/*
 * Implements SaltNotificationObservable and defines per-notification state: the shown data, its
 * display duration and an optional job.
 */
package com.renmero.mobile.android.core.ui.salt.notification

import kotlinx.coroutines.Job

class SaltNotificationController : SaltNotificationObservable {

    data class NotificationState<D : SaltNotificationData>(val data: D, val durationMillis: Long, val job: Job?)

    companion object
}
