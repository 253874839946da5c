/*
 * Declares the Retrofit HTTP API for product data: similar, related and detail lookups by retailer
 * product id, alternatives, a batch lookup by ids, and featured products. Most calls are suspend
 * functions declared to return a Result that holds either the DTO or a Throwable. The exceptions
 * are fetchAlternatives, which returns the bare DTO, and getProductsByIds, which returns an RxJava
 * Single that the caller must subscribe to.
 */
package com.renmero.mobile.android.lib.productdetail.data

import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.generated.dto.AlternativeProductsDto
import com.renmero.mobile.android.generated.dto.DecoratedProductDto
import com.renmero.mobile.android.generated.dto.FeaturedProductsDto
import com.renmero.mobile.android.lib.productdetail.data.dto.ProductAlternativesRequestDto
import com.renmero.mobile.android.lib.productdetail.data.dto.ProductDetailsDto
import com.renmero.mobile.android.lib.productdetail.data.dto.ProductsResultDto
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductItemsRestClient {
    /**
     * Retrofit puts the reference into the path segment, so the three GET calls on v2 differ only
     * in the last path segment.
     */
    @GET("v2/products/{retailerProductId}/similar")
    suspend fun getSimilarProducts(
        @Path("retailerProductId") retailerProductId: RetailerProductReference
    ): Result<List<DecoratedProductDto>, Throwable>

    @GET("v2/products/{retailerProductId}/related")
    suspend fun getRelatedProducts(
        @Path("retailerProductId") retailerProductId: RetailerProductReference
    ): Result<List<DecoratedProductDto>, Throwable>

    @GET("v2/products/{retailerProductId}/bop")
    suspend fun getProductDetails(
        @Path("retailerProductId") retailerProductId: RetailerProductReference
    ): Result<ProductDetailsDto, Throwable>

    /**
     * Because the return type is not wrapped in a Result, an HTTP or network failure reaches the
     * caller as a thrown exception.
     */
    @POST("v1/products/alternatives")
    suspend fun fetchAlternatives(
        @Body requestDto: ProductAlternativesRequestDto
    ): AlternativeProductsDto

    @PUT("v1/products")
    fun getProductsByIds(
        @Body retailerProductIds: List<@JvmSuppressWildcards RetailerProductReference>
    ): Single<ProductsResultDto>

    /**
     * The product id goes into the query string as key, next to contentType, not into the path.
     */
    @GET("v1/products/featured")
    suspend fun getFeaturedProducts(
        @Query("contentType") contentType: String,
        @Query("key") retailerProductId: String
    ): Result<FeaturedProductsDto, Throwable>
}
