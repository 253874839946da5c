/*
 * Charge record with a title, a Money amount and a type, all kept private. No accessor exposes
 * them, so outside code sees the values only through toString and the equality methods.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

class ChargeDtoV1 {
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
        return "ChargeDtoV1(" +
               "title=" + title + ", " +
               "amount=" + amount + ", " +
               "type=" + type + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChargeDtoV1) return false

        return title == other.title &&
               amount == other.amount &&
               type == other.type
    }

    /**
     * With all three fields null the hash is 0. With only type set, it equals type's own hash,
     * because the two earlier zeros stay 0 after each multiplication by 31.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }
}
