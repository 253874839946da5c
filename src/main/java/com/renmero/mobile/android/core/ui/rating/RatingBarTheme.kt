/*
 * Holds the drawable ids, star size, star count and spacing that RatingBar reads.
 */
package com.renmero.mobile.android.core.ui.rating

import androidx.annotation.DrawableRes
import androidx.compose.ui.unit.Dp

public data class RatingBarTheme(
    @DrawableRes val filledRating: Int,
    @DrawableRes val emptyRating: Int,
    val starSizeDp: Dp,
    val maxRating: Int,
    val starSpacing: Dp,
)
