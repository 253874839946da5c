/*
 * Holds the notch radius and the notch's vertical position for CouponBox.
 */
package com.renmero.mobile.android.feature.promotion.ui.coupons

import androidx.compose.ui.unit.Dp

internal data class CouponTheme(
    val circleRadius: Dp,
    val topHeight: Dp,
)
