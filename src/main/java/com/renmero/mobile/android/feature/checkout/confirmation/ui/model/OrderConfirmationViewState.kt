/*
 * Models the confirmation screen as one of three states: Loading, Error with an optional message,
 * or Success carrying the order data to show. Because the class is sealed, a when over it can be
 * exhaustive without an else branch.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.model

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.ui.deliverydetails.DeliveryDetailsUiModel
import com.renmero.mobile.android.core.ui.orderitems.OrderItemsUiModel
import com.renmero.mobile.android.lib.checkout.ui.model.CheckoutDetails
import com.renmero.mobile.android.lib.order.ui.model.LoyaltyPayment
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent

internal sealed class OrderConfirmationViewState {

    data object Loading : OrderConfirmationViewState()

    data class Error(
        val message: String? = null,
    ) : OrderConfirmationViewState()

    /**
     * Every property defaults to null or false, so Success() with no arguments is valid and
     * callers pass only the sections they have; titleInContent is the one non-nullable field.
     */
    data class Success(
        val orderReference: OrderReference? = null,
        val editOrderCutOut: String? = null,
        val checkoutDetails: CheckoutDetails? = null,
        val summary: SummaryWidgetContent? = null,
        val paymentMethodInfo: PaymentMethodInfo? = null,
        val titleInContent: Boolean = false,
        val loyaltyPayment: LoyaltyPayment? = null,
        val deliveryDetails: DeliveryDetailsUiModel? = null,
        val ageRestrictionLabel: String? = null,
        val orderItemsUiModel: OrderItemsUiModel? = null,
    ) : OrderConfirmationViewState()
}
