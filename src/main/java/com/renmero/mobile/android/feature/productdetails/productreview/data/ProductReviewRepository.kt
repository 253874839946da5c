/*
 * Fetches and submits product reviews over the network: it reads pages of reviews, translates one
 * review, posts a new review, and adds or removes a helpful vote. Each public method switches to
 * the IO dispatcher, calls one ProductReviewRestClient method, and passes the response DTO through
 * the matching mapper to return a domain model. The class keeps no mutable state, so its calls
 * need no particular order, and it catches no exceptions, so client or mapper failures reach the
 * caller.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.data

import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.productdetails.productreview.data.datasource.network.ProductReviewRestClient
import com.renmero.mobile.android.feature.productdetails.productreview.data.datasource.network.mapper.ReviewHelpfulnessDtoMapper
import com.renmero.mobile.android.feature.productdetails.productreview.data.datasource.network.mapper.ReviewTranslationDtoMapper
import com.renmero.mobile.android.feature.productdetails.productreview.data.datasource.network.mapper.ReviewsDtoMapper
import com.renmero.mobile.android.feature.productdetails.productreview.data.datasource.network.mapper.SubmitProductReviewDtoMapper
import com.renmero.mobile.android.feature.productdetails.productreview.domain.model.ProductReviewHelpfulness
import com.renmero.mobile.android.feature.productdetails.productreview.domain.model.ProductReviewTranslation
import com.renmero.mobile.android.feature.productdetails.productreview.domain.model.ProductReviews
import com.renmero.mobile.android.feature.productdetails.productreview.domain.model.SubmitProductReview
import com.renmero.mobile.android.generated.dto.SubmitReviewHelpfulnessDto
import javax.inject.Singleton
import kotlinx.coroutines.withContext

/**
 * Held as a single instance; since its only fields are injected collaborators set at construction,
 * sharing it carries no per-caller state.
 */
@Singleton
internal class ProductReviewRepository(
    private val restClient: ProductReviewRestClient,
    private val submitReviewMapper: SubmitProductReviewDtoMapper,
    private val dispatchers: AppCoroutinesDispatchers,
    private val reviewsMapper: ReviewsDtoMapper,
    private val reviewTranslationMapper: ReviewTranslationDtoMapper,
    private val helpfulnessMapper: ReviewHelpfulnessDtoMapper
) {

    suspend fun getProductReviewTranslation(reviewId: String, language: String): ProductReviewTranslation =
        withContext(dispatchers.ioDispatcher) {
            // The mapper gets reviewId as well as the response, so the result is tied to the
            // requested review; language is used only for the request.
            restClient.getReviewTranslation(reviewId, language).let { dto -> reviewTranslationMapper.toDomain(reviewId, dto) }
        }

    suspend fun getProductReviews(
        reference: RetailerProductReference,
        sortOptionId: String?,
        nextPage: String?
    ): ProductReviews = withContext(dispatchers.ioDispatcher) {
        // The page size is fixed at REVIEW_PAGE_SIZE, while sortOptionId and nextPage are passed
        // on unchanged, even when null, so the client decides what null means.
        restClient
            .getReviews(
                retailerProductId = reference,
                sortOptionId = sortOptionId,
                pageSize = REVIEW_PAGE_SIZE,
                nextPage = nextPage
            )
            .let(reviewsMapper::toDomain)
    }

    suspend fun postProductReview(reference: RetailerProductReference, review: SubmitProductReview): Unit =
        withContext(dispatchers.ioDispatcher) {
            with(review) {
                // The domain review is converted to its DTO before sending, and nothing from the
                // response is returned.
                restClient.submitReview(
                    retailerProductId = reference,
                    review = submitReviewMapper.toDto(review)
                )
            }
        }

    suspend fun removeHelpfulness(reviewId: String): ProductReviewHelpfulness = withContext(dispatchers.ioDispatcher) {
        // Builds the same request as submitHelpfulness, holding only reviewId, but sends it
        // through updateHelpfulness; the mapper again gets reviewId to label the result.
        SubmitReviewHelpfulnessDto(
            reviewId = reviewId
        )
            .let { helpfulnessDto ->
                restClient.updateHelpfulness(helpfulnessDto)
            }
            .let { responseDto -> helpfulnessMapper.map(reviewId, responseDto) }
    }

    suspend fun submitHelpfulness(reviewId: String): ProductReviewHelpfulness = withContext(dispatchers.ioDispatcher) {
        SubmitReviewHelpfulnessDto(
            reviewId = reviewId
        )
            .let { helpfulnessDto ->
                restClient.submitHelpfulness(helpfulnessDto)
            }
            .let { responseDto -> helpfulnessMapper.map(reviewId, responseDto) }
    }

    private companion object {
        /**
         * Every reviews request asks for 25 items per page.
         */
        const val REVIEW_PAGE_SIZE = 25
    }
}
