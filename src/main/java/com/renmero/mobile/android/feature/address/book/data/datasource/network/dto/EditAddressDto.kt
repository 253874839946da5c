/*
 * Body of editAddress; only notes and nickname are sent, and Gson's default settings omit nulls.
 */
package com.renmero.mobile.android.feature.address.book.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class EditAddressDto(
    @SerializedName("notes") private val notes: String? = null,
    @SerializedName("nickname") private val nickname: String? = null
)
