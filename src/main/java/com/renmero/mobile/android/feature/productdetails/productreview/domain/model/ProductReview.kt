/*
 * Holds one review: the fields mapped from the server plus optional translated text and flags for
 * loading, error and showOriginal states. Their defaults make a newly built review show its
 * original text with no loading or error.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.domain.model

import org.joda.time.DateTime

internal data class ProductReview(
    val id: String,
    val rating: Int,
    val title: String,
    val review: String?,
    val translatedTitle: String? = null,
    val translatedReview: String? = null,
    val showLoadingTranslation: Boolean = false,
    val showHelpfulnessLoading: Boolean = false,
    val createdDate: DateTime,
    val nickname: String,
    val retailerResponse: RetailerResponse?,
    val showOriginal: Boolean = true,
    val originalReviewLanguage: String,
    val showError: Boolean = false,
    val showHelpfulnessError: Boolean = false,
    val isVerifiedBuyer: Boolean?,
    val helpfulVotes: Int? = 0,
    val customerFoundReviewHelpful: Boolean? = false,
) {
    internal data class RetailerResponse(
        val response: String,
        val createdDate: DateTime,
    )
}
