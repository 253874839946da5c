package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class UnavailableItem(
    /* The unavailable product */
    @SerializedName("product")
    val product: DecoratedProductDto,

    /* Number of units of the product that are missing */
    @SerializedName("missingAmount")
    val missingAmount: Int,

    /* Possible values:         > OUT_OF_STOCK         > TIME_RESTRICTION         > MAX_QUANTITY_EXCEEDED         > LIMITED_AVAILABILITY         > UNAVAILABLE         > UNKNOWN */
    @SerializedName("unavailableReason")
    val unavailableReason: String,
) {
    /**
     * The reason field stays a plain String, not this enum, so values beyond these constants still
     * parse; compare it against these names.
     */
    enum class UnavailableReason {
        OUT_OF_STOCK,
        TIME_RESTRICTION,
        MAX_QUANTITY_EXCEEDED,
        LIMITED_AVAILABILITY,
        UNAVAILABLE,
        UNKNOWN,
        ;

        companion object
    }
}
