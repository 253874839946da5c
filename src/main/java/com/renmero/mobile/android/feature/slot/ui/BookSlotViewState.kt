/*
 * Immutable snapshot of the slot-booking screen's UI. Every field defaults to null, so an empty
 * instance is a valid starting state, and changes are made by copying.
 */
package com.renmero.mobile.android.feature.slot.ui

import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.ui.orderitems.OrderItemsUiModel
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerState
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.core.basket.domain.model.DeliveryChannelOverview

data class BookSlotViewState(
    val deliveryChannel: Resource<*, *>? = null,
    val deliveryPassBannerState: AlertBannerState? = null,
    val bookedSlotInfoBannerState: AlertBannerState? = null,
    val selectedChannel: DeliveryChannelOverview? = null,
    val selectedAddress: DeliveryAddress? = null,
    val orderItemsState: OrderItemsUiModel? = null,
    val horizontalBannerState: HorizontalBannerState? = null,
)
