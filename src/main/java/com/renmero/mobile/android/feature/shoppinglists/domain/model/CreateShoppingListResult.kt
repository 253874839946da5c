/*
 * Parcelable result of creating a shopping list, carrying the new list's reference and name along
 * with a list of retailer product references.
 */
package com.renmero.mobile.android.feature.shoppinglists.domain.model

import android.os.Parcelable
import com.renmero.mobile.android.common.reference.ListReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateShoppingListResult(
    val listId: ListReference,
    val listName: String,
    val products: List<RetailerProductReference>,
) : Parcelable
