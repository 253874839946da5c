/*
 * Carries a list's reference and name with two flags as an Android Parcelable value.
 */
package com.renmero.mobile.android.core.common.domain.model.shoppinglists

import com.renmero.mobile.android.core.common.reference.ListReference
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * isItemIncluded is nullable, unlike toggled.
 */
@Parcelize
data class BasicShoppingListInfo(
    val id: ListReference,
    val name: String,
    val isItemIncluded: Boolean?,
    val toggled: Boolean,
) : Parcelable
