/*
 * Holds one charge as a title, a joda-money Money amount and a type string, all private and filled
 * from JSON by Gson. equals, hashCode and toString run over the same three fields.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

class ChargeDto {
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
        return "ChargeDto(" +
               "title=" + title + ", " +
               "amount=" + amount + ", " +
               "type=" + type + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This type check rejects ChargeDto2, ChargeDtoV1 and every other class, even when their
        // title, amount and type match.
        if (other !is ChargeDto) return false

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
