/*
 * Pairs a review id with its helpful-vote count and the customer's flag.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.domain.model

internal data class ProductReviewHelpfulness(val reviewId: String, val helpfulVotes: Int, val customerFoundReviewHelpful: Boolean)
