/*
 * Implements the product repository by passing each call straight to the network data source. The
 * item, price and availability queries each fetch the full product details again. Each then picks
 * one field through the private toResource adapter, which turns a Result into a Resource. No state
 * is kept between calls, so nothing is cached here. Updating a product note makes no request and
 * always reports an error.
 */
package com.renmero.mobile.android.common.data.repository

import com.renmero.mobile.android.common.data.datasource.network.ProductNetworkDataSource
import com.renmero.mobile.android.core.common.domain.model.Price
import com.renmero.mobile.android.core.common.domain.model.product.ProductDetails
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.product.domain.ProductRepository

import dagger.Reusable

@Reusable
@OpenForTesting
class ProductRepositoryImpl(
    private val productNetworkDataSource: ProductNetworkDataSource,
) : ProductRepository {

    /**
     * Returns only the item from the details; a failed fetch passes its throwable through
     * unchanged as Resource.Error.
     */
    override suspend fun getProduct(
        retailerProductReference: RetailerProductReference,
    ) = getProductDetails(retailerProductReference).toResource { it.item }

    override suspend fun getProductDetails(
        reference: RetailerProductReference,
    ) = productNetworkDataSource.getProductDetails(reference)

    override suspend fun getRelatedProducts(reference: RetailerProductReference) = productNetworkDataSource.relatedProducts(reference)

    override suspend fun getSimilarProducts(reference: RetailerProductReference) = productNetworkDataSource.similarProducts(reference)

    override suspend fun getFeaturedProducts(reference: RetailerProductReference) = productNetworkDataSource.bopFeaturedProducts(reference)

    override suspend fun getProductAlternatives(reference: RetailerProductReference, slotId: String?, regionId: String?) =
        productNetworkDataSource.getProductAlternatives(reference, slotId, regionId)

    /**
     * The explicit type argument fixes T as a nullable Price, so the returned Resource is typed to
     * carry Price? rather than a non-null Price.
     */
    override suspend fun getProductPrice(
        retailerProductReference: RetailerProductReference,
    ) = getProductDetails(retailerProductReference).toResource<Price?> { it.item.price }

    override suspend fun getProductAvailability(
        retailerProductReference: RetailerProductReference,
    ) = getProductDetails(retailerProductReference).toResource<Boolean?> { it.item.available }

    override fun getProductsByIds(
        retailerProductIds: List<String>,
    ) = productNetworkDataSource.fetchProductsByIds(retailerProductIds)

    /**
     * Makes no call at all: every invocation returns Resource.Error wrapping
     * UnsupportedOperationException, and the note and its id are ignored.
     */
    override suspend fun updateProductNote(
        retailerProductReference: RetailerProductReference,
        note: String?,
        noteId: String?,
    ): Resource<Throwable, Unit> = Resource.Error(UnsupportedOperationException("No product note endpoint"))

    /**
     * Success maps the payload through the selector, for example it.item.price; Failure keeps the
     * original throwable, so callers see the same error the data source reported.
     */
    private fun <T> Result<ProductDetails, Throwable>.toResource(value: (ProductDetails) -> T): Resource<Throwable, T> = when (this) {
        is Result.Success -> Resource.Success(value(data))
        is Result.Failure -> Resource.Error(error)
    }
}
