/*
 * Completes a successful quantity change on the caller's context. It clears itemState, optionally
 * starts an ordered refresh of the listing, and reports the outcome. A removal (quantity 0) gets a
 * toast analytics event and a success notification; any other quantity gets a parameters-changed
 * analytics event.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.Regular
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.feature.regulars.mainscreen.ui.RegularsViewModel.State
import com.renmero.mobile.android.lib.regulars.RegularsAnalytics
import kotlinx.coroutines.launch

internal suspend fun RegularsViewModel.onQuantityChanged(
    loadOthers: Boolean,
    quantity: Int,
    newRegular: Regular,
    oldRegular: Regular,
    regularItem: ProductItem,
    analyticsListData: AnalyticsProductListData
) {
    _listingState.value = _listingState.value.copy(itemState = State.IDLE)
    if (loadOthers) {
        // LOADING_OTHERS is set before the job starts; updateProductOrdering returns loadingState
        // to IDLE on both its success and failure paths.
        _listingState.value = _listingState.value.copy(loadingState = State.LOADING_OTHERS)
        // The refresh runs on the IO dispatcher in viewModelScope, and its job is kept in
        // updateOrderingJob.
        updateOrderingJob = viewModelScope.launch(dispatchers.ioDispatcher) { updateProductOrdering() }
    }

    if (quantity == 0) {
        regularsAnalytics.trackToastNotificationDisplayed(
            uuid = pageViewId,
            status = RegularsAnalytics.ToastNotificationDisplayedStatus.RegularRemoved
        )
        notificationObservable.showNotification(
            status = NotificationData.Status.SUCCESS,
            sequence = resources.getString(2131953172)
        )
    } else {
        // The change records the previous regular's quantity and the requested one, for example
        // going from 2 to 3; quantity and frequency are taken from newRegular.
        regularsAnalytics.trackRegularParametersChanged(
            regularChange = RegularsAnalytics.RegularChange.QuantityChange(
                oldRegular.quantity,
                quantity
            ),
            product = regularItem,
            quantity = newRegular.quantity,
            frequency = newRegular.frequency,
            uuid = pageViewId,
            data = analyticsListData
        )
    }
}
