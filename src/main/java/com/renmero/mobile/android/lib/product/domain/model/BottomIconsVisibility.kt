/*
 * Holds an optional cap on lifestyle icons and a flag for the rating badge or bought date.
 */
package com.renmero.mobile.android.lib.product.domain.model

public data class BottomIconsVisibility(
    val maxLifestyleIcons: Int?,
    val ratingBadgeOrBoughtDate: Boolean,
)
