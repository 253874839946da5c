/*
 * Carries an order's delivery details as parsed by Gson: address, slot, order state and status,
 * arrival estimate, collection code, method, type, external address and carrier. Every field is a
 * nullable var with a null default, so any field absent from the JSON stays null. equals, hashCode
 * and toString each cover all ten fields in declaration order, so they must be kept in step when a
 * field is added. The class is open, and because equals uses an is check, it accepts any
 * DeliveryDto subclass.
 */
package com.renmero.mobile.android.lib.order.data.datasource.network.dto

import com.renmero.mobile.android.generated.dto.OrderStateDto
import com.renmero.mobile.android.generated.dto.OrderStatusDto
import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.dto.CarrierDetailsDto
import com.renmero.mobile.android.core.common.data.dto.ExternalAddressDto
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.DeliveryType
import com.renmero.mobile.android.core.testing.OpenForTesting
import org.joda.time.DateTime

@OpenForTesting
open class DeliveryDto {

    /**
     * The nested AddressDto means address equality here follows AddressDto's three-field
     * comparison.
     */
    @SerializedName("address")
    var address: AddressDto? = null

    @SerializedName("slot")
    var slot: SlotDto? = null

    @SerializedName("currentState")
    var currentState: OrderStateDto? = null

    @SerializedName("status")
    var status: OrderStatusDto? = null

    /**
     * DateTime is a Joda type whose equality compares both the instant and the chronology. The
     * same moment expressed in another zone therefore counts as unequal.
     */
    @SerializedName("estimatedTimeArrival")
    var estimatedTimeArrival: DateTime? = null

    @SerializedName("collectionCode")
    var collectionCode: String? = null

    @SerializedName("deliveryMethod")
    var deliveryMethod: DeliveryMethod? = null

    @SerializedName("deliveryType")
    var deliveryType: DeliveryType? = null

    @SerializedName("externalAddress")
    var externalAddress: ExternalAddressDto? = null

    @SerializedName("carrierDetails")
    var carrierDetails: CarrierDetailsDto? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryDto) return false

        // Nested DTOs and generated enums are compared with their own equals, and the check
        // returns false at the first mismatch.
        if (address != other.address) return false
        if (slot != other.slot) return false
        if (currentState != other.currentState) return false
        if (status != other.status) return false
        if (estimatedTimeArrival != other.estimatedTimeArrival) return false
        if (collectionCode != other.collectionCode) return false
        if (deliveryMethod != other.deliveryMethod) return false
        if (deliveryType != other.deliveryType) return false
        if (externalAddress != other.externalAddress) return false
        if (carrierDetails != other.carrierDetails) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the address hash, or 0 if there is no address. An instance with
        // every field null therefore hashes to 0.
        var result = address?.hashCode() ?: 0
        result = 31 * result + (slot?.hashCode() ?: 0)
        result = 31 * result + (currentState?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (estimatedTimeArrival?.hashCode() ?: 0)
        result = 31 * result + (collectionCode?.hashCode() ?: 0)
        result = 31 * result + (deliveryMethod?.hashCode() ?: 0)
        result = 31 * result + (deliveryType?.hashCode() ?: 0)
        result = 31 * result + (externalAddress?.hashCode() ?: 0)
        result = 31 * result + (carrierDetails?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeliveryDto(address=$address, slot=$slot, currentState=$currentState, " +
            "status=$status, estimatedTimeArrival=$estimatedTimeArrival, collectionCode=$collectionCode, " +
            "deliveryMethod=$deliveryMethod, deliveryType=$deliveryType, externalAddress=$externalAddress, " +
            "carrierDetails=$carrierDetails)"
    }
}
