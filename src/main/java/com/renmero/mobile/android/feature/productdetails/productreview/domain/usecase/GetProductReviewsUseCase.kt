package com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase

import com.renmero.mobile.android.feature.productdetails.productreview.data.ProductReviewRepository
import com.renmero.mobile.android.feature.productdetails.productreview.domain.model.ProductReviews
import com.renmero.mobile.android.core.common.reference.RetailerProductReference

/**
 * Takes the shared ProductReviewRepository as its only constructor dependency.
 */
internal class GetProductReviewsUseCase(
    private val productReviewRepository: ProductReviewRepository,
) {

    /**
     * A null sort or page leaves the value out of the request; the first page is asked for with a null page.
     */
    suspend operator fun invoke(
        reference: RetailerProductReference,
        sortOptionId: String?,
        nextPage: String?,
    ): Result<ProductReviews> = runCatching {
        productReviewRepository.getProductReviews(reference, sortOptionId, nextPage)
    }
}
