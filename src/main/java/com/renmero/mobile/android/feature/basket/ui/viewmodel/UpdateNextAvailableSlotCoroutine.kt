/*
 * A suspend function object that looks up the next available slot for a basket's delivery
 * destination. On a successful answer it writes that slot as checkoutDetails into both the view
 * model's basket state and its basket items state.
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel

import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.basket.ui.BasketViewState
import com.renmero.mobile.android.lib.slot.domain.model.NextAvailableSlot
import com.renmero.mobile.android.lib.slot.domain.model.NextAvailableSlotResponse
import kotlin.Result
import kotlinx.coroutines.CoroutineScope

private class UpdateNextAvailableSlotCoroutine(
    private val viewModel: BaseBasketViewModel,
    private val basket: BasketViewState.Basket,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // The first argument is passed as null. The destination is read from the captured
            // basket, which must be WithItemsOrEditing or the cast throws.
            val response = getNextAvailableSlotUseCase(
                null,
                (basket as BasketViewState.Basket.WithItemsOrEditing).deliveryDestinationId,
            )
            // Any response that is not NextAvailable, or that does not carry a Success, leaves
            // both states unchanged.
            if (response is NextAvailableSlotResponse.NextAvailable && response.nextAvailableSlot is Resource.Success<*>) {
                val nextAvailableSlot = (response.nextAvailableSlot as Resource.Success<*>).data as NextAvailableSlot
                // Only the original basket is replaced, by the captured basket with the new slot,
                // and newBasket is kept as it was; a null basketState stays null.
                basketState = basketState?.let {
                    val updatedOriginal = (basket as BasketViewState.Basket.WithItemsOrEditing).copy(
                        checkoutDetails = Result.success(nextAvailableSlot),
                    )
                    BaseBasketViewModel.BasketState(updatedOriginal, it.newBasket)
                }
                // The items state is updated even when basketState was null.
                updateBasketItemsState {
                    copy(checkoutDetails = Result.success(nextAvailableSlot))
                }
            }
        }
    }
}
