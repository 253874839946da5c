package com.renmero.mobile.android.feature.productdetails.productreview.data.datasource.network.mapper

import com.renmero.mobile.android.feature.productdetails.productreview.domain.model.ProductReviewTranslation
import com.renmero.mobile.android.generated.dto.ReviewTranslationDto
import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class ReviewTranslationDtoMapper @Inject constructor() {
    /**
     * The id of the review that was asked for is kept with its translated headline and comments.
     */
    fun toDomain(reviewId: String, dto: ReviewTranslationDto): ProductReviewTranslation = ProductReviewTranslation(
        reviewId = reviewId,
        translatedTitle = dto.headline,
        translatedReview = dto.comments,
    )
}
