/*
 * Gson maps JSON location and redirectUrl strings onto this holder.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class CardFormLocationDtoV1(@SerializedName("location") val location: String, @SerializedName("redirectUrl") val redirectUrl: String)
