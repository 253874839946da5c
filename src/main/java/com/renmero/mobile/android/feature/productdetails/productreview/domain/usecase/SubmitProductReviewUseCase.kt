/*
 * Posts a review for a retailer product through the repository and returns nothing, with no Result
 * wrapper around the call, unlike the other use cases here.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase

import com.renmero.mobile.android.feature.productdetails.productreview.data.ProductReviewRepository
import com.renmero.mobile.android.feature.productdetails.productreview.domain.model.SubmitProductReview
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import javax.inject.Singleton

/**
 * This is the javax.inject scope annotation: an injector that honours it hands out one shared
 * instance of this class.
 */
@Singleton
internal class SubmitProductReviewUseCase(
    private val repository: ProductReviewRepository,
) {

    /**
     * Errors are not caught here and reach the caller.
     */
    suspend operator fun invoke(reference: RetailerProductReference, review: SubmitProductReview) {
        repository.postProductReview(reference, review)
    }
}
