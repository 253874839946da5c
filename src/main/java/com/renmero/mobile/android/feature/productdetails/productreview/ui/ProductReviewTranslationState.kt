/*
 * Holds a review's translation flags, shown and loading, both starting false.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui

public data class ProductReviewTranslationState(
    val showTranslated: Boolean = false,
    val loading: Boolean = false,
)
