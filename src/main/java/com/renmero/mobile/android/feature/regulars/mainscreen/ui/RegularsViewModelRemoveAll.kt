/*
 * Removes every regular in the stored listing, then replaces the listing with a fresh fetch.
 * itemState is LOADING while the use cases run. On success, the main dispatcher stores the new
 * listing, sets itemState to IDLE, registers callbacks, and reports the removal through analytics
 * and a success toast. On failure, itemState becomes ERROR and a try-again message appears.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.feature.regulars.mainscreen.model.RegularsListing
import com.renmero.mobile.android.feature.regulars.mainscreen.ui.RegularsViewModel.State
import com.renmero.mobile.android.lib.regulars.RegularsAnalytics
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

internal suspend fun RegularsViewModel.removeAll(analyticsType: Int) {
    val removeAllResult: Result<RegularsListing?> = try {
        _listingState.value = _listingState.value.copy(itemState = State.LOADING)
        // With no stored listing, neither use case runs and the result is success(null);
        // finishRemoveAll then still clears the listing and shows the success toast.
        Result.success(
            listingState.value.listing?.let { regularsListing ->
                removeAllRegularsUseCase.removeAll(regularsListing)
                // Runs only after removeAll returns, and its listing becomes the let's result
                // stored by finishRemoveAll.
                getRegularsUseCase.fetchRegulars()
            }
        )
    } catch (e: CancellationException) {
        // Rethrown so that cancellation neither sets ERROR nor shows the try-again message.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    removeAllResult.onSuccess { finishRemoveAll(it, analyticsType) }
    removeAllResult.onFailure { showRemoveAllError() }
}

private suspend fun RegularsViewModel.finishRemoveAll(shoppingLists: RegularsListing?, analyticsType: Int) {
    withContext(dispatchers.mainDispatcher) {
        _listingState.value = _listingState.value.copy(
            listing = shoppingLists,
            itemState = State.IDLE
        )
        // The same callback instance serves both cases
        val callback = {}
        // Both undo and commit receive a lambda that does nothing.
        setRemoveAllCallbacks(
            undoCallback = callback,
            commitCallback = callback
        )
        // analyticsType is forwarded unchanged from the removeAll caller.
        regularsAnalytics.trackAllRegularsRemoved(pageViewId, analyticsType)
        regularsAnalytics.trackToastNotificationDisplayed(
            uuid = pageViewId,
            status = RegularsAnalytics.ToastNotificationDisplayedStatus.AllRegularsRemoved
        )
        notificationObservable.showNotification(
            status = NotificationData.Status.SUCCESS,
            sequence = resources.getString(2131953340)
        )
    }
}

private suspend fun RegularsViewModel.showRemoveAllError() {
    withContext(dispatchers.mainDispatcher) {
        // Unlike the quantity-update failure, which resets itemState to IDLE, this failure leaves
        // itemState at ERROR.
        _listingState.value = _listingState.value.copy(itemState = State.ERROR)
        showTryAgainLater()
    }
}
