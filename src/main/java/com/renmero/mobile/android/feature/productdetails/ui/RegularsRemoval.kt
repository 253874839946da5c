/*
 * Removes a product from the user's regulars through the view model's use case, then reports the
 * outcome with an analytics event and a toast notification. The outcome is first wrapped in a
 * Result, so the success and failure branches below share one shape: track the toast status, then
 * show the notification.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.lib.regulars.RegularsAnalytics
import java.util.concurrent.CancellationException

internal class RegularsRemoval(
    private val viewModel: ProductDetailsViewModel,
    private val item: ProductItem
) {

    public suspend fun invokeSuspend() {
        // Cancellation is rethrown; any other failure is reported to the user as an error
        val result = try {
            viewModel.removeFromRegularsUseCase.removeFromRegulars(item, viewModel.pageViewId, viewModel.analyticsData)
            // The view model's regularsJob reference is cleared only when removal succeeds; after
            // a failure it keeps its previous value.
            viewModel.regularsJob = null
            Result.success(Unit)
        } catch (cause: CancellationException) {
            throw cause
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess {
            viewModel.regularsAnalytics.trackToastNotificationDisplayed(viewModel.pageViewId, RegularsAnalytics.ToastNotificationDisplayedStatus.RegularRemoved)
            viewModel.showNotification(NotificationData.Status.SUCCESS, viewModel.resources.getString(R.string.common_removed_from_regulars), true)
        }.onFailure {
            // Every failure other than cancellation is tracked as a network error and shown as an
            // unexpected error, whatever its actual cause.
            viewModel.regularsAnalytics.trackToastNotificationDisplayed(viewModel.pageViewId, RegularsAnalytics.ToastNotificationDisplayedStatus.NetworkError)
            viewModel.showNotification(NotificationData.Status.ERROR, viewModel.resources.getString(R.string.common_unexpected_error), true)
        }
    }
}
