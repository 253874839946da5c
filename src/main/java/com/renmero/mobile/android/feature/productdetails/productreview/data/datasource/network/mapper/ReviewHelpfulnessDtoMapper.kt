/*
 * Turns a helpfulness response into the domain model, attaching the review id that the caller
 * passes in.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.data.datasource.network.mapper

import com.renmero.mobile.android.feature.productdetails.productreview.domain.model.ProductReviewHelpfulness
import com.renmero.mobile.android.generated.dto.ReviewHelpfulnessDto
import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class ReviewHelpfulnessDtoMapper @Inject constructor() {
    /**
     * A missing vote count becomes 0, while customerFoundReviewHelpful is passed through
     * unchanged.
     */
    fun map(
        reviewId: String,
        dto: ReviewHelpfulnessDto,
    ): ProductReviewHelpfulness = ProductReviewHelpfulness(
        reviewId = reviewId,
        helpfulVotes = dto.helpfulVotes ?: 0,
        customerFoundReviewHelpful = dto.customerFoundReviewHelpful,
    )
}
