/*
 * Declares the Retrofit endpoints behind product reviews: a paged review listing, posting a
 * review, translating one review into a locale, and creating or updating a helpfulness vote. Each
 * method suspends, so it must be called from a coroutine, and a failed HTTP call surfaces as a
 * thrown exception rather than as a returned value.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.data.datasource.network

import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.generated.dto.ReviewHelpfulnessDto
import com.renmero.mobile.android.generated.dto.ReviewTranslationDto
import com.renmero.mobile.android.generated.dto.ReviewsDto
import com.renmero.mobile.android.generated.dto.SubmitReviewDto
import com.renmero.mobile.android.generated.dto.SubmitReviewHelpfulnessDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ProductReviewRestClient {
    /**
     * A null sortOptionId or nextPage leaves that query parameter out of the URL. The following
     * page is fetched by passing back the nextPage string from the previous response's metadata.
     */
    @GET("v1/products/{retailerProductId}/reviews")
    @Suppress("LongParameterList")
    suspend fun getReviews(
        @Path("retailerProductId") retailerProductId: RetailerProductReference,
        @Query("sortOptionId") sortOptionId: String?,
        @Query("pageSize") pageSize: Int,
        @Query("nextPage") nextPage: String?,
    ): ReviewsDto

    /**
     * Returns nothing, so success is known only by no exception being thrown.
     */
    @POST("v1/products/{retailerProductId}/reviews")
    @Suppress("LongParameterList")
    suspend fun submitReview(
        @Path("retailerProductId") retailerProductId: RetailerProductReference,
        @Body review: SubmitReviewDto,
    )

    @GET("v1/reviews/translate/{reviewId}")
    @Suppress("LongParameterList")
    suspend fun getReviewTranslation(
        @Path("reviewId") reviewId: String,
        @Query("locale") locale: String,
    ): ReviewTranslationDto

    @POST("v1/reviews/helpfulness")
    @Suppress("LongParameterList")
    suspend fun submitHelpfulness(
        @Body reviewId: SubmitReviewHelpfulnessDto,
    ): ReviewHelpfulnessDto

    @PUT("v1/reviews/helpfulness")
    @Suppress("LongParameterList")
    suspend fun updateHelpfulness(
        @Body reviewId: SubmitReviewHelpfulnessDto,
    ): ReviewHelpfulnessDto
}
