/*
 * Pairs customer details and address details into one object whose fields Gson maps to the
 * "customerDetails" and "addressDetails" keys.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto.checkout

import com.google.gson.annotations.SerializedName

data class AddBillingAddressDto(
    @SerializedName("customerDetails")
    val customerDetails: CustomerDetailsDto,
    @SerializedName("addressDetails")
    val addressDetails: AddressDetailsDto
)
