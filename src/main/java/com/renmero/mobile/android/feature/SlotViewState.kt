/*
 * Immutable screen state for choosing delivery slots: loading flags, error text, selected address,
 * the three slot groups, checkout-group change flags, draft basket, subscription and banner. Every
 * field has a default, so SlotViewState() is the empty initial state, and changes are made through
 * copy.
 */
package com.renmero.mobile.android.feature

import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.ui.subscription.Subscription
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState

internal data class SlotViewState(
    val isFetchingSlotsPerAddress: Boolean = false,
    val isCollectingStandardSlotsPerDays: Boolean = false,
    val fetchingSlotError: String? = null,
    val selectedAddress: DeliveryAddress? = null,
    val standardSlots: StandardSlotsUI = StandardSlotsUI(),
    val onDemandSlots: OnDemandSlotsUI = OnDemandSlotsUI(),
    val multiDaySlots: MultiDaySlotsUI = MultiDaySlotsUI(),
    val shippingGroup: String? = null,
    val otherCheckoutGroupsChanged: Boolean? = null,
    val draftBasketId: String? = null,
    val checkoutGroupsChanged: Boolean? = null,
    val isWholeScreenLoading: Boolean = false,
    val subscription: Subscription? = null,
    val horizontalBannerState: HorizontalBannerState? = null
) {
    /**
     * Standard slots count by grid sections, so a grid holding one empty section still makes this
     * true.
     */
    fun hasAnySlots(): Boolean =
        standardSlots.slotsGrid.sections.isNotEmpty() ||
            onDemandSlots.slots.isNotEmpty() ||
            multiDaySlots.slots.isNotEmpty()
}
