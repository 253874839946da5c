/*
 * Receives product details content, prepares its products through the basket manager, and then
 * sets the quantity limit flag on the first item before publishing the details.
 */
package app.productdetails.epoxy

import app.network.CollectionUtils
import app.productdetails.basket.ProductDetailsSource
import com.renmero.mobile.android.common.domain.model.ProductItem
import io.reactivex.functions.Consumer

class ProductPackConsumer<T>(private val viewModel: ProductDetailsViewModel) : Consumer<T> {
    override fun accept(t: T) {
        val productDetailsContent = t as ProductDetailsSource.ProductDetailsContent
        val updatedProductDetails = productDetailsContent.productDetails
        val products = CollectionUtils.toMutableList(updatedProductDetails.product)
        // Preparation comes first so that the limit check reads prepared basket info.
        viewModel.basketManager.prepareProducts(products)
        // first() throws on an empty product list, and the cast fails if the element is not a
        // ProductItem.
        val item = products.first() as ProductItem
        item.basketInfo.quantityLimitReached = viewModel.isQuantityLimitReached(item)
        viewModel.publishState(updatedProductDetails)
    }
}
