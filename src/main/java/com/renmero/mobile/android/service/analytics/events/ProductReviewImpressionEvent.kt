/*
 * Carries one review's rating, sequence, submitted date and retailer-response flag as strings.
 */
package com.renmero.mobile.android.service.analytics.events

data class ProductReviewImpressionEvent(
    val productStarRating: String,
    val sequence: String,
    val submittedDate: String,
    val hasResponseFromRetailer: String,
)
