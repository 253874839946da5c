/*
 * A booked slot as described by the server, used as both slot and prevSlot in SlotPreBookedDto.
 * Required fields give the slot's id, type, delivery method, region, address and checkout
 * thresholds. Expiry, time window, on-demand timing, external address and carrier details are
 * nullable.
 */
package com.renmero.mobile.android.feature.slot.data.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.dto.CarrierDetailsDto
import com.renmero.mobile.android.core.common.data.dto.ExternalAddressDto
import com.renmero.mobile.android.core.common.data.dto.TimeWindowDto
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.SlotType
import com.renmero.mobile.android.generated.dto.RegionDto
import com.renmero.mobile.android.generated.dto.Taxation
import com.renmero.mobile.android.lib.slot.data.dto.AddressDto
import org.joda.money.Money
import org.joda.time.DateTime

/**
 * The JSON key type maps to slotType and carrierDetails to carrierInfo, so properties can be
 * renamed without changing the wire format as long as their SerializedName stays the same.
 */
internal data class SlotBookedV2Dto(
    @SerializedName("slotId") val slotId: String,
    @SerializedName("type") val slotType: SlotType,
    @SerializedName("deliveryMethod") val deliveryMethod: DeliveryMethod,
    @SerializedName("region") val region: RegionDto,
    @SerializedName("address") val address: AddressDto,
    @SerializedName("thresholds") val thresholds: SlotThresholds,
    @SerializedName("expiryTime") val expiryTime: DateTime?,
    @SerializedName("slotWindow") val slotWindow: TimeWindowDto?,
    @SerializedName("onDemandProperties") val onDemandProperties: OnDemandDetailedPropertiesDto?,
    @SerializedName("externalAddress") val externalAddress: ExternalAddressDto?,
    @SerializedName("carrierDetails") val carrierInfo: CarrierDetailsDto?,
) {
    /**
     * Groups the minimum checkout amount, read from minimumCheckoutThreshold as a Joda Money that
     * carries its own currency, with the slot's taxation.
     */
    internal data class SlotThresholds(
        @SerializedName("minimumCheckoutThreshold")
        val minGroceryOrder: Money,

        @SerializedName("taxation")
        val taxation: Taxation
    )
}
