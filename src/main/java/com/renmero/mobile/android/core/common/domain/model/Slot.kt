/*
 * Models a delivery slot as either on-demand or a fixed time window. Each carries a delivery
 * method, a flag for whether the delivery price changed, and optional carrier info. Both
 * subclasses override the base properties and pass the same values up to the base constructor.
 * Parcelize generates each subclass's parcel code.
 */
package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable
import com.renmero.mobile.android.core.common.domain.model.slot.CarrierInfo
import com.renmero.mobile.android.core.util.OnDemandProperties
import com.renmero.mobile.android.core.util.time.TimeWindow
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class Slot(
    open val deliveryMethod: DeliveryMethod,
    open val deliveryPriceChanged: Boolean,
    open val carrierInfo: CarrierInfo?,
) : Parcelable {

    /**
     * OnDemand takes no deliveryMethod parameter; its value is derived from onDemandProperties, so
     * Collection properties give CUSTOMER_COLLECTION.
     */
    @Parcelize
    data class OnDemand(
        override val deliveryPriceChanged: Boolean,
        val onDemandProperties: OnDemandProperties,
        override val carrierInfo: CarrierInfo?
    ) : Slot(
        // The delivery method follows from the kind of on-demand properties
        deliveryMethod = when (onDemandProperties) {
            is OnDemandProperties.Collection -> DeliveryMethod.CUSTOMER_COLLECTION
            is OnDemandProperties.Delivery -> DeliveryMethod.HOME_DELIVERY
        },
        deliveryPriceChanged = deliveryPriceChanged,
        carrierInfo = carrierInfo
    )

    /**
     * Standard takes its delivery method directly and carries a time window instead of on-demand
     * properties.
     */
    @Parcelize
    data class Standard(
        override val deliveryMethod: DeliveryMethod,
        override val carrierInfo: CarrierInfo?,
        override val deliveryPriceChanged: Boolean,
        val timeWindow: TimeWindow
    ) : Slot(
        deliveryMethod = deliveryMethod,
        deliveryPriceChanged = deliveryPriceChanged,
        carrierInfo = carrierInfo
    )
}
