/*
 * Wraps a list of simple group models as a Parcelable so they can be passed through a Bundle.
 */
package com.renmero.mobile.android.feature.basket.ui.split.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and BasketSplitGroupSimpleUI must also be parcelable.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class MultipleDeliveriesUIState(
    val items: List<BasketSplitGroupSimpleUI>,
) : Parcelable
