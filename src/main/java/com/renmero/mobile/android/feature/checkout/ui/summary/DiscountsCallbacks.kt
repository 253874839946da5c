/*
 * Handles the discount card actions on the checkout summary screen (vouchers, loyalty and payment
 * checks) by driving the activity's view model. Some actions call view-model methods. Others post
 * a one-shot Event on eventLiveData for the activity to act on. The voucher button opens the
 * add-voucher dialog itself. The payment-check actions read the current summary state, and
 * removing a check also rewrites that state before asking the view model to remove it.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary

import androidx.core.os.bundleOf
import com.renmero.mobile.android.core.common.ui.widget.ToastBannerStatus
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.feature.checkout.ui.summary.model.PaymentChecksDetails
import com.renmero.mobile.android.feature.checkout.ui.summary.view.DiscountCardController
import com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel.CheckoutSummaryEvent
import com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel.CheckoutSummaryState
import com.renmero.mobile.android.feature.voucher.ui.AddVoucherDialogFragment
import com.renmero.mobile.android.lib.voucher.model.VoucherDetails
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.core.basket.domain.model.PaymentCheck
import java.util.ArrayList

@Suppress("TooManyFunctions")
class DiscountsCallbacks(
    private val activity: CheckoutSummaryActivity
) : DiscountCardController.Callbacks {

    override fun onVouchersButtonClicked() {
        with(activity) {
            // The view model is told about the click before the dialog is shown, and the dialog
            // gets the checks already used in the order under "ARG_USED_CHECKS".
            viewModel.onAddVoucherClicked()
            val checksUsedInOrder = viewModel.getChecksUsedInOrder()
            AddVoucherDialogFragment().apply {
                arguments = bundleOf("ARG_USED_CHECKS" to checksUsedInOrder)
            }.show(supportFragmentManager, "AddVoucherDialogFragment")
        }
    }

    override fun onVoucherRemoved(voucher: VoucherDetails) {
        with(activity) {
            // The checks currently used in the order are passed along with the voucher being
            // removed.
            viewModel.removeVoucher(voucher, viewModel.getChecksUsedInOrder())
        }
    }

    override fun onLoyaltyButtonClicked() {
        with(activity.viewModel) {
            // If there is no current basket or it has no checkoutCorrelationId, a warning toast
            // built from a bare Exception is shown instead of the RedeemLoyalty event.
            basketManager.currentBasket?.checkoutCorrelationId?.let { orderReference ->
                eventLiveData.value = Event(
                    CheckoutSummaryEvent.RedeemLoyalty(
                        orderReference
                    )
                )
            } ?: showErrorToast(Exception(), ToastBannerStatus.WARNING)
        }
    }

    override fun onLoyaltyItemRemoved() {
        activity.viewModel.onRemoveLoyaltyClick()
    }

    override fun onPaymentChecksButtonClicked() {
        with(activity.viewModel) {
            // Precondition: the summary state must be Success, because this cast throws when the
            // state is null or any other subtype.
            val summaryState = summaryStateLiveData.value as CheckoutSummaryState.Success
            // This is null when no payment checks are loaded, and it is then passed on as null.
            val checksUsedInOrder = summaryState.basket.discountCardState.paymentChecksState.paymentChecks?.userOwnedChecks
            val totalPrice = summaryState.basket.summary.totalPrice.price
            val orderId = summaryState.basket.orderId
            // The click is reported on the current page view with the order it belongs to.
            pageViewEventReporterHelper.setReporter {
                analyticsManager.sendEvent(
                    PageEvent(
                        pageViewEventReporterHelper.getPageViewId(),
                        PageEvent.Type("PAYMENT_CHECKS_BUTTON_CLICKED", "User opened the payment checks from the checkout summary"),
                        listOf(PageEvent.PageAttribute("orderId", orderId.value)),
                    ),
                )
            }
            // The third PaymentChecksDetails argument is always null from this entry point.
            val data = PaymentChecksDetails(checksUsedInOrder, totalPrice, null)
            eventLiveData.value = Event(CheckoutSummaryEvent.AddPaymentCheck(data))
        }
    }

    override fun onPaymentCheckRemoved(check: PaymentCheck) {
        with(activity.viewModel) {
            // A state that is not Success is left as it is, but removePaymentCheck still runs
            // below.
            when (val summaryState = summaryStateLiveData.value) {
                is CheckoutSummaryState.Success -> {
                    summaryState.apply {
                        val basket = basket
                        val discountCardState = basket.discountCardState
                        val paymentChecksState = discountCardState.paymentChecksState
                        // Drop the removed check from the checks used in the order
                        val updatedPaymentChecks = paymentChecksState.paymentChecks?.let {
                            val checksUsedInOrder = it.checksUsedInOrder
                            val copy = checksUsedInOrder
                                ?.let {
                                    // The redeemed list is copied so that the list held by the
                                    // current state is not mutated. remove drops only the first
                                    // equal element, so [A, B, A] minus A gives [B, A], and a
                                    // check that is not present leaves the list unchanged.
                                    val newRedeemedChecks = ArrayList(it.redeemed)
                                    newRedeemedChecks.remove(check)
                                    it.copy(redeemed = newRedeemedChecks)
                                }
                            it.copy(checksUsedInOrder = copy)
                        }

                        // The nested copies build a new Success value, so LiveData observers
                        // receive a fresh state object with only paymentChecks replaced.
                        summaryStateLiveData.value = copy(
                            basket = basket.copy(
                                discountCardState = discountCardState.copy(
                                    paymentChecksState = paymentChecksState.copy(paymentChecks = updatedPaymentChecks)
                                )
                            )
                        )
                    }
                }
                else -> Unit
            }
            // The view model is asked to remove the check after the local state has been updated.
            removePaymentCheck()
        }
    }
}
