package com.renmero.mobile.android.feature.checkout.inappreview.domain.usecase

import com.renmero.mobile.android.feature.checkout.inappreview.domain.RatingRepository

/**
 * Holds ratingRepository only; it declares no methods of its own.
 */
class SetInAppReviewLaunchedUseCase(
    private val ratingRepository: RatingRepository,
)
