/*
 * Turns the basket manager's event stream into a stream of cart results, and removes empty
 * checkout groups when splitting is enabled.
 */
package com.renmero.mobile.android.feature.basket.domain.usecase.split

import com.renmero.mobile.android.lib.basket.domain.usecase.split.ObserveCartUseCase
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.Cart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class ObserveCartUseCaseImpl(
    private val basketManager: BasketManager,
) : ObserveCartUseCase {
    override operator fun invoke(splitEnabled: Boolean): Flow<Result<Cart>> {
        // Other event types are skipped instead of failing, and every value this mapping emits is
        // a Result.success.
        return basketManager.eventFlow.filterIsInstance<Cart>().map { cart ->
            if (splitEnabled) {
                // Drop checkout groups that contain no products
                val groups = cart.checkoutGroups.filter { it.productItems.isNotEmpty() }
                // copy keeps the other cart fields, so groups holding 2, 0 and 1 products leave
                // two groups.
                Result.success(cart.copy(checkoutGroups = groups))
            } else {
                Result.success(cart)
            }
        }
    }
}
