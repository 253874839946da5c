package app.checkout.loyalty.redeem

import com.google.gson.annotations.SerializedName

/**
 * Gson model of why loyalty went unused; either field may be absent.
 */
data class UnusedLoyaltyInformationDto(
    @SerializedName("name") var reason: String? = null,
    @SerializedName("message") var message: String? = null
)
