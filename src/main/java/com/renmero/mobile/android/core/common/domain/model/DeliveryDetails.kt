/*
 * Parcelable delivery summary with two cases that share address, method, collection-instruction
 * and external-address fields through the sealed base constructor. Standard adds an optional
 * carrier and time window, and OnDemand adds a carrier plus required on-demand properties, so
 * callers can branch with an exhaustive when.
 */
package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable

import com.renmero.mobile.android.core.common.domain.model.slot.CarrierInfo
import com.renmero.mobile.android.core.util.ExternalAddress
import com.renmero.mobile.android.core.util.OnDemandProperties
import com.renmero.mobile.android.core.util.time.TimeWindow

import kotlinx.parcelize.Parcelize

/**
 * Shared fields are open constructor properties; each subclass overrides them and passes the same
 * values up, so reading them through the base type or the subclass gives the same value.
 */
@Parcelize
sealed class DeliveryDetails(
    open val addressName: String,
    open val addressInfo: String,
    open val fullAddress: String,
    open val deliveryMethod: DeliveryMethod,
    open val collectionInstructions: CollectionInstructions?,
    open val externalAddress: ExternalAddress?,
) : Parcelable {

    @Parcelize
    data class Standard(
        override val addressName: String,
        override val addressInfo: String,
        override val fullAddress: String,
        override val deliveryMethod: DeliveryMethod,
        override val collectionInstructions: CollectionInstructions?,
        override val externalAddress: ExternalAddress?,
        val carrierInfo: CarrierInfo?,
        val timeWindow: TimeWindow?,
    ) : DeliveryDetails(
        addressName = addressName,
        addressInfo = addressInfo,
        fullAddress = fullAddress,
        collectionInstructions = collectionInstructions,
        deliveryMethod = deliveryMethod,
        externalAddress = externalAddress,
    )

    /**
     * Unlike Standard, onDemandProperties is non-null, so this case cannot be built without it;
     * collectionInstructions also comes before deliveryMethod here, so positional arguments differ
     * from Standard.
     */
    @Parcelize
    data class OnDemand(
        override val addressName: String,
        override val addressInfo: String,
        override val fullAddress: String,
        override val collectionInstructions: CollectionInstructions?,
        override val deliveryMethod: DeliveryMethod,
        override val externalAddress: ExternalAddress?,
        val carrierInfo: CarrierInfo?,
        val onDemandProperties: OnDemandProperties,
    ) : DeliveryDetails(
        addressName = addressName,
        addressInfo = addressInfo,
        fullAddress = fullAddress,
        collectionInstructions = collectionInstructions,
        deliveryMethod = deliveryMethod,
        externalAddress = externalAddress,
    )
}
