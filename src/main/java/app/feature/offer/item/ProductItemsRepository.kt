/*
 * Fetches products through ProductService and maps the Retrofit responses into domain models on
 * the Single. ProductListMapper takes the whole repository to reach productDtoMapper.
 */
package app.feature.offer.item

import app.domain.mapper.ProductItemMapper
import app.domain.mapper.ProductMapperHolder
import app.product.details.ProductDetails
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.RetailerProductReference
import io.reactivex.Single

open class ProductItemsRepository(
    val productItemsRestClient: ProductService,
    val productDetailsMapper: ProductMapperHolder,
    val productDtoMapper: ProductItemMapper,
) {
    fun fetchAll(retailerProductIds: List<RetailerProductReference>): Single<List<ProductItem>> =
        productItemsRestClient.fetchProducts(retailerProductIds).map(ProductListMapper(this))

    /**
     * Each call builds a fresh ProductDetailsMapFunction, wrapped in FunctionAdapter because
     * Single.map takes an Rx Function.
     */
    fun performFetch(retailerProductId: RetailerProductReference): Single<ProductDetails> =
        productItemsRestClient.getProductBop(retailerProductId).map(FunctionAdapter(ProductDetailsMapFunction(productDetailsMapper)))
}
