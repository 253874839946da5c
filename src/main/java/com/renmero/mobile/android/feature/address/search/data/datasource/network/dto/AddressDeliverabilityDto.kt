/*
 * Gson model of a deliverability response with one boolean, read from the deliverable field.
 */
package com.renmero.mobile.android.feature.address.search.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class AddressDeliverabilityDto(
    @SerializedName("deliverable") val deliverable: Boolean,
)
