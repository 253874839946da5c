package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class UnusedLoyaltyUnitsReasonDto(
    /* The type of the message. */
    @SerializedName("name")
    val name: String? = null,

    /* The message describing why loyalty units were not used. */
    @SerializedName("message")
    val message: String? = null,
) {
    /**
     * The name field is a nullable String, not this enum, so missing or unlisted types still
     * parse.
     */
    enum class Name {
        BALANCE_BELOW_MIN,
        BALANCE_ZERO,
        APPLICABLE_ITEMS_BELOW_MIN,
        MAX_USAGE_RESTRICTED,
        UNAPPLICABLE_ITEMS_RESTRICTED,
        UNKNOWN,
        ;

        companion object
    }
}
