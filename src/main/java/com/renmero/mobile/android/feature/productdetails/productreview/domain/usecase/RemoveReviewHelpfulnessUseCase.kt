/*
 * Asks the repository to remove a helpfulness mark from the review with the given id, and returns
 * the helpfulness it reports as a Result, with thrown exceptions captured as failures.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase

import com.renmero.mobile.android.feature.productdetails.productreview.data.ProductReviewRepository
import com.renmero.mobile.android.feature.productdetails.productreview.domain.model.ProductReviewHelpfulness

internal class RemoveReviewHelpfulnessUseCase(
    private val repository: ProductReviewRepository,
) {

    suspend operator fun invoke(reviewId: String): Result<ProductReviewHelpfulness> = runCatching {
        repository.removeHelpfulness(reviewId)
    }
}
