/*
 * Holds an address parsed by Gson. equals, hashCode and toString are all based on id, name and
 * address, so instances compare by content rather than identity.
 */
package com.renmero.mobile.android.lib.order.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.AddressReference
import com.renmero.mobile.android.core.testing.OpenForTesting

@OpenForTesting
open class AddressDto(
    @SerializedName("id")
    var id: AddressReference,
) {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("address")
    var address: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressDto) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (address != other.address) return false

        return true
    }

    override fun hashCode(): Int {
        // This hashes id.value while equals compares whole ids, so the hash contract holds only
        // while equal AddressReference ids also have equal values.
        var result = id.value.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "AddressDto(id=$id, name=$name, address=$address)"

    companion object {
        /**
         * Reading AddressReference.CREATOR forces that class to initialize whenever AddressDto
         * itself initializes, and the value is discarded.
         */
        init {
            AddressReference.CREATOR
        }
    }
}
