/*
 * Holds Compose state for a rating, starting at 0, and for whether it is shown, starting hidden;
 * isRatingVisible reads the second value.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

public class ProductRatingStateHost {
    public val rating: MutableState<Float> = mutableStateOf(0f)
    public val ratingVisible: MutableState<Boolean> = mutableStateOf(false)

    public fun isRatingVisible(): Boolean = ratingVisible.value
}
