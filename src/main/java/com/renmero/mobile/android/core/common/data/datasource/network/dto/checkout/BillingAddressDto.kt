/*
 * Holds a billing address whose id, customer and address parts are all mutable and nullable, and
 * null when not passed.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto.checkout

import com.google.gson.annotations.SerializedName

data class BillingAddressDto(
    @SerializedName("billingAddressId")
    var billingAddressId: String? = null,
    @SerializedName("customerDetails")
    var customerDetails: CustomerDetailsDto? = null,
    @SerializedName("addressDetails")
    var addressDetails: AddressDetailsDto? = null
)
