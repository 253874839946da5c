/*
 * Holds in one immutable snapshot everything the carrier slot booking screen draws. Nullable
 * fields stand for sections that are absent, and the Boolean flags decide whether the dialogs or
 * the content loader show.
 */
package com.renmero.mobile.android.feature.carriers.ui

import com.renmero.mobile.android.core.ui.orderitems.OrderItemsUiModel
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.carriers.ui.components.model.DeliveryOptionViewState

/**
 * carriersDetails looks up each carrier's option state by its carrier view state as the key.
 */
data class CarrierBookSlotViewState(
    val selector: DeliverySelectorViewState?,
    val carriersDetails: Map<DeliveryOptionViewState.Carrier, DeliveryOptionState>,
    val layoutData: Resource<ErrorRes, SlotBookingLayoutData>,
    val deliveryAddressSelectLayoutData: DeliveryAddressSelectLayoutData?,
    val showCarriersSelectionDialog: Boolean,
    val showOtherCheckoutGroupChangeDialog: Boolean,
    val showCheckoutGroupsChanged: CheckoutGroupsChangedViewState?,
    val showContentLoader: Boolean,
    val orderItemsState: OrderItemsUiModel?,
    val deliveryBanner: String?
)
