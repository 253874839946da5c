/*
 * Holds a Gson-parsed address with optional details and coordinates. Only id is required at
 * construction, and the rest are nullable vars filled in afterwards. equals and hashCode cover all
 * six fields in the same order, so two instances are equal only when every field matches.
 */
package com.renmero.mobile.android.lib.order.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.AddressReference

class AddressDtoV2(
    @SerializedName("id")
    var id: AddressReference,
) {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("address")
    var address: String? = null

    @SerializedName("additionalInformation")
    var additionalInformation: String? = null

    @SerializedName("latitude")
    var latitude: Double? = null

    @SerializedName("longitude")
    var longitude: Double? = null

    override fun hashCode(): Int {
        // Uses the same id.value seed as AddressDto. Each null field adds 0, so an instance with
        // only id set hashes to id.value.hashCode() times 31^5, wrapping on Int overflow.
        var result = id.value.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (additionalInformation?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "AddressDtoV2(id=$id, name=$name, address=$address, additionalInformation=$additionalInformation," +
            " latitude=$latitude, longitude=$longitude)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressDtoV2) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (address != other.address) return false
        if (additionalInformation != other.additionalInformation) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false

        return true
    }

    companion object {
        /**
         * Forces AddressReference to initialize together with this class, in the same way
         * AddressDto does.
         */
        init {
            AddressReference.CREATOR
        }
    }
}
