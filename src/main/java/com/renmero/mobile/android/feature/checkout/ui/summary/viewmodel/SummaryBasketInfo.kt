/*
 * Holds the basket-derived content of a successful checkout summary: discount card state, delivery
 * and age details, taxes, order items and the summary widget content. It is immutable and changed
 * through copy, as updateOrderItems does to replace orderItems once products have loaded.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel

import com.renmero.mobile.android.core.common.domain.model.TaxDetails
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.ui.deliverydetails.AgeConfirmationUiModel
import com.renmero.mobile.android.core.ui.deliverydetails.DeliveryDetailsUiModel
import com.renmero.mobile.android.core.ui.orderitems.OrderItemsUiModel
import com.renmero.mobile.android.core.util.archcomponents.EventState
import com.renmero.mobile.android.feature.checkout.summary.domain.model.ElectronicProductCollectionInfo
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent

/**
 * requestSummaryExpandedState is the one-shot expand request that SummaryStateMapper passes on to
 * SummaryState.
 */
data class SummaryBasketInfo(
    val discountCardState: DiscountCardState,
    val deliveryDetails: DeliveryDetailsUiModel?,
    val highestAgeRestrictionLabel: String?,
    val ageConfirmationUiModel: AgeConfirmationUiModel?,
    val taxDetails: TaxDetails?,
    val summary: SummaryWidgetContent,
    val orderId: OrderReference,
    val orderItems: OrderItemsUiModel?,
    val electronicProductCollection: ElectronicProductCollectionInfo?,
    val orderNotEditableAlert: String?,
    val requestSummaryExpandedState: EventState<Boolean>
)
