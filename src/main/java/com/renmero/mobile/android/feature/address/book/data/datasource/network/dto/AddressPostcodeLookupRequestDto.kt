/*
 * Request body for postcode search; the query property is sent under the key postcode.
 */
package com.renmero.mobile.android.feature.address.book.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class AddressPostcodeLookupRequestDto(
    @SerializedName("postcode") private val query: String
)
