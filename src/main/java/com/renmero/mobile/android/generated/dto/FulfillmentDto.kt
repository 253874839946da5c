/*
 * Holds an address reference, a start and end DateTime window and a delivery type, with an
 * optional nickname, expiry time and last-update time.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Gson has no built-in handling for Joda DateTime, so parsing these fields depends on an adapter
 * registered on the Gson instance.
 */
data class FulfillmentDto(
    @SerializedName("addressId")
    var addressId: String,
    @SerializedName("startDate")
    var startDate: DateTime,
    @SerializedName("endDate")
    var endDate: DateTime,
    @SerializedName("deliveryType")
    var deliveryType: String,
    @SerializedName("addressNickname")
    var addressNickname: String?,
    @SerializedName("expiryDate")
    var expiryDate: DateTime?,
    @SerializedName("latestUpdateDate")
    var latestUpdateDate: DateTime?
)
