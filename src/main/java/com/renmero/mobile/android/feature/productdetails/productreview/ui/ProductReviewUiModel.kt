/*
 * Holds the immutable display state for one review card: original and translated text, dates, the
 * retailer reply, vote counts and flags for loading, errors and buttons. The defaults describe an
 * untranslated review showing its original text, with both buttons visible.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui

public data class ProductReviewUiModel(
    val id: String = "",
    val rating: Int,
    val title: String,
    val review: String?,
    val translatedTitle: String? = null,
    val translatedReview: String? = null,
    val translationLoading: Boolean = false,
    val createdDate: String,
    val nickname: String,
    val retailerResponse: String? = null,
    val retailerCreatedDate: String? = null,
    val showOriginal: Boolean = true,
    val showTranslationButton: Boolean = true,
    val showError: Boolean = false,
    val showHelpfulnessError: Boolean = false,
    val showVerifiedBadge: Boolean,
    val showHelpfulnessButton: Boolean = true,
    val helpfulVotes: Int,
    val customerFoundReviewHelpful: Boolean,
    val helpfulnessLoading: Boolean = false,
)
