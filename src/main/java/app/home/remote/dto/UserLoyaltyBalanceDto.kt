/*
 * Gson model of a user's loyalty balance; the JSON key registered is read into isRegistered, and
 * the balance and the scheme URL may be null.
 */
package app.home.remote.dto

import app.loyalty.remote.dto.LoyaltyAmountDto
import com.google.gson.annotations.SerializedName

data class UserLoyaltyBalanceDto(
    @SerializedName("balance") val balance: LoyaltyAmountDto?,
    @SerializedName("registered") val isRegistered: Boolean,
    @SerializedName("schemeUrl") val schemeUrl: String?,
)
