/*
 * Gson target for a loyalty JSON object with eight keys. Each property is nullable and initialised
 * to null, so a key missing from the JSON leaves its property null. Two JSON names differ from the
 * property names: applicableSavings fills savings, and unusedUnitsReason fills
 * unusedLoyaltyInformation. equals, hashCode and toString are hand-written over all eight
 * properties in declaration order, so two parsed objects compare by value. This DTO carries
 * maxSpend, orderOfferedPrice and spendConversionRate, which ApplicableLoyalty lacks.
 */
package com.renmero.mobile.android.feature.checkout.model.loyalty

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.datasource.network.dto.loyalty.LoyaltyAmountDto
import org.joda.money.Money

@StabilityInferred(parameters = 0)
class ApplicableLoyaltyDto {

    @SerializedName("balance")
    val balance: LoyaltyAmountDto? = null

    @SerializedName("minSpend")
    val minSpend: LoyaltyAmountDto? = null

    @SerializedName("maxSpend")
    val maxSpend: LoyaltyAmountDto? = null

    @SerializedName("shortfall")
    val shortfall: LoyaltyAmountDto? = null

    /**
     * Read from the JSON key applicableSavings, so a payload with a plain savings key leaves this
     * null.
     */
    @SerializedName("applicableSavings")
    val savings: Money? = null

    @SerializedName("orderOfferedPrice")
    val orderOfferedPrice: Money? = null

    /**
     * Filled from the JSON key unusedUnitsReason; the DTO type holds the nested reason data.
     */
    @SerializedName("unusedUnitsReason")
    val unusedLoyaltyInformation: UnusedLoyaltyInformationDto? = null

    @SerializedName("spendConversionRate")
    val spendConversionRate: Double? = null

    /**
     * Equal only when all eight properties match; a null property matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicableLoyaltyDto) return false

        if (balance != other.balance) return false
        if (minSpend != other.minSpend) return false
        if (maxSpend != other.maxSpend) return false
        if (shortfall != other.shortfall) return false
        if (savings != other.savings) return false
        if (orderOfferedPrice != other.orderOfferedPrice) return false
        if (unusedLoyaltyInformation != other.unusedLoyaltyInformation) return false
        if (spendConversionRate != other.spendConversionRate) return false

        return true
    }

    /**
     * Nullable fields contribute 0, so an instance with every property null hashes to 0, since
     * each 31 * 0 + 0 step stays 0.
     */
    override fun hashCode(): Int {
        var result = balance?.hashCode() ?: 0
        result = 31 * result + (minSpend?.hashCode() ?: 0)
        result = 31 * result + (maxSpend?.hashCode() ?: 0)
        result = 31 * result + (shortfall?.hashCode() ?: 0)
        result = 31 * result + (savings?.hashCode() ?: 0)
        result = 31 * result + (orderOfferedPrice?.hashCode() ?: 0)
        result = 31 * result + (unusedLoyaltyInformation?.hashCode() ?: 0)
        result = 31 * result + (spendConversionRate?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists all eight properties in declaration order; absent values print as null.
     */
    override fun toString(): String {
        return "ApplicableLoyaltyDto(" +
                "balance=$balance, " +
                "minSpend=$minSpend, " +
                "maxSpend=$maxSpend, " +
                "shortfall=$shortfall, " +
                "savings=$savings, " +
                "orderOfferedPrice=$orderOfferedPrice, " +
                "unusedLoyaltyInformation=$unusedLoyaltyInformation, " +
                "spendConversionRate=$spendConversionRate" +
                ")"
    }
}
