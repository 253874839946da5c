/*
 * Describes, as one closed set of cases, which slot-booking layout to show and the data each
 * layout needs. The cases range from a single priced slot, through grid and list views of
 * standard, multi-day and on-demand slots, to empty and address-picking states. Cases that carry
 * callbacks give the screen a way to report an address choice back.
 */
package com.renmero.mobile.android.feature.carriers.ui

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.slot.CarrierInfo
import com.renmero.mobile.android.core.common.ui.subscription.Subscription
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation
import com.renmero.mobile.android.lib.address.domain.model.MapPositionUpdate
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot

sealed class SlotBookingLayoutData {

    /**
     * Lambdas compare by reference, so two Simple values with equal addresses and slots but
     * different onChangeAddress callbacks are not equal; the same holds for every case with a
     * callback.
     */
    data class Simple(
        val selectedAddress: DeliveryLocation,
        val slot: PricedSlot,
        val onChangeAddress: (DeliveryLocation) -> Unit,
        val carrierInfo: CarrierInfo,
    ) : SlotBookingLayoutData()

    data class Map(
        val selectedAddress: DeliveryLocation,
        val slot: PricedSlot,
    ) : SlotBookingLayoutData()

    data class Grid(
        val selectedAddress: DeliveryLocation,
        val standardSlots: List<PricedSlot>,
        val multiDaySlots: List<PricedSlot>,
        val onDemandSlots: List<PricedSlot>,
        val footerMessage: String? = null,
        val subscription: Subscription?,
        val onChangeAddress: (DeliveryLocation) -> Unit,
    ) : SlotBookingLayoutData()

    /**
     * Has the same fields as Grid and only the type differs, so a when over the sealed class must
     * branch on it separately.
     */
    data class ConfigurableGrid(
        val selectedAddress: DeliveryLocation,
        val standardSlots: List<PricedSlot>,
        val multiDaySlots: List<PricedSlot>,
        val onDemandSlots: List<PricedSlot>,
        val footerMessage: String? = null,
        val subscription: Subscription?,
        val onChangeAddress: (DeliveryLocation) -> Unit,
    ) : SlotBookingLayoutData()

    data class InfiniteList(
        val selectedAddress: DeliveryLocation,
        val standardSlots: List<PricedSlot>,
        val multiDaySlots: List<PricedSlot>,
        val onDemandSlots: List<PricedSlot>,
        val footerMessage: String? = null,
        val subscription: Subscription?,
        val onChangeAddress: (DeliveryLocation) -> Unit,
    ) : SlotBookingLayoutData()

    /**
     * A single instance with no payload, unlike NoSlots, which keeps the delivery method and
     * address.
     */
    data object NoDeliveryAddresses : SlotBookingLayoutData()

    data class NoSlots(
        val deliveryMethod: DeliveryMethod,
        val selectedAddress: DeliveryLocation,
    ) : SlotBookingLayoutData()

    /**
     * selectedAddress and mapPosition may be null, and addresses may be empty.
     */
    data class CollectionAddressSelect(
        val selectedAddress: DeliveryLocation?,
        val addresses: List<DeliveryLocation>,
        val mapPosition: MapPositionUpdate?,
        val onAddressSelected: (DeliveryLocation) -> Unit,
    ) : SlotBookingLayoutData()
}
