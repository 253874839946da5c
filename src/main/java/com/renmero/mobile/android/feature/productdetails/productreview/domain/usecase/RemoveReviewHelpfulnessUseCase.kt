package com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase

import com.renmero.mobile.android.feature.productdetails.productreview.data.ProductReviewRepository

/**
 * Takes the shared ProductReviewRepository as its only constructor dependency.
 */
public class RemoveReviewHelpfulnessUseCase(
    private val repository: ProductReviewRepository,
)
