/*
 * Holds every value the order confirmation screen is built from in one immutable data class: order
 * reference, checkout details, summary, tax, payment type, loyalty payment, items, delivery,
 * billing address and a horizontal banner. Nullable fields are sections that may be absent, and
 * the two shouldShow flags are plain Booleans set by whoever builds the state.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.model

import com.renmero.mobile.android.core.common.domain.model.TaxDetails
import com.renmero.mobile.android.core.common.domain.model.payments.PaymentMethodType
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.ui.deliverydetails.DeliveryDetailsUiModel
import com.renmero.mobile.android.core.ui.orderitems.OrderItemsUiModel
import com.renmero.mobile.android.lib.address.domain.model.BillingAddressUI
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.checkout.ui.model.CheckoutDetails
import com.renmero.mobile.android.lib.order.ui.model.LoyaltyPayment
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent

/**
 * summaryDetails is typed List<Any>, so its elements have no compile-time type and readers must
 * check each one. As a data class, equals and copy cover all seventeen properties.
 */
data class CheckoutOrderConfirmationState(
    val editOrderCutOut: String?,
    val orderReference: OrderReference,
    val checkoutDetails: CheckoutDetails,
    val summaryDetails: List<Any>,
    val taxDetails: TaxDetails?,
    val summary: SummaryWidgetContent,
    val paymentMethodType: PaymentMethodType?,
    val loyaltyPayment: LoyaltyPayment?,
    val orderItemsUiModel: OrderItemsUiModel?,
    val itemsLeft: ItemsLeftData?,
    val deliveryDetails: DeliveryDetailsUiModel?,
    val ageRestrictionLabel: String?,
    val shouldShowOrderReference: Boolean,
    val shouldShowEditOrder: Boolean,
    val orderNotEditableAlert: String?,
    val billingAddressUI: BillingAddressUI?,
    val horizontalBannerState: HorizontalBannerState?,
)
