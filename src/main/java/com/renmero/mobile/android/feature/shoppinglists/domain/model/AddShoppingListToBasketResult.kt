/*
 * Parcelable outcome of adding a shopping list to the basket: the added and total item counts plus
 * the unavailable items.
 */
package com.renmero.mobile.android.feature.shoppinglists.domain.model

import android.os.Parcelable
import com.renmero.mobile.android.feature.booking.orderchanges.domain.model.UnavailableItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddShoppingListToBasketResult(
    val addedItemCount: Int,
    val totalItemCount: Int,
    val unavailableItems: List<UnavailableItem>,
) : Parcelable
