/*
 * Two singleton events form a sealed set, so a when over them needs no else branch.
 */
package com.renmero.mobile.android.feature.basket.ui.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class UnavailableItemsEvent {

    data object Continue : UnavailableItemsEvent()

    data object Close : UnavailableItemsEvent()
}
