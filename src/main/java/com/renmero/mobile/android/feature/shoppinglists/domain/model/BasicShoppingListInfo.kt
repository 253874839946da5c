/*
 * Parcelable summary of a shopping list holding its reference, name and two flags; isItemIncluded
 * may be null, toggled may not.
 */
package com.renmero.mobile.android.feature.shoppinglists.domain.model

import android.os.Parcelable
import com.renmero.mobile.android.common.reference.ListReference
import kotlinx.parcelize.Parcelize

@Parcelize
data class BasicShoppingListInfo(
    val id: ListReference,
    val name: String,
    val isItemIncluded: Boolean?,
    val toggled: Boolean,
) : Parcelable
