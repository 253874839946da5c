/*
 * Holds a non-null full name and a nullable tax number under matching JSON keys.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto.checkout

import com.google.gson.annotations.SerializedName

data class CustomerDetailsDto(
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("taxNumber")
    val taxNumber: String?
)
