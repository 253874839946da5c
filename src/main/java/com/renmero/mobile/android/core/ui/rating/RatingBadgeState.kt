/*
 * Holds the rating, visible text and spoken description that RatingBadge renders.
 */
package com.renmero.mobile.android.core.ui.rating

data class RatingBadgeState(
    val rating: Float,
    val text: String,
    val contentDescription: String,
) {
    companion object
}
