/*
 * Contract for collecting notifications from a NotificationObservable in a given coroutine scope,
 * for showing, hiding and dismissing them, and for showing a plain text message.
 */
package com.renmero.mobile.android.lib.product.ui

import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationObservable
import kotlinx.coroutines.CoroutineScope

interface ProductNotifications {

    fun observeNotifications(scope: CoroutineScope, notificationObservable: NotificationObservable)

    fun hideNotifications()

    fun showNotifications()

    fun dismissNotifications()

    fun showMessage(text: String)
}
