/*
 * Enum of four order states, each tied to its JSON string for Gson by @SerializedName.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

enum class OrderStateDto(val value: String) {
    @SerializedName("WE_ARE_HERE")
    WE_ARE_HERE("WE_ARE_HERE"),

    @SerializedName("YOU_ARE_NEXT")
    YOU_ARE_NEXT("YOU_ARE_NEXT"),

    @SerializedName("WE_ARE_ON_THE_WAY")
    WE_ARE_ON_THE_WAY("WE_ARE_ON_THE_WAY"),

    @SerializedName("NOT_APPLICABLE")
    NOT_APPLICABLE("NOT_APPLICABLE");

    /**
     * Returns the wire value, so string templates and logs show the JSON form, e.g. WE_ARE_HERE.
     */
    override fun toString(): String {
        return value
    }
}
