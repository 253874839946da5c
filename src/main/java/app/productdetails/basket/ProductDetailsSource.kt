/*
 * Holds a product repository and a basket presenter, and defines the content type that pairs one
 * product's details with the current basket items.
 */
package app.productdetails.basket

import app.basket.presenter.BasketPresenter2
import app.feature.offer.adapter.ProductRepository
import app.product.details.ProductDetails
import com.renmero.mobile.android.common.domain.model.ProductItem

class ProductDetailsSource(
    val productRepository: ProductRepository,
    val basketManager: BasketPresenter2
) {

    data class ProductDetailsContent(
        val productDetails: ProductDetails,
        val basketItems: List<ProductItem>
    )
}
