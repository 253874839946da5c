/*
 * Casts each received value to ProductDetails and publishes it as new state on the view model.
 */
package app.productdetails.epoxy

import app.product.details.ProductDetails
import io.reactivex.functions.Consumer

class BackOfPackConsumer<T>(private val viewModel: ProductDetailsViewModel) : Consumer<T> {
    override fun accept(t: T) {
        val updatedProductDetails = t as ProductDetails
        viewModel.publishState(updatedProductDetails)
    }
}
