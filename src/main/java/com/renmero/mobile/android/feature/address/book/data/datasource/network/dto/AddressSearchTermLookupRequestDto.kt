/*
 * Request body for free-text address search, sent as a single query field.
 */
package com.renmero.mobile.android.feature.address.book.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class AddressSearchTermLookupRequestDto(
    @SerializedName("query") private val query: String
)
