/*
 * Handles a checkout tap. It may first emit a page event, then asks the start-checkout use case
 * whether checkout can begin. On success it starts a performance trace and posts a navigation
 * event to basketEvents, either for the checkout walk or for slot booking, then emits a
 * begin-checkout analytics event. On failure it turns each error type into a notification or a
 * dialog event. Navigation and dialog outcomes reach the UI only through basketEvents wrapped in
 * Event.
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.basket.R
import com.renmero.mobile.android.feature.basket.ui.BasketEvent
import com.renmero.mobile.android.lib.checkout.analytics.events.BeginCheckoutEvent
import com.renmero.mobile.android.lib.checkout.analytics.events.BeginCheckoutEventOld
import com.renmero.mobile.android.lib.checkout.usecase.StartCheckoutIfEligibleUseCase.StartCheckoutResult
import com.renmero.mobile.android.service.analytics.events.PageEventMapper
import java.util.UUID
import timber.log.Timber

@Suppress("LongMethod", "ComplexMethod", "NestedBlockDepth")
internal suspend fun BaseBasketViewModel.onCheckoutClicked(pageViewEventId: UUID?, data: BaseBasketViewModel.BasketData) {
    // Null when no page view id is given. Otherwise it holds what emitEvent returns for the page
    // event, and that value is carried on the checkout navigation event.
    val checkoutPageViewEventId = pageViewEventId?.let {
        analyticsManager.emitEvent(PageEventMapper.toPageEvent(it, data.orderId))
    }
    // Eligibility comes from the BasketData snapshot passed in, not from a fresh basket read.
    when (val res = startCheckoutIfEligibleUseCase.startCheckoutIfEligible(
        data.shippingGroupType,
        data.isCheckedOut,
        data.checkoutRestrictions,
    )) {
        is Result.Success ->
            when (res.data) {
                StartCheckoutResult.Success.ShowCheckoutWalk -> {
                    firebasePerformanceMeter.startTrace("goToCheckoutFromBasketPerformance")
                    basketEvents.value = Event(BasketEvent.CheckoutEvent(checkoutPageViewEventId))
                }
                is StartCheckoutResult.Success.ShowSlotBooking -> {
                    firebasePerformanceMeter.startTrace("goToSlotBookingFromBasketPerformance")
                    basketEvents.value = Event(BasketEvent.BookSlotEvent)
                }
            }.also {
                val basket = basketManager.getBasket()
                val currentBasketProducts = getBasketItems()

                val itemsMapped = basketViewModelAnalyticsDelegate.analyticsProductItemMapper.map(
                    productIdsToLocation = null,
                    items = currentBasketProducts,
                )

                // The GA4_BEGIN_CHECKOUT flag chooses the event shape. The new event carries the
                // order id and final price, and the old one carries only a fixed BASKET location
                // with the items.
                val checkoutEvent =
                    if (basketViewModelAnalyticsDelegate.isFeatureEnabled(FeatureFlag.GA4_BEGIN_CHECKOUT)) {
                        BeginCheckoutEvent(
                            transactionId = basket?.orderId?.value,
                            value = basket?.totals?.finalPrice,
                            products = itemsMapped,
                        )
                    } else {
                        BeginCheckoutEventOld(
                            location = BeginCheckoutEventOld.Location.BASKET,
                            items = itemsMapped,
                        )
                    }

                basketViewModelAnalyticsDelegate.analyticsManager.emitEvent(checkoutEvent)
            }
        is Result.Failure ->
            when (val error = res.error) {
                // The minimum-spend text depends on two feature flags plus the threshold and
                // remaining amount from the snapshot.
                StartCheckoutResult.Error.BasketBelowThreshold -> {
                    showNotification(
                        status = NotificationData.Status.INFO,
                        text = presentationMapper.formatMinimumCheckout(
                            isFeatureEnabledUseCase.isEnabled(FeatureFlag.TAX_NOTES),
                            isFeatureEnabledUseCase.isEnabled(FeatureFlag.SUB_TOTALS),
                            data.minimumCheckoutThreshold,
                            data.remainingAmountToThreshold,
                        ),
                        isBottomBarShown = false,
                    )
                }
                is StartCheckoutResult.Error.InvalidSlot -> {
                    basketEvents.value = Event(BasketEvent.ShowInvalidSlotDialog)
                }
                is StartCheckoutResult.Error.FailedPayments -> {
                    // If failedPaymentsSubject has no value yet, the warning event carries an
                    // empty list.
                    val paymentIssuesIds = failedPaymentsSubject.value
                        ?.failedPaymentIds
                        .orEmpty()
                    basketEvents.value = Event(BasketEvent.FailedPaymentsWarningEvent(paymentIssuesIds))
                }
                is StartCheckoutResult.Error.Unknown -> {
                    // Only the throwable's message is logged, and the user sees a generic
                    // contact-customer-service error.
                    Timber.e("Unexpected error occurred when starting checkout ${error.throwable.message}")
                    showNotification(
                        status = NotificationData.Status.ERROR,
                        text = resources.getString(R.string.error_contact_customer_service),
                        isBottomBarShown = false,
                    )
                }
            }
    }
}
