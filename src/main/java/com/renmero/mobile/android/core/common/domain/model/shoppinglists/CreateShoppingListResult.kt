/*
 * Pairs a list reference and name with a list of retailer product references, made parcelable by
 * the Parcelize plugin.
 */
package com.renmero.mobile.android.core.common.domain.model.shoppinglists

import android.os.Parcelable
import com.renmero.mobile.android.core.common.reference.ListReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and the CREATOR from these constructor properties.
 */
@Parcelize
data class CreateShoppingListResult(
    val listId: ListReference,
    val listName: String,
    val products: List<RetailerProductReference>,
) : Parcelable
