/*
 * Bundles a ShoppingList with a savings info URL that may be null.
 */
package com.renmero.mobile.android.core.common.domain.model.shoppinglists

data class ShoppingListData(
    val list: ShoppingList,
    val savingsInfoUrl: String?,
)
