/*
 * A suspend function object that captures a view model, a status, the text and a dismissable flag;
 * when it runs in a coroutine it calls showNotification on that view model with them and ignores
 * the scope.
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel

import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import kotlinx.coroutines.CoroutineScope

private class ShowNotificationCoroutine(
    private val viewModel: BaseBasketViewModel,
    private val status: NotificationData.Status,
    private val sequence: CharSequence,
    private val dismissable: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The remaining notification parameters keep their defaults.
        viewModel.showNotification(status, sequence, dismissable)
    }
}
