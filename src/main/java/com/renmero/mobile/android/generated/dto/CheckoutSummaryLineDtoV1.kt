/*
 * One entry of a checkout summary, holding a title, a Money amount and a type, all private and
 * read from JSON. Its fields match the charge classes, but equality is tied to this class alone.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

class CheckoutSummaryLineDtoV1 {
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
        return "CheckoutSummaryLineDtoV1(" +
               "title=" + title + ", " +
               "amount=" + amount + ", " +
               "type=" + type + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A ChargeDtoV1 holding the same title, amount and type still compares unequal because of
        // this type check.
        if (other !is CheckoutSummaryLineDtoV1) return false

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
