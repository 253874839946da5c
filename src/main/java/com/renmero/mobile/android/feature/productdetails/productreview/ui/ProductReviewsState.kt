/*
 * Immutable snapshot of the reviews screen: load flags, the review list, rating histogram, sort
 * options, paging and feature switches. Each with-method returns a copy in which only the review
 * with the matching id changes, and every other review is kept as is. An unknown id gives a copy
 * equal to the original. Helpfulness and translation each follow a start call and then a success
 * or failure call that sets and clears that review's loading flag.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui

import com.renmero.mobile.android.core.common.domain.SortOption
import com.renmero.mobile.android.feature.productdetails.productreview.domain.model.ProductReview
import com.renmero.mobile.android.feature.productdetails.productreview.domain.model.ProductReviewHelpfulness
import com.renmero.mobile.android.feature.productdetails.productreview.domain.model.ProductReviewTranslation

internal data class ProductReviewsState(
    val loading: Boolean = false,
    val error: Boolean = false,
    val reviews: List<ProductReview> = emptyList(),
    val ratingHistogram: Map<Int, Int> = emptyMap(),
    val sortOptions: List<SortOption> = emptyList(),
    val showError: Boolean = false,
    val showLoading: Boolean = false,
    val lastPageReached: Boolean = false,
    val reviewsCount: Int = 0,
    val isReviewTranslationEnabled: Boolean = false,
    val isVerifiedReviewsEnabled: Boolean = false,
    val isReviewHelpfulnessEnabled: Boolean = false,
    val appLanguage: String = "",
) {

    /**
     * True only when neither loading nor error is set, so the plain default state counts as
     * loaded.
     */
    val isLoaded: Boolean get() = !loading && !error

    /**
     * Starts a helpfulness request by setting the loading flag on the matching review.
     * withHelpfulness or withReviewHidden later clears it.
     */
    fun withReviewLiked(id: String) = copy(
        reviews = reviews.map { product ->
            if (product.id == id) {
                product.copy(showHelpfulnessLoading = true)
            } else {
                product
            }
        },
    )

    /**
     * The review stays in the list. Only its helpfulness loading ends and its helpfulness error
     * flag is set.
     */
    fun withReviewHidden(reviewId: String) = copy(
        reviews = reviews.map { product ->
            if (product.id == reviewId) {
                product.copy(
                    showHelpfulnessLoading = false,
                    showHelpfulnessError = true,
                )
            } else {
                product
            }
        },
    )

    /**
     * Applies the returned vote count and the customer's vote and ends loading.
     * showHelpfulnessError is not reset, so an earlier error stays set.
     */
    fun withHelpfulness(helpfulness: ProductReviewHelpfulness) = copy(
        reviews = reviews.map { product ->
            if (product.id == helpfulness.reviewId) {
                product.copy(
                    showHelpfulnessLoading = false,
                    helpfulVotes = helpfulness.helpfulVotes,
                    customerFoundReviewHelpful = helpfulness.customerFoundReviewHelpful,
                )
            } else {
                product
            }
        },
    )

    /**
     * Marks the translation of the review as in progress.
     */
    fun withLoadingTranslationFor(reviewId: String) = copy(
        reviews = reviews.map { product ->
            if (product.id == reviewId) {
                // Clears any earlier translation error, so a retry starts without the error shown.
                product.copy(showLoadingTranslation = true, showError = false)
            } else {
                product
            }
        },
    )

    /**
     * Applies the translated title and text and ends the loading indicator.
     */
    fun withTranslation(translation: ProductReviewTranslation) = copy(
        reviews = reviews.map { product ->
            if (product.id == translation.reviewId) {
                // showError is not touched here, so it is false only if withLoadingTranslationFor
                // ran first.
                product.copy(
                    showLoadingTranslation = false,
                    translatedTitle = translation.translatedTitle,
                    translatedReview = translation.translatedReview,
                )
            } else {
                product
            }
        },
    )

    /**
     * Ends the loading indicator and flags an error; no translation is kept.
     */
    fun withTranslationFailed(reviewId: String) = copy(
        reviews = reviews.map { product ->
            if (product.id == reviewId) {
                // translatedTitle and translatedReview are left unchanged here.
                product.copy(showLoadingTranslation = false, showError = true)
            } else {
                product
            }
        },
    )

    companion object {
        // Presets with only loading or only error set and everything else at its default, so
        // isLoaded is false for both.
        val EMPTY_LOADING = ProductReviewsState(loading = true)
        val EMPTY_ERROR = ProductReviewsState(error = true)
    }
}
