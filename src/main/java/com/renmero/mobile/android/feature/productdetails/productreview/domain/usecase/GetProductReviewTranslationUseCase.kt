/*
 * Fetches the translation of one review into the given language code through the repository, using
 * runCatching so that any exception thrown comes back to the caller as a failed Result instead of
 * being thrown.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase

import com.renmero.mobile.android.feature.productdetails.productreview.data.ProductReviewRepository
import com.renmero.mobile.android.feature.productdetails.productreview.domain.model.ProductReviewTranslation

internal class GetProductReviewTranslationUseCase(
    private val productReviewRepository: ProductReviewRepository,
) {

    suspend operator fun invoke(reviewId: String, languageCode: String): Result<ProductReviewTranslation> = runCatching {
        productReviewRepository.getProductReviewTranslation(reviewId, languageCode)
    }
}
