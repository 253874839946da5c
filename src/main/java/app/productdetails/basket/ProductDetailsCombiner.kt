/*
 * Adapts the two inputs of an RxJava two-source combine, product details and a basket item list,
 * into one ProductDetailsContent without changing either value.
 */
package app.productdetails.basket

import app.product.details.ProductDetails
import com.renmero.mobile.android.common.domain.model.ProductItem
import io.reactivex.functions.BiFunction

class ProductDetailsCombiner : BiFunction<ProductDetails, List<ProductItem>, ProductDetailsSource.ProductDetailsContent> {
    override fun apply(t1: ProductDetails, t2: List<ProductItem>): ProductDetailsSource.ProductDetailsContent =
        ProductDetailsSource.ProductDetailsContent(t1, t2)
}
