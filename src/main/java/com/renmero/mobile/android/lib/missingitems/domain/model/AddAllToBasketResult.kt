/*
 * Parcelable result that pairs a navigation event with two optional messages and a list of
 * unavailable items.
 */
package com.renmero.mobile.android.lib.missingitems.domain.model

import android.os.Parcelable
import com.renmero.mobile.android.lib.missingitems.ui.MissingItemsNavigationEvent
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddAllToBasketResult(val missingItemsNavigationEvent: MissingItemsNavigationEvent, val errorMessage: String?, val itemsAddedMessage: String?, val unavailableItems: List<Parcelable>) : Parcelable {
}
