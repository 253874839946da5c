/*
 * Closed set of two parcelable navigation targets, so a when over them needs no else branch.
 */
package com.renmero.mobile.android.lib.missingitems.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MissingItemsNavigationEvent : Parcelable {
    @Parcelize
    object GoToPreviousScreen : MissingItemsNavigationEvent()

    @Parcelize
    object GoToBasket : MissingItemsNavigationEvent()
}
