/*
 * Holds the formatted price the summary widget shows, with an optional note, the item price after
 * promos and a flag that marks the price as a subtotal. Equality, hashing and toString are written
 * out by hand over all four fields, in the same shape a data class would generate. Because notes
 * are compared with their own equals, how two notes compare depends on the CharSequence type
 * behind them.
 */
package com.renmero.mobile.android.lib.summarywidget.model

import org.joda.money.Money

@Suppress("EqualsWithHashCodeExist")
class SummaryWidgetTotalPrice(
    val price: String,
    val note: CharSequence?,
    val itemPriceAfterPromos: Money? = null,
    val isSubtotal: Boolean = false,
) {
    /**
     * Folds the four field hashes together with the usual 31 multiplier, and a null note or null
     * itemPriceAfterPromos counts as 0.
     */
    override fun hashCode(): Int {
        var result = price.hashCode()
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (itemPriceAfterPromos?.hashCode() ?: 0)
        result = 31 * result + isSubtotal.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SummaryWidgetTotalPrice) return false

        if (price != other.price) return false
        if (note != other.note) return false
        if (itemPriceAfterPromos != other.itemPriceAfterPromos) return false
        if (isSubtotal != other.isSubtotal) return false
        return true
    }

    override fun toString(): String =
        "SummaryWidgetTotalPrice(price=$price, note=$note, itemPriceAfterPromos=$itemPriceAfterPromos, isSubtotal=$isSubtotal)"
}
