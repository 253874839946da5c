/*
 * Gson DTO for one loyalty amount. Every field is nullable and defaults to null, so missing JSON
 * keys stay null and converters must check them.
 */
package app.loyalty.remote.dto

import app.loyalty.domain.model.LoyaltyAmountType
import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class LoyaltyAmountDto @JvmOverloads constructor(
    @field:SerializedName("units") val units: Int? = null,
    @field:SerializedName("money") val money: Money? = null,
    @field:SerializedName("display") val display: LoyaltyAmountType? = null
)
