/*
 * Converts a fetched page of reviews into the domain model: each review and its optional retailer
 * reply, the sort options, the paging token, the rating histogram and the total count. Fields the
 * response does not supply keep the defaults declared on ProductReview. These include the
 * translations and the loading, error and showOriginal flags, so every freshly mapped review shows
 * its original text with no loading or error state.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.domain.SortOption
import com.renmero.mobile.android.feature.productdetails.productreview.domain.model.ProductReview
import com.renmero.mobile.android.feature.productdetails.productreview.domain.model.ProductReviews
import com.renmero.mobile.android.generated.dto.ReviewsDto
import javax.inject.Inject

/**
 * For example, a histogram of [4, 0, 1, 3, 12] maps to {1=4, 2=0, 3=1, 4=3, 5=12}, and an empty
 * list gives an empty map. A sort option's enabled flag becomes selected, and its translation
 * becomes the message.
 */
internal class ReviewsDtoMapper @Inject constructor() {
    /**
     * The histogram list holds the counts from one star up, so its first entry is keyed 1. The
     * review's locale is kept as its original language.
     */
    fun toDomain(dto: ReviewsDto): ProductReviews = ProductReviews(
        reviews = dto.reviews.map { review ->
            ProductReview(
                id = review.id,
                rating = review.rating,
                title = review.headline,
                review = review.comments,
                createdDate = review.createdDate,
                nickname = review.nickname,
                retailerResponse = review.retailerResponse?.let { response ->
                    ProductReview.RetailerResponse(
                        response = response.response,
                        createdDate = response.createdDate,
                    )
                },
                originalReviewLanguage = review.locale,
                isVerifiedBuyer = review.isVerifiedBuyer,
                helpfulVotes = review.helpfulVotes,
                customerFoundReviewHelpful = review.customerFoundReviewHelpful,
            )
        },
        metadata = ProductReviews.ProductReviewMetadata(
            sortOptions = dto.metadata.sortOptions.map { option ->
                SortOption(
                    sortOptionId = option.reviewSortOptionId,
                    message = option.translation,
                    selected = option.enabled,
                )
            },
            nextPage = dto.metadata.nextPage,
        ),
        ratingHistogram = dto.ratingHistogram.mapIndexed { index, count -> index + 1 to count }.toMap(),
        reviewCount = dto.reviewCount,
    )
}
