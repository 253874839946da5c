/*
 * Asks the split-dialog use case whether the given checkout groups need the multiple-deliveries
 * dialog. When they do, it emits an event carrying the delivery groups the use case returned.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.feature.basket.domain.usecase.split.ShowSplitDialogResult
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitEvent
import com.renmero.mobile.core.basket.domain.model.Cart

internal suspend fun BasketSplitViewModel.showBasketSplitDialogIfNeeded(
    checkoutGroups: List<Cart.CheckoutGroup>,
) {
    when (val result = shouldShowSplitDialog.execute(checkoutGroups)) {
        // Nothing is emitted in this case, so no dialog opens.
        ShowSplitDialogResult.DontShow -> return
        is ShowSplitDialogResult.Show -> {
            eventFlow.emit(BasketSplitEvent.OpenMultipleDeliveriesDialog(result.deliveriesGroups))
        }
    }
}
