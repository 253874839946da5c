/*
 * Gson-mapped order address where only id is declared non-null. It adds additionalInformation to
 * the fields OrderAddressDtoV2 holds.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class OrderAddressDtoV1(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("isCollection")
    val isCollection: Boolean?,
    @SerializedName("additionalInformation")
    val additionalInformation: String?
)
