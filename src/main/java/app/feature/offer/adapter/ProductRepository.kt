/*
 * Thin open wrapper that passes product lookups straight to a ProductItemsRepository and returns
 * its Single results unchanged, with no caching, mapping or error handling of its own.
 */
package app.feature.offer.adapter

import app.feature.offer.item.ProductItemsRepository
import app.product.details.ProductDetails
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.RetailerProductReference
import io.reactivex.Single

open class ProductRepository(val productNetworkDataSource: ProductItemsRepository) {

    open fun fetchProductItems(retailerProductIds: List<RetailerProductReference>): Single<List<ProductItem>> {
        return productNetworkDataSource.fetchAll(retailerProductIds)
    }

    /**
     * A single reference goes through performFetch, while the list path above uses fetchAll.
     */
    open fun fetchProductDetails(retailerProductReference: RetailerProductReference): Single<ProductDetails> {
        return productNetworkDataSource.performFetch(retailerProductReference)
    }

}
