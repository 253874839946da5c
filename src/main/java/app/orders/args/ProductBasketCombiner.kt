/*
 * Merges an order's items with the basket's products for each emission. Each order item takes the
 * quantity of the basket product with the same retailer product id, or 0 if none. It is then
 * flagged as maxed either by its restriction group or by a fixed cap. Items are mutated in place,
 * and the same set instance is returned.
 */
package app.orders.args

import app.basket.presenter.RestrictionLimits
import com.renmero.mobile.android.common.domain.model.ProductItem
import io.reactivex.functions.BiFunction

class ProductBasketCombiner(private val owner: OrderProductsViewModel) : BiFunction<Set<ProductItem>, List<ProductItem>, Set<ProductItem>> {

    override fun apply(orderItems: Set<ProductItem>, basketProductList: List<ProductItem>): Set<ProductItem> {

        for (orderItem in orderItems) {
            if (basketProductList.isEmpty()) {
                orderItem.basketInfo.itemQuantity = 0
            } else {
                // Reset first, so an item removed from the basket drops back to 0; if ids repeat
                // in the basket, the last match wins.
                orderItem.basketInfo.itemQuantity = 0
                for (basketProduct in basketProductList) {
                    if (basketProduct.retailerProductId == orderItem.retailerProductId) {
                        orderItem.basketInfo.itemQuantity = basketProduct.basketInfo.itemQuantity
                    }
                }
            }
        }

        val items = orderItems.toList()
        for (prod in items) {
            val maximum = prod.quantityRestrictionGroup
            if (maximum != null) {
                prod.basketInfo.maxQuantityReached = RestrictionLimits.exceedsLimit(
                        maximum.quantityRestrictionGroupId,
                        maximum.contribution
                    )
            } else {
                // Without a restriction group the cap is 99: quantity 99 gives true, 98 gives
                // false.
                prod.basketInfo.maxQuantityReached = prod.basketInfo.itemQuantity >= 99
            }
        }
        return orderItems
    }
}
