/*
 * Holds a loyalty balance parsed from JSON as a display type, a unit count and a money amount.
 * Equality, hashing and text all use these three fields.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

class CustomerLoyaltyBalanceDto(@SerializedName("displayType") private val displayType: DisplayType, @SerializedName("units") private val units: Long, @SerializedName("money") private val money: Money) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is CustomerLoyaltyBalanceDto) {
            return displayType == other.displayType && units == other.units && money == other.money
        }
        return false
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and then adds the next field, so field
        // order changes the result. Any field added to equals must be folded in here too.
        var result = displayType.hashCode()
        result = 31 * result + units.hashCode()
        result = 31 * result + money.hashCode()
        return result
    }

    override fun toString(): String = "CustomerLoyaltyBalanceDto(displayType=$displayType, units=$units, money=$money)"
}
