package com.renmero.mobile.android.core.common.domain.model.shoppinglists

/**
 * The data-class equals still compares all three properties, which keeps it consistent with the
 * custom hash.
 */
data class AddShoppingListToBasketResult(
    val unavailableItems: List<Any>,
    val addedItemCount: Int,
    val totalItemCount: Int,
) {

    // The counts come first in the string form and the hash, ahead of the item list.
    override fun toString(): String =
        "AddShoppingListToBasketResult(addedItemCount=$addedItemCount, totalItemCount=$totalItemCount, unavailableItems=$unavailableItems)"

    /**
     * Example: added 2, total 5 and an empty list give (2*31+5)*31 + 1 = 2078; large counts wrap
     * on overflow.
     */
    override fun hashCode(): Int = (addedItemCount * 31 + totalItemCount) * 31 + unavailableItems.hashCode()
}
