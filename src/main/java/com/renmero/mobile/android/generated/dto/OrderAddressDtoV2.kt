/*
 * Gson-mapped order address with a required id; isCollection is a nullable Boolean, so absent
 * stays distinct from false.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class OrderAddressDtoV2(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("isCollection")
    val isCollection: Boolean?
)
