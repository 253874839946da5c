/*
 * Turns quick-add sheet events into PageEvent values and hands each one to
 * PageViewEventReporterHelper.setReporter inside a lambda, so the helper decides when the reporter
 * runs. The sheet view and payment events go through reportPageView, while error, cart and order
 * events go through reportDynamicPageView. Both error helpers funnel into reportCounterError.
 * reportPaymentAction first reduces the payment method to a PaymentData before it builds its
 * event.
 */
package com.renmero.mobile.android.lib.quickadd.domain.analytics

import com.renmero.mobile.android.core.common.domain.model.payments.PaymentMethodType
import com.renmero.mobile.android.core.ui.CounterState
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper

class QuickAddPageViewReporter(
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
) {
    fun reportPageView() = pageViewEventReporterHelper.setReporter { reporter ->
        reporter.reportPageView(PageEvent.QuickAdd)
    }

    /**
     * Joins both messages with a space, and a null side prints as "null", so a null counterState
     * with error message "timeout" gives "null timeout". reportError and reportAddToBasketFail
     * pass "0" available, "1" unavailable, an empty orderId and a null counterState.
     */
    fun reportCounterError(
        universalModel: String?,
        availableProductsCount: String,
        unavailableProductCount: String,
        orderId: String,
        counterState: CounterState?,
        error: Throwable?,
    ) = pageViewEventReporterHelper.setReporter { reporter ->
        reporter.reportDynamicPageView(
            PageEvent.QuickAddError(
                universalModel = universalModel,
                availableProductsCount = availableProductsCount,
                unavailableProductCount = unavailableProductCount,
                orderId = orderId,
                errorMessage = "${counterState?.message} ${error?.message}",
            ),
        )
    }

    fun reportPaymentAction(userAction: PaymentResult, type: PaymentMethodType?) {
        // Resolved before reporting so the event only carries the payment summary.
        val paymentData = when (type) {
            is PaymentMethodType.Card -> {
                // Only card payments fill cardType, from the card type's toString, and
                // lastFourDigits, from cardTitleDescription.
                PaymentData(
                    method = PAYMENT_CARD_TOKEN,
                    cardType = type.cardType.toString(),
                    lastFourDigits = type.cardTitleDescription,
                )
            }

            is PaymentMethodType.Invoice -> {
                PaymentData(
                    method = PAYMENT_INVOICE,
                    cardType = null,
                    lastFourDigits = null,
                )
            }

            is PaymentMethodType.NotSaved -> {
                // A payment method that was not saved is reported as UNKNOWN.
                PaymentData(
                    method = PAYMENT_UNKNOWN,
                    cardType = null,
                    lastFourDigits = null,
                )
            }

            is PaymentMethodType.Paypal -> {
                PaymentData(
                    method = PAYMENT_PAYPAL_BILLING_AGREEMENT,
                    cardType = null,
                    lastFourDigits = null,
                )
            }

            // With no payment method, paymentData is null, so the event's method, cardType and
            // cardDetails are all null.
            null -> {
                null
            }
        }
        // userAction is sent through its toString, and lastFourDigits lands in the event's
        // cardDetails field.
        pageViewEventReporterHelper.setReporter { reporter ->
            reporter.reportPageView(
                PageEvent.QuickAddPayment(
                    event = userAction.toString(),
                    method = paymentData?.method,
                    cardType = paymentData?.cardType,
                    cardDetails = paymentData?.lastFourDigits,
                ),
            )
        }
    }

    /**
     * The counts cross over: distinctProductCount becomes numProducts and productCount becomes
     * numUnits, so 3 units of 2 distinct products report numProducts "2" and numUnits "3".
     */
    fun reportCartCreated(
        universalModel: String?,
        cartId: String,
        productCount: String,
        distinctProductCount: String,
        orderId: String,
    ) = pageViewEventReporterHelper.setReporter { reporter ->
        reporter.reportDynamicPageView(
            PageEvent.QuickAddCart(
                universalModel = universalModel,
                cartId = cartId,
                numProducts = distinctProductCount,
                numUnits = productCount,
                orderId = orderId,
            ),
        )
    }

    /** A failed load of the sheet's cart or orders, with its message. */
    fun reportError(universalModel: String?, errorMessage: String?) =
        reportCounterError(universalModel, "0", "1", "", null, Throwable(errorMessage))

    /** The sheet could not add its product, and why. */
    fun reportAddToBasketFail(universalModel: String?, reason: QuickAddFailureReason) =
        reportCounterError(universalModel, "0", "1", "", null, Throwable(reason.name))

    fun reportAddToOrderClick(orderId: String) = pageViewEventReporterHelper.setReporter { reporter ->
        reporter.reportDynamicPageView(PageEvent.QuickAddOrder(orderId, "ADD_TO_ORDER"))
    }

    /**
     * Unlike the fixed "ADD_TO_ORDER" in reportAddToOrderClick, the action string here is the enum
     * constant's name.
     */
    fun reportChooseOrderStatus(orderId: String, status: ChooseOrderStatus) = pageViewEventReporterHelper.setReporter { reporter ->
        reporter.reportDynamicPageView(PageEvent.QuickAddOrder(orderId, status.name))
    }

    /**
     * Method strings written into QuickAddPayment events, one for each non-null PaymentMethodType
     * branch.
     */
    private companion object {
        const val PAYMENT_CARD_TOKEN = "CARD_TOKEN"
        const val PAYMENT_PAYPAL_BILLING_AGREEMENT = "PAYPAL_BILLING_AGREEMENT"
        const val PAYMENT_INVOICE = "INVOICE"
        const val PAYMENT_UNKNOWN = "UNKNOWN"
    }
}
