/*
 * Stores a coordinate pair as Float, which keeps about seven significant digits, and is Parcelable
 * through @Parcelize.
 */
package com.renmero.mobile.android.feature.address.map.data.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(
    @SerializedName("latitude")
    val latitude: Float,
    @SerializedName("longitude")
    val longitude: Float,
) : Parcelable
