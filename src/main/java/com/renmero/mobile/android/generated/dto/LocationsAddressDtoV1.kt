/*
 * Carries one saved address that Gson maps from JSON: its text, an optional label and notes, map
 * coordinates and delivery flags.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Only addressId and address are non-null, and latitude and longitude are separate nullables, so
 * either one can be missing on its own.
 */
data class LocationsAddressDtoV1(
		@SerializedName("addressId") val addressId: String,
		@SerializedName("address") val address: String,
		@SerializedName("additionalInformation") val additionalInformation: String?,
		@SerializedName("nickname") val nickname: String?,
		@SerializedName("notes") val notes: String?,
		@SerializedName("primary") val primary: Boolean?,
		@SerializedName("latitude") val latitude: Double?,
		@SerializedName("longitude") val longitude: Double?,
		@SerializedName("deliverable") val deliverable: Boolean?,
		@SerializedName("deliveryType") val deliveryType: String?,
		@SerializedName("deliverableFromCurrentRegion") val deliverableFromCurrentRegion: Boolean?
)
