/*
 * Handles a checkout tap on the basket split screen. It reports the click when a page view id
 * exists and marks the group as loading. It then asks the eligibility use case whether checkout
 * can start, and turns each success or error outcome into a one-shot event or notification. The
 * loading flag is cleared at the end of whichever outcome branch ran.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitEvent
import com.renmero.mobile.android.feature.basket.ui.split.model.CheckoutUiData
import com.renmero.mobile.android.lib.checkout.usecase.StartCheckoutIfEligibleUseCase
import com.renmero.mobile.android.service.analytics.events.PageEventMapper
import timber.log.Timber

internal suspend fun BasketSplitViewModel.onCheckoutClicked(checkoutUiData: CheckoutUiData) {
    // The id of the reported click event is handed on to the checkout walk screen
    val pageEventId = getPageViewId()?.let {
        analyticsManager.sendEvent(
            PageEventMapper.checkoutOrderButtonClickedEvent(it, checkoutUiData.shippingGroupData.orderId),
        )
    }
    // Loading is switched on before the suspending eligibility check, so the screen shows progress
    // while it runs.
    setCheckoutLoading(checkoutUiData, true)
    val result = startCheckoutIfEligible(checkoutUiData.shippingGroupData.groupType, checkoutUiData.isCheckedOut, checkoutUiData.checkoutRestrictions)
    when (result) {
        is Result.Success<*> -> {
            when (result.data) {
                StartCheckoutIfEligibleUseCase.StartCheckoutResult.Success.ShowCheckoutWalk -> {
                    // The slot extension is fire-and-forget on the io scheduler. onErrorComplete
                    // drops its errors, so navigation goes ahead whether or not it succeeds, and
                    // the view model tracks the subscription.
                    addDisposable(
                        extendSlot()
                            .subscribeOn(schedulers.io)
                            .onErrorComplete()
                            .subscribe(),
                    )
                    // The CHECKOUT_WALK flag chooses between the walk screen, which receives the
                    // click event id, and the checkout summary.
                    if (isFeatureEnabled(FeatureFlag.CHECKOUT_WALK)) {
                        eventFlow.emit(BasketSplitEvent.OpenCOW(pageEventId))
                    } else {
                        eventFlow.emit(BasketSplitEvent.OpenCheckoutSummary)
                    }
                }
                is StartCheckoutIfEligibleUseCase.StartCheckoutResult.Success.ShowSlotBooking ->
                    eventFlow.emit(BasketSplitEvent.BookSlotEvent(checkoutUiData.shippingGroupData))
            }
            setCheckoutLoading(checkoutUiData, false)
        }
        else -> Unit
    }
    // Failures are matched in a second when over the same result, so for any given result only one
    // of the two blocks acts.
    when (result) {
        is Result.Failure<*> -> {
            when (result.error) {
                StartCheckoutIfEligibleUseCase.StartCheckoutResult.Error.BasketBelowThreshold -> {
                    showBelowMinimumSpendNotification(checkoutUiData.minimumCheckoutThreshold, checkoutUiData.remainingAmountToThreshold)
                }
                is StartCheckoutIfEligibleUseCase.StartCheckoutResult.Error.FailedPayments -> {
                    // isInitialized is set before the warning is emitted, the same as in
                    // onFailedPaymentClickedAction.
                    isInitialized = true
                    // Null order ids are dropped before wrapping, so [a, null, b] yields two
                    // OrderReference values. The page view id is read again here rather than
                    // reusing the click event id.
                    eventFlow.emit(BasketSplitEvent.FailedPaymentsWarning(result.error.failedPayments.filterNotNull().map(::OrderReference), getPageViewId()))
                }
                is StartCheckoutIfEligibleUseCase.StartCheckoutResult.Error.Unknown -> {
                    // Only the throwable's message is logged, not its stack trace.
                    Timber.e("Unexpected error occurred when starting checkout " + result.error.throwable.message)
                    showGeneralErrorNotification()
                }
                StartCheckoutIfEligibleUseCase.StartCheckoutResult.Error.InvalidSlot ->
                    eventFlow.emit(BasketSplitEvent.ShowInvalidSlotDialog(checkoutUiData.shippingGroupData))
            }
            setCheckoutLoading(checkoutUiData, false)
        }
        else -> Unit
    }
}
