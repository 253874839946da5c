/*
 * Gson target for the cart variant of the loyalty payload, using the same JSON keys as
 * ApplicableLoyaltyDto. Here the properties are constructor values, and only
 * unusedLoyaltyInformation is declared nullable. equals, hashCode and toString are hand-written
 * over all eight properties. All three use one order, balance, savings, minSpend,
 * orderOfferedPrice, spendConversionRate, maxSpend, shortfall and then unusedLoyaltyInformation,
 * which differs from the constructor order. Reordering the fields in one method without the others
 * still keeps results correct, but breaks the visual match between them.
 */
package com.renmero.mobile.android.feature.checkout.model.loyalty

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.datasource.network.dto.loyalty.LoyaltyAmountDto
import org.joda.money.Money

@StabilityInferred(parameters = 0)
class CartApplicableLoyaltyDto(
        @SerializedName("balance") val balance: LoyaltyAmountDto,
        @SerializedName("maxSpend") val maxSpend: LoyaltyAmountDto,
        @SerializedName("minSpend") val minSpend: LoyaltyAmountDto,
        @SerializedName("orderOfferedPrice") val orderOfferedPrice: Money,
        @SerializedName("applicableSavings") val savings: Money,
        @SerializedName("shortfall") val shortfall: LoyaltyAmountDto,
        @SerializedName("spendConversionRate") val spendConversionRate: Double,
        @SerializedName("unusedUnitsReason") val unusedLoyaltyInformation: UnusedLoyaltyInformationDto?,
) {

    /**
     * unusedLoyaltyInformation.hashCode() on a null value resolves to Kotlin's Any?.hashCode
     * extension, which returns 0, so no explicit null check is needed here.
     */
    override fun hashCode(): Int {
        var result = balance.hashCode()
        result = 31 * result + savings.hashCode()
        result = 31 * result + minSpend.hashCode()
        result = 31 * result + orderOfferedPrice.hashCode()
        result = 31 * result + spendConversionRate.hashCode()
        result = 31 * result + maxSpend.hashCode()
        result = 31 * result + shortfall.hashCode()
        result = 31 * result + unusedLoyaltyInformation.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartApplicableLoyaltyDto) return false

        if (balance != other.balance) return false
        if (savings != other.savings) return false
        if (minSpend != other.minSpend) return false
        if (orderOfferedPrice != other.orderOfferedPrice) return false
        // Double.compareTo returns 0 only for values ranked equal in its total order, so NaN
        // matches NaN.
        if (spendConversionRate.compareTo(other.spendConversionRate) != 0) return false
        if (maxSpend != other.maxSpend) return false
        if (shortfall != other.shortfall) return false
        if (unusedLoyaltyInformation != other.unusedLoyaltyInformation) return false

        return true
    }

    /**
     * Fields print in the same order as equals and hashCode, not the constructor order.
     */
    override fun toString(): String {
        return "CartApplicableLoyaltyDto(" +
                "balance=$balance, " +
                "savings=$savings, " +
                "minSpend=$minSpend, " +
                "orderOfferedPrice=$orderOfferedPrice, " +
                "spendConversionRate=$spendConversionRate, " +
                "maxSpend=$maxSpend, " +
                "shortfall=$shortfall, " +
                "unusedLoyaltyInformation=$unusedLoyaltyInformation" +
                ")"
    }
}
