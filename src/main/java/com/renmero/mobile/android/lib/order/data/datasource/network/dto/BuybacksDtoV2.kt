/*
 * Holds buyback data parsed by Gson, which is an optional bags entry with a count and a Money
 * price. Both classes compare and hash by field content, so outer equality depends on how BagsDto
 * compares.
 */
package com.renmero.mobile.android.lib.order.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

class BuybacksDtoV2 {

    /**
     * This is declared val with a null default, but Gson writes the field by reflection, so a
     * parsed value still replaces the null.
     */
    @SerializedName("bags")
    val bags: BagsDto? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuybacksDtoV2) return false

        if (bags != other.bags) return false

        return true
    }

    override fun hashCode(): Int {
        return bags?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BuybacksDtoV2(bags=$bags)"
    }

    class BagsDto(
        @SerializedName("quantity")
        var quantity: Int = 0,

        @SerializedName("price")
        var price: Money,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BagsDto) return false

            if (quantity != other.quantity) return false
            if (price != other.price) return false

            return true
        }

        override fun hashCode(): Int {
            // quantity is the hash seed directly, so a quantity of 2 gives 62 plus
            // price.hashCode().
            var result = quantity
            result = 31 * result + price.hashCode()
            return result
        }

        override fun toString(): String {
            return "BagsDto(quantity=$quantity, price=$price)"
        }
    }
}
