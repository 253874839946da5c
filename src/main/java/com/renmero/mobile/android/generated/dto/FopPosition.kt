/*
 * Maps the JSON placement strings "priceLine" and "ownLine" to constants, and toString gives back
 * the wire string.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

enum class FopPosition(val value: String) {
    @SerializedName("priceLine") PRICE_LINE("priceLine"),
    @SerializedName("ownLine") OWN_LINE("ownLine");

    override fun toString(): String = value
}
