/*
 * Turns a bulk quick add network response into its domain model. The order goes through
 * QuickAddOrderMapper, the order count is copied, and the quick cart with its products is rebuilt
 * here. The result keeps the response's nesting of order, count and cart.
 */
package com.renmero.mobile.android.lib.quickadd.data.datasource.network.mapper

import com.renmero.mobile.android.lib.quickadd.data.datasource.network.dto.BulkQuickAddResponse
import com.renmero.mobile.android.lib.quickadd.domain.model.BulkQuickAddCartDetails
import com.renmero.mobile.android.lib.quickadd.domain.model.BulkQuickAddDetails
import com.renmero.mobile.android.lib.quickadd.domain.model.BulkQuickAddProductDetails
import com.renmero.mobile.android.lib.quickadd.domain.model.BulkQuickAddUnsuccessfulChange
import com.renmero.mobile.android.lib.quickadd.domain.model.Order

class BulkQuickAddResponseMapper(private val orderMapper: QuickAddOrderMapper) {

    fun mapDetails(response: BulkQuickAddResponse): BulkQuickAddDetails {
        val orderModel: Order =
            orderMapper.mapOrder(response.order)
        val ordersNumberModel: Int = response.ordersNumber
        val quickCartModel = with(response.quickCart) {
            val productsModels: List<BulkQuickAddProductDetails> = products.map {
                // A product whose change went through has no unsuccessfulChange, so its model
                // stays null. Otherwise quantity and reason are copied as they are, without any
                // translation of the reason.
                val unsuccessfulChangeModel = it.unsuccessfulChange?.let { changeDto ->
                    BulkQuickAddUnsuccessfulChange(
                        quantity = changeDto.quantity,
                        reason = changeDto.reason
                    )
                }

                BulkQuickAddProductDetails(productId = it.productId, productQuantity = it.productQuantity, productUpdateQuantity = it.productUpdateQuantity, unsuccessfulChange = unsuccessfulChangeModel)
            }

            // Inside with, cartId, slotId and cartTotalPrice are read from response.quickCart, not
            // from the product.
            BulkQuickAddCartDetails(
                cartId = cartId,
                slotId = slotId,
                cartTotalPrice = cartTotalPrice,
                products = productsModels
            )
        }

        return BulkQuickAddDetails(order = orderModel, ordersNumber = ordersNumberModel, bulkQuickAddCartDetails = quickCartModel)
    }
}
