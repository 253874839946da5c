/*
 * Immutable view state that wraps the product details being shown.
 */
package app.productdetails.epoxy

import app.product.details.ProductDetails

data class ProductDetailsViewState(
    val productDetails: ProductDetails
)
