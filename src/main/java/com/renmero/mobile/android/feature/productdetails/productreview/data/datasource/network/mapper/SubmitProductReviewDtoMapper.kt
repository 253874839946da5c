/*
 * Builds the request body for posting a review from the domain model. Title is renamed to headline
 * and review to comments, while rating and nickname copy straight across.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.data.datasource.network.mapper

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.productdetails.productreview.domain.model.SubmitProductReview
import com.renmero.mobile.android.generated.dto.SubmitReviewDto
import javax.inject.Inject

@OpenForTesting
internal open class SubmitProductReviewDtoMapper @Inject constructor() {
    fun toDto(review: SubmitProductReview): SubmitReviewDto = SubmitReviewDto(
        rating = review.rating,
        headline = review.title,
        comments = review.review,
        nickname = review.nickname,
    )
}
