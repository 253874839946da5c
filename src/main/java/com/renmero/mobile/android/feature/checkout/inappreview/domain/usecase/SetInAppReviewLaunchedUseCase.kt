package com.renmero.mobile.android.feature.checkout.inappreview.domain.usecase

import com.renmero.mobile.android.feature.checkout.inappreview.domain.RatingRepository

/**
 * Records that the review flow was launched, so InAppReviewUseCase offers it no more.
 */
class SetInAppReviewLaunchedUseCase(
    private val ratingRepository: RatingRepository,
) {
    operator fun invoke() = ratingRepository.markLaunched()
}
