/*
 * Gson model of one address lookup hit: its formatted text plus an id typed as AddressReference.
 */
package com.renmero.mobile.android.feature.address.search.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.AddressReference
import com.renmero.mobile.android.core.common.reference.ReferenceFactory

/**
 * PostalCodeAddressRepository unwraps id to a plain string for AutoCompleteResult and wraps it
 * again for address fetches.
 */
data class AddressLookupDto(
    @SerializedName("formattedAddress") val formattedAddress: String,
    @SerializedName("id") val id: AddressReference,
) {
    private companion object {
        val factory: ReferenceFactory<AddressReference> = AddressReference.CREATOR
    }
}
