/*
 * Models a booked delivery slot that can be passed between Android components as a Parcelable. The
 * sealed parent holds the fields every booking has (address, minimum order, slot ID, optional
 * expiry, region, external address and carrier info) as open properties, and each variant
 * overrides them. Standard adds a time window and OnDemand adds on-demand properties; both also
 * carry a delivery method.
 */
package com.renmero.mobile.android.core.util

import android.os.Parcelable
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.Region
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.core.common.domain.model.slot.CarrierInfo
import com.renmero.mobile.android.core.util.time.TimeWindow
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
sealed class BookedSlot(
    open val expiryTime: DateTime?,
    open val address: DeliveryAddress,
    open val minimumOrder: TaxationMoney,
    open val region: Region?,
    open val slotId: String,
    open val externalAddress: ExternalAddress?,
    open val carrierInfo: CarrierInfo?,
) : Parcelable {

    /**
     * Slot booked for a fixed time window. Its delivery method lives here, not on the parent, so
     * reading it needs a type check.
     */
    data class Standard(
        override val expiryTime: DateTime?,
        override val address: DeliveryAddress,
        override val minimumOrder: TaxationMoney,
        override val region: Region?,
        override val slotId: String,
        val deliveryMethod: DeliveryMethod,
        override val externalAddress: ExternalAddress?,
        override val carrierInfo: CarrierInfo?,
        val timeWindow: TimeWindow,
    ) : BookedSlot(expiryTime, address, minimumOrder, region, slotId, externalAddress, carrierInfo)

    /**
     * On-demand slot, described by its own properties instead of a time window.
     */
    data class OnDemand(
        override val expiryTime: DateTime?,
        override val address: DeliveryAddress,
        override val minimumOrder: TaxationMoney,
        override val region: Region?,
        override val slotId: String,
        val deliveryMethod: DeliveryMethod,
        override val externalAddress: ExternalAddress?,
        override val carrierInfo: CarrierInfo?,
        val onDemandProperties: OnDemandDetailedProperties,
    ) : BookedSlot(expiryTime, address, minimumOrder, region, slotId, externalAddress, carrierInfo)
}
