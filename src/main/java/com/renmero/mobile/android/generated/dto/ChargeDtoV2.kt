/*
 * Charge record whose amount and type can be read from outside, while title stays private. Gson
 * fills all three from JSON.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

class ChargeDtoV2 {
    @SerializedName("title")
    private var title: String? = null

    /**
     * amount is null when the JSON has no "amount" key, so readers must handle null.
     */
    @SerializedName("amount")
    var amount: Money? = null
        private set

    /**
     * Type of the charge
     */
    @SerializedName("type")
    var type: String? = null
        private set

    override fun toString(): String {
        return "ChargeDtoV2(" +
               "title=" + title + ", " +
               "amount=" + amount + ", " +
               "type=" + type + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // As with the other charge classes, this type check means a ChargeDtoV1 with matching
        // fields is not equal to this one.
        if (other !is ChargeDtoV2) return false

        return title == other.title &&
               amount == other.amount &&
               type == other.type
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }
}
