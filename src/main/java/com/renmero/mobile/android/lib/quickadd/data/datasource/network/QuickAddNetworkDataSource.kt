package com.renmero.mobile.android.lib.quickadd.data.datasource.network

import com.renmero.mobile.android.lib.quickadd.data.datasource.network.dto.QuickCartRequest
import com.renmero.mobile.android.lib.quickadd.data.datasource.network.mapper.QuickAddOrderMapper
import com.renmero.mobile.android.lib.quickadd.data.datasource.network.mapper.QuickCartErrorResponseMapper
import com.renmero.mobile.android.lib.quickadd.data.datasource.network.mapper.QuickCartResponseMapper
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickCart
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickCarts
import java.util.UUID

/**
 * A network data source class manage all network operations in Quick Add feature.
 */
class QuickAddNetworkDataSource(
    private val restClient: QuickAddRestClient,
    private val quickCartResponseMapper: QuickCartResponseMapper,
    private val quickCartErrorResponseMapper: QuickCartErrorResponseMapper,
    private val orderMapper: QuickAddOrderMapper,
) {

    /**
     * Fetches Quick Add orders for the customer.
     *
     * @return [Result] with the mapped orders if the fetch request is successful, otherwise [Throwable].
     */
    suspend fun getOrders() = try {
        // Mapping runs inside the try, so a mapper error also becomes a failed Result.
        Result.success(
            orderMapper.mapOrders(restClient.fetchOrders()),
        )
    } catch (exception: Exception) {
        // No error mapper is used here, so callers get the raw exception.
        Result.failure(exception)
    }

    /**
     * Checks if Quick Add for the customer is available.
     *
     * @return true if the Quick Add Service is available, otherwise false.
     */
    suspend fun isEligible(): Boolean = restClient.fetchEligibility().isEligible

    /**
     * Creates **QuickCarts** for the customer.
     *
     * @return [Result] with [QuickCarts] if the creation request is successful, otherwise [Throwable].
     */
    suspend fun quickCarts(
        productCount: Int,
        productId: String,
        quickAddOrderId: String,
        analyticsSourceId: UUID?,
    ): Result<QuickCarts> = try {
        // Creation carries the order id, unlike an update.
        val response = restClient.createQuickCart(
            analyticsSourceId = analyticsSourceId,
            quickCartRequest = QuickCartRequest(
                productId = productId,
                productQuantity = productCount,
                orderId = quickAddOrderId,
            ),
        )
        // The order is mapped through quickCartResponseMapper's orderMapper, and ordersNumber is
        // passed on unchanged as orderNumber.
        Result.success(
            QuickCarts(
                order = quickCartResponseMapper.orderMapper.mapOrder(response.order),
                ordersNumber = response.ordersNumber,
                quickCart = QuickCartResponseMapper.mapQuickCart(response.quickCart),
            ),
        )
    } catch (exception: Exception) {
        // Shares the error mapping used by updateQuickCart.
        Result.failure(quickCartErrorResponseMapper.mapException(exception))
    }

    /**
     * Updates the **QuickCart** in case of the product quantity change.
     *
     * @return [Result] with updated [QuickCart] if the update request is successful, otherwise [Throwable].
     */
    suspend fun updateQuickCart(
        productCount: Int,
        quickCartId: String,
        productId: String,
        analyticsSourceId: UUID?,
    ): Result<QuickCart> = try {
        // orderId is null because the cart is addressed by quickCartId in the path. productNumber
        // carries the new quantity.
        val quickCartDto = restClient.updateQuickCart(
            analyticsSourceId = analyticsSourceId,
            quickCartId = quickCartId,
            quickCartRequest = QuickCartRequest(
                productId = productId,
                productQuantity = productCount,
                orderId = null,
            ),
        )
        // An update returns only the cart, with no order data.
        Result.success(QuickCartResponseMapper.mapQuickCart(quickCartDto))
    } catch (exception: Exception) {
        // Same error mapping as quickCarts.
        Result.failure(quickCartErrorResponseMapper.mapException(exception))
    }
}
