/*
 * Drives a bottom sheet where the user enters loyalty points to pay part of an order. The loyalty
 * balance and order price come from saved-state arguments. The view state starts with the balance,
 * the order amount and a zero discount, and is updated as the text changes, when it is validated,
 * and around the apply request. Submitting validates the text again, then calls the apply use
 * case, reports the outcome to analytics and emits events for the screen. Notifications go through
 * a controller whose state the view observes.
 */
package com.renmero.mobile.android.feature.loyaltypayment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmountFormatter
import com.renmero.mobile.android.core.common.reference.NO_ORDER
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.checkout.usecase.ApplyArbitraryLoyaltyUseCase
import com.renmero.mobile.android.feature.loyaltypayment.PointsValidator
import com.renmero.mobile.android.feature.loyaltypayment.PointsValidatorResult
import com.renmero.mobile.android.feature.loyaltypayment.model.LoyaltyPaymentViewState
import com.renmero.mobile.android.lib.loyalty.domain.analytics.LoyaltyPageViewReporter
import com.renmero.mobile.android.lib.loyalty.domain.analytics.LoyaltyPointsAddFailureReason
import com.renmero.mobile.android.lib.loyalty.domain.model.ConvertibleLoyalty

import dagger.hilt.android.lifecycle.HiltViewModel

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.joda.money.Money

@HiltViewModel
class LoyaltyPaymentBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    loyaltyAmountFormatter: LoyaltyAmountFormatter,
    private val moneyFormatter: MoneyPresentationFormatter,
    private val applyArbitraryLoyalty: ApplyArbitraryLoyaltyUseCase,
    private val pointsValidator: PointsValidator,
    private val loyaltyPageViewReporter: LoyaltyPageViewReporter,
) : ViewModel() {
    /**
     * The "loyalty" argument is required: building the view model without it throws
     * IllegalArgumentException with this message.
     */
    private val loyalty = requireNotNull(savedStateHandle.get<ConvertibleLoyalty>("loyalty")) {
        "Loyalty must be passed in arguments"
    }

    /**
     * A missing "orderId" falls back to NO_ORDER, so every analytics call still has an order
     * reference.
     */
    private val orderReference = savedStateHandle.get<OrderReference>("orderId") ?: NO_ORDER

    /**
     * Holds a string resource id for an error message after a failed apply request; successEvent
     * signals that the points were applied.
     */
    val errorMessageEvent = MutableLiveData<Event<Int>>()
    val successEvent = MutableLiveData<Event<Unit>>()

    val viewState = MutableLiveData<LoyaltyPaymentViewState>()
        .apply {
            // The first value uses a zero amount in the order's currency for the discount, so the
            // sheet shows a minus sign before a formatted zero until points are validated.
            value = LoyaltyPaymentViewState(
                balance = loyaltyAmountFormatter.formatUnits(loyalty.balance),
                orderAmount = moneyFormatter.formatMoney(loyalty.orderPrice),
                orderDiscount = "-" + moneyFormatter.formatMoney(Money.of(loyalty.orderPrice.currencyUnit, BigDecimal.ZERO))
            )

            // This sits inside the property initializer, so it is reported once per view model
            // instance, when it is constructed.
            loyaltyPageViewReporter.reportPointsReviewShown(orderReference, loyalty.balance.units)
        }

    val notificationController = NotificationController()
    val notificationState = notificationController.notifications

    /**
     * The entered text is kept as it is typed; a shown error clears until it is checked again.
     */
    fun onPointsToUseChanged(pointsToUse: String) {
        viewState.value = viewState.value?.copy(pointsToUse = pointsToUse, errorMessage = null)
    }

    /**
     * Checks the entered points when the field is left: an error shows its message, valid points
     * show the discount they give.
     */
    fun onValidatePointsToUse(pointsToUse: String) {
        // Only a Success result carries a discount. Any other result shows its message id and
        // resets the discount to zero, so an earlier valid discount does not stay on screen after
        // invalid input.
        val result = PointsValidator.validatePoints(pointsToUse, loyalty)
        viewState.value = viewState.value?.copy(
            errorMessage = result.messageResId,
            orderDiscount = "-" + moneyFormatter.formatMoney(
                Money.of(loyalty.orderPrice.currencyUnit, (result as? PointsValidatorResult.Success)?.discount ?: BigDecimal.ZERO),
            ),
        )
    }

    fun onUsePointClicked(pointsToUse: String) {
        viewModelScope.launch {
            // The text is validated again here rather than relying on onValidatePointsToUse,
            // because the field may not have been left before the click.
            when (val result = PointsValidator.validatePoints(pointsToUse, loyalty)) {
                is PointsValidatorResult.Success -> {
                    // Loading is set only once validation passes; it is cleared after either
                    // request outcome.
                    viewState.value = viewState.value?.copy(isLoading = true)

                    // Each attempt gets a new action key from the reporter, so a retry sends a
                    // different key.
                    when (val response = applyArbitraryLoyalty(
                        result.pointsToUse,
                        loyaltyPageViewReporter.createUniqueActionKey()
                    )) {
                        is Result.Success -> {
                            loyaltyPageViewReporter.reportPointsAddSuccess(
                                orderId = orderReference,
                                points = result.pointsToUse
                            )
                            successEvent.value = Event(Unit)
                        }
                        is Result.Failure -> {
                            loyaltyPageViewReporter.reportPointsAddFailure(
                                orderId = orderReference,
                                failureSource = LoyaltyPointsAddFailureReason.REQUEST,
                                failureReasonInfo = response.error.message
                            )
                            // The same generic message is shown whatever the request error was;
                            // the error text goes only to analytics.
                            errorMessageEvent.value = Event(R.string.loyalty_address_points_generic_error_message)
                        }
                    }

                    viewState.value = viewState.value?.copy(isLoading = false)
                }
                else -> {
                    // A validation failure sends no request and never sets loading; it shows the
                    // message inline instead of through errorMessageEvent.
                    viewState.value = viewState.value?.copy(errorMessage = result.messageResId)
                    // The reporter resolves the message resource to text itself
                    loyaltyPageViewReporter.reportPointsAddFailure(
                        orderId = orderReference,
                        failureSource = LoyaltyPointsAddFailureReason.VALIDATION,
                        messageResId = result.messageResId
                    )
                }
            }
        }
    }

    /**
     * The launch is tied to viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun showErrorNotification(text: String) {
        viewModelScope.launch {
            notificationController.showNotification(NotificationData.Status.ERROR, text)
        }
    }
}
