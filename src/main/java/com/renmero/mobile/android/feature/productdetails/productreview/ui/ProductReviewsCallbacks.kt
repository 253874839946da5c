/*
 * Declares the actions a reviews screen hands back to its host: formatting dates, showing the
 * rating summary, and reacting to review taps, translation requests, reports, retries and sort
 * changes.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui

import com.renmero.mobile.android.core.common.domain.model.product.ProductRatingSummary
import com.renmero.mobile.android.feature.productdetails.productreview.domain.model.ProductReview
import org.joda.time.DateTime

internal interface ProductReviewsCallbacks {
    fun formatDate(date: DateTime): String
    fun showRatingSummary(ratingSummary: ProductRatingSummary)
    fun onReviewClick(review: ProductReview, position: Int)
    fun onTranslateClick(reviewId: String)
    fun onReviewReported(reviewId: String)
    fun onRetry()
    fun onSortChanged(value: Boolean)
}
