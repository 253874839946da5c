/*
 * Loads products for basket items in the background and, when the order-items feature flag is on,
 * maps them and puts the result into the current Success state's basket.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.core.basket.domain.model.Basket
import kotlinx.coroutines.launch

internal fun CheckoutSummaryViewModel.updateOrderItems(items: List<Basket.Item>, orderId: String?) {
    viewModelScope.launch {
        if (!isFeatureEnabledUseCase(FeatureFlag.ORDER_ITEMS)) return@launch
        val products = getProductsForBasketItemsUseCase.getProductsForBasketItems(items)
        // If the product lookup does not succeed, the state is left unchanged and nothing is
        // reported.
        if (products is Result.Success) {
            // The state is read only after the products load, so if it is no longer Success the
            // mapped items are dropped; otherwise only the basket's orderItems is replaced.
            val orderItemsModel = orderItemsMapper.mapItems(
                orderId,
                products.data
            )

            (summaryStateLiveData.value as? CheckoutSummaryState.Success)?.let { successState ->
                summaryStateLiveData.postValue(
                    successState.copy(
                        basket = successState.basket.copy(orderItems = orderItemsModel)
                    )
                )
            }
        }
    }
}
