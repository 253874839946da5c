/*
 * Holds the same three charge fields as the other charge classes: a title, a Money amount and a
 * type, all private and read from JSON. Value equality and hashing use all three.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

class ChargeDto2 {
    @SerializedName("title")
    private var title: String? = null

    @SerializedName("amount")
    private var amount: Money? = null

    /**
     * Type of the charge
     */
    @SerializedName("type")
    private var type: String? = null

    override fun toString(): String {
        return "ChargeDto2(" +
               "title=" + title + ", " +
               "amount=" + amount + ", " +
               "type=" + type + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because of this check, an equal-looking ChargeDto or ChargeDtoV2 never counts as equal,
        // so a set holding both classes keeps both entries.
        if (other !is ChargeDto2) return false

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
