/*
 * Submits the review built from the view model's current form through its use case, then writes
 * the outcome back into that same view model. isSubmitting is set true before the call and set
 * false again on both success and failure. submitEvents receives SUCCESS, one of two known
 * bad-request codes, or UNKNOWN for anything else.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui

import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.BadRequestException

internal class PostReviewLambda(
    private val viewModel: WriteProductReviewViewModel
) {
    suspend fun invoke() {
        runCatching {
            viewModel.isSubmitting.value = true

            viewModel.submitProductReviewUseCase.invoke(
                viewModel.retailerProductId,
                WriteProductReviewViewModel.buildSubmitProductReview(viewModel)
            )
        }.onSuccess {
            viewModel.submitEvents.value = Event("SUCCESS")
            viewModel.isSubmitting.value = false
        }.onFailure { exception ->
            viewModel.submitEvents.value = Event(
                if (exception is BadRequestException) {
                    // Only these two codes pass through unchanged; a BadRequestException with any
                    // other code, or any other exception type, yields UNKNOWN.
                    when (exception.errorCode) {
                        "REVIEW_ALREADY_SUBMITTED" -> "REVIEW_ALREADY_SUBMITTED"
                        "REVIEW_VALIDATION_FAILED" -> "REVIEW_VALIDATION_FAILED"
                        else -> "UNKNOWN"
                    }
                } else {
                    "UNKNOWN"
                }
            )

            viewModel.isSubmitting.value = false
        }
    }
}
