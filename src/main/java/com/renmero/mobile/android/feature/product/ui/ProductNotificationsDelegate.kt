/*
 * Posts dismissible warning notifications to a NotificationObservable, using either string
 * resources or caller-supplied text. observeNotifications must run first because it stores the
 * scope and observable that every other method uses. Each method then launches a coroutine in that
 * scope to set the notification data.
 */
package com.renmero.mobile.android.feature.product.ui

import android.content.res.Resources
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationObservable
import com.renmero.mobile.android.lib.product.ui.ProductNotifications
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProductNotificationsDelegate(private val resources: Resources) : ProductNotifications {

    /**
     * Both lateinit fields are assigned only in observeNotifications, so calling any other method
     * before it throws UninitializedPropertyAccessException.
     */
    private lateinit var scope: CoroutineScope
    private lateinit var notificationObservable: NotificationObservable

    /**
     * A second call replaces the stored pair, so later notifications go to the most recent scope
     * and observable.
     */
    override fun observeNotifications(scope: CoroutineScope, notificationObservable: NotificationObservable) {
        this.scope = scope
        this.notificationObservable = notificationObservable
    }

    override fun hideNotifications() {
        // The update runs in a launched coroutine, so nothing is posted if the scope has already
        // been cancelled.
        scope.launch {
            notificationObservable.setNotificationData(
                status = NotificationData.Status.WARNING,
                sequence = resources.getText(R.string.productActivity_hideOnlyToastMessage),
                dismissible = true,
            )
        }
    }

    override fun showNotifications() {
        scope.launch {
            notificationObservable.setNotificationData(
                status = NotificationData.Status.WARNING,
                sequence = resources.getText(R.string.productActivity_showOnlyToastMessage),
                dismissible = true,
            )
        }
    }

    override fun dismissNotifications() {
        scope.launch {
            notificationObservable.setNotificationData(
                status = NotificationData.Status.WARNING,
                sequence = resources.getText(R.string.itemViewType_button_dontShow),
                dismissible = true,
            )
        }
    }

    /**
     * The given text is passed through unchanged and is not looked up in resources.
     */
    override fun showMessage(timeRestrictedToastText: String) {
        scope.launch {
            notificationObservable.setNotificationData(
                status = NotificationData.Status.WARNING,
                sequence = timeRestrictedToastText,
                dismissible = true,
            )
        }
    }
}
