package com.renmero.mobile.android.lib.product.domain

import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import io.reactivex.internal.operators.single.SingleMap

/**
 * Suspend lookups wrap results in Resource; nullable payloads let a reference have no details,
 * price or availability.
 */
public interface ProductRepository {

    public suspend fun getProduct(retailerProductReference: RetailerProductReference): Resource<Product>

    /**
     * Rx-based, unlike the suspend calls; a null map value means that reference has no product.
     */
    public fun getProductsByIds(retailerProductReferences: List<RetailerProductReference>): SingleMap<*, Map<RetailerProductReference, Product?>>

    public suspend fun getProductDetails(retailerProductReference: RetailerProductReference): Resource<ProductDetails?>

    public suspend fun getProductPrice(retailerProductReference: RetailerProductReference): Resource<ProductPrice?>

    public suspend fun getProductAvailability(
        retailerProductReference: RetailerProductReference,
    ): Resource<Availability?>

    public suspend fun updateProductNote(
        retailerProductReference: RetailerProductReference,
        note: String?,
        noteId: String?,
    ): Resource<Unit>
}
