package com.renmero.mobile.android.common.data.repository

import com.renmero.mobile.android.common.data.datasource.network.ProductNetworkDataSource
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.product.domain.ProductRepository

import dagger.Reusable

/**
 * Every method forwards straight to the network data source with no caching or mapping. Errors
 * from the data source reach callers unchanged.
 */
@Reusable
@OpenForTesting
class ProductRepositoryImpl(
    private val productNetworkDataSource: ProductNetworkDataSource,
) : ProductRepository {

    override suspend fun getProduct(
        reference: RetailerProductReference,
    ) = productNetworkDataSource.fetchSimilarProducts(reference)

    override suspend fun getProductDetails(
        reference: RetailerProductReference,
    ) = productNetworkDataSource.fetchRelatedProducts(reference)

    override suspend fun getProductPrice(
        reference: RetailerProductReference,
    ) = productNetworkDataSource.fetchProductDetails(reference)

    override suspend fun getProductAvailability(
        reference: RetailerProductReference,
    ) = productNetworkDataSource.fetchBopFeaturedProducts(reference)

    /**
     * This is the only method that is not suspend, so it returns the data source's result without
     * suspending.
     */
    override fun getProductsByIds(
        retailerProductIds: List<String>,
    ) = productNetworkDataSource.fetchProductsByIds(retailerProductIds)

    override suspend fun updateProductNote(
        reference: RetailerProductReference,
        noteEntry: String,
        noteType: String,
    ) = productNetworkDataSource.fetchProductAlternatives(reference, noteEntry, noteType)

}
