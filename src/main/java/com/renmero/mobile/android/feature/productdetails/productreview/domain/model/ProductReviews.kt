/*
 * Holds one fetched page: its reviews, sort options, the token for the next page, a
 * rating-to-count histogram and the total count.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.domain.model

import com.renmero.mobile.android.core.common.domain.SortOption

internal data class ProductReviews(
    val reviews: List<ProductReview>,
    val metadata: ProductReviewMetadata,
    val ratingHistogram: Map<Int, Int>,
    val reviewCount: Int,
) {
    internal data class ProductReviewMetadata(
        val sortOptions: List<SortOption>,
        val nextPage: String?,
    )
}
