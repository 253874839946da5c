/*
 * Gson shape of the applicable-loyalty response. Every field is nullable and defaults to null, so
 * an absent key arrives as null and the mapper decides which fields are required.
 */
package app.checkout.loyalty.redeem

import app.loyalty.remote.dto.LoyaltyAmountDto
import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class ApplicableLoyaltyDto(
    @SerializedName("balance")
    val balance: LoyaltyAmountDto? = null,
    @SerializedName("minSpend")
    val minSpend: LoyaltyAmountDto? = null,
    @SerializedName("shortfall")
    val shortfall: LoyaltyAmountDto? = null,
    @SerializedName("applicableSavings")
    val savings: Money? = null,
    @SerializedName("unusedUnitsReason")
    val unusedLoyaltyInformation: UnusedLoyaltyInformationDto? = null
)
