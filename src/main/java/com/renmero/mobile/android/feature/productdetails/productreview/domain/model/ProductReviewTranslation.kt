/*
 * Pairs a review id with its translated title and review text.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.domain.model

internal data class ProductReviewTranslation(val reviewId: String, val translatedTitle: String, val translatedReview: String)
