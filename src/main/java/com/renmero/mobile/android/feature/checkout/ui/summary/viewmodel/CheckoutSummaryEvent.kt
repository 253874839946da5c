/*
 * Lists the one-off messages the checkout summary view model sends to its screen, each wrapped in
 * an Event and posted on its event LiveData. Objects carry nothing and stand for a single action.
 * Data classes carry what the screen needs to act on them and compare by value. The sealed nesting
 * lets the compiler check that a when over the type covers every case.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel

import com.renmero.mobile.android.core.common.domain.model.checkout.BillingAddress
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod
import com.renmero.mobile.android.feature.checkout.ui.summary.model.PaymentChecksDetails
import com.renmero.mobile.android.lib.checkout.domain.model.ExtendedTermsAndConditions
import com.renmero.mobile.android.lib.loyalty.domain.model.ConvertibleLoyalty
import com.renmero.mobile.android.lib.slot.domain.SlotBookingFlowType
import com.renmero.mobile.core.basket.domain.model.Basket
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData
import com.renmero.mobile.core.basket.domain.model.SlotsUiDisplayVariant

sealed class CheckoutSummaryEvent {
    data class NotificationPopupEvent(val notificationData: NotificationData) : CheckoutSummaryEvent()
    object AddPaymentMethod : CheckoutSummaryEvent()
    data class RedeemLoyalty(val orderReference: OrderReference) : CheckoutSummaryEvent()
    data class AddPaymentCheck(val details: PaymentChecksDetails) : CheckoutSummaryEvent()
    data class ShowSavingsInfoWebPage(val url: String) : CheckoutSummaryEvent()
    /**
     * Sent when the order can go ahead. paymentMethod is the wallet card matching a saved
     * selection, or null. termsAndConditions is set only for extended terms not yet accepted, so
     * the screen shows them first. The view model passes null for checkoutGroupName.
     */
    data class PlacingOrderOrShowTaCDialog(
        val paymentMethod: PaymentMethod?,
        val termsAndConditions: ExtendedTermsAndConditions?,
        val checkoutGroupName: String?,
        val billingAddressId: String?,
    ) : CheckoutSummaryEvent()
    object MinimumNotMet : CheckoutSummaryEvent()
    object ShowPharmacyForm : CheckoutSummaryEvent()
    data class AddLoyaltyPayment(val convertibleLoyalty: ConvertibleLoyalty, val orderReference: OrderReference) : CheckoutSummaryEvent()
    data class ShowBillingAddressForm(val billingAddress: BillingAddress?) : CheckoutSummaryEvent()
    /**
     * Payment notices are grouped so that a single branch can handle all of them, including the
     * NoPaymentMethodSelected subtypes.
     */
    sealed class PaymentInfo : CheckoutSummaryEvent() {
        object NoPaymentMethodsAvailable : PaymentInfo()
        object DefaultPaymentMethodExpired : PaymentInfo()
        sealed class NoPaymentMethodSelected : PaymentInfo() {
            object FallBackToNone : NoPaymentMethodSelected()
        }
    }
    object PaymentCheckRemoved : CheckoutSummaryEvent()
    /**
     * Checks that can stop an order. The view model sends TermsAndConditions alone when the terms
     * shown on screen are not yet accepted.
     */
    enum class Checks { TermsAndConditions, PaymentMethod }
    data class FailedChecks(val failedChecks: List<Checks>) : CheckoutSummaryEvent()
    data class NavigateToSlots(
        val slotBookingFlowType: SlotBookingFlowType,
        val shippingGroupData: ShippingGroupData?,
        val slotsUiDisplayVariant: SlotsUiDisplayVariant?,
    ) : CheckoutSummaryEvent()
    data class ShowTotalMayChange(val modal: Basket.Modal) : CheckoutSummaryEvent()
    /**
     * showCheckBox is true when the sheet opens by itself on loading, offering the
     * don't-show-again box, and false when the user taps the reservation card.
     */
    data class ShowReservation(val modal: Basket.Modal, val showCheckBox: Boolean) : CheckoutSummaryEvent()
    object ShowInvalidSlotDialog : CheckoutSummaryEvent()
}
