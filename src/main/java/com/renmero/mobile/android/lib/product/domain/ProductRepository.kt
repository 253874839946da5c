/*
 * Defines the product data operations, most of them keyed by a retailer product reference:
 * fetching an item, its details, price and availability, related, similar, featured or alternative
 * items, a batch lookup by ids, and a note update. Results come in three shapes: Resource puts the
 * error type first, Result puts it second, and the batch lookup returns an RxJava Single. Callers
 * must therefore unwrap each method according to its own return type.
 */
package com.renmero.mobile.android.lib.product.domain

import com.renmero.mobile.android.core.common.domain.model.Price
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.product.ProductDetails
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import io.reactivex.Single

public interface ProductRepository {

    public suspend fun getProduct(retailerProductReference: RetailerProductReference): Resource<Throwable, ProductItem>

    /**
     * This is the only member that is not a suspend function, so callers consume it through RxJava
     * rather than coroutines.
     */
    public fun getProductsByIds(retailerProductIds: List<String>): Single<List<ProductItem>>

    public suspend fun getProductDetails(reference: RetailerProductReference): Result<ProductDetails, Throwable>

    public suspend fun getRelatedProducts(reference: RetailerProductReference): Result<List<ProductItem>, Throwable>

    public suspend fun getSimilarProducts(reference: RetailerProductReference): Result<List<ProductItem>, Throwable>

    public suspend fun getFeaturedProducts(reference: RetailerProductReference): Result<List<ProductItem>, Throwable>

    /**
     * Returns a bare list with no error wrapper, unlike the other lookups; slotId and regionId may
     * both be null.
     */
    public suspend fun getProductAlternatives(reference: RetailerProductReference, slotId: String?, regionId: String?): List<ProductItem>

    public suspend fun getProductPrice(retailerProductReference: RetailerProductReference): Resource<Throwable, Price?>

    public suspend fun getProductAvailability(
        retailerProductReference: RetailerProductReference,
    ): Resource<Throwable, Boolean?>

    /**
     * Both note and noteId accept null, and the Unit payload carries no data beyond success or
     * failure.
     */
    public suspend fun updateProductNote(
        retailerProductReference: RetailerProductReference,
        note: String?,
        noteId: String?,
    ): Resource<Throwable, Unit>
}
