/*
 * Bundles an optional last-bought date and an optional rating badge state with one flag for
 * showing either.
 */
package com.renmero.mobile.android.lib.product.ui.model

import com.renmero.mobile.android.core.ui.rating.RatingBadgeState

data class ProductRatingBadgeAndBoughtDateUIModel(
    val lastBoughtDate: String?,
    val ratingBadgeState: RatingBadgeState?,
    val showRatingBadgeOrBoughtDate: Boolean,
)
