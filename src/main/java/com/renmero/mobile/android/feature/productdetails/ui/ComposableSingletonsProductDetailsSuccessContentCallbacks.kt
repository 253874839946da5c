/*
 * Implements ProductReviewsCallbacks with empty bodies for the success-content lambda, so every
 * review event is dropped.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.common.domain.model.product.ProductRatingSummary
import com.renmero.mobile.android.feature.productdetails.productreview.domain.model.ProductReview
import com.renmero.mobile.android.feature.productdetails.productreview.ui.ProductReviewsCallbacks
import org.joda.time.DateTime

internal class ComposableSingletonsProductDetailsSuccessContentCallbacks : ProductReviewsCallbacks {
    override fun showRatingSummary(ratingSummary: ProductRatingSummary) {
    }

    /**
     * Returns an empty string for any date, so review dates shown through this callback have no
     * text.
     */
    override fun formatDate(dateTime: DateTime) = ""

    override fun onSortChanged(sortOptionId: Boolean) {
    }

    override fun onRetry() {
    }

    override fun onReviewClick(review: ProductReview, authorId: Int) {
    }

    override fun onReviewReported(reviewId: String) {
    }

    override fun onTranslateClick(reviewId: String) {
    }
}
