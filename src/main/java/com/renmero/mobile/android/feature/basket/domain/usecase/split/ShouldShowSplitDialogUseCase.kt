package com.renmero.mobile.android.feature.basket.domain.usecase.split

import com.renmero.mobile.android.feature.basket.data.repository.BasketPreferenceRepository
import com.renmero.mobile.android.feature.basket.ui.mapper.CheckoutGroupsMapper
import com.renmero.mobile.core.basket.domain.model.Cart

/**
 * Whether the basket opens the multiple deliveries sheet: once, when its lines go in more than one
 * delivery (checkout group); the sheet then shows each delivery with its items.
 */
internal class ShouldShowSplitDialogUseCase(
    private val basketPreferenceRepository: BasketPreferenceRepository,
    private val checkoutGroupsMapper: CheckoutGroupsMapper,
) {

    fun execute(checkoutGroups: List<Cart.CheckoutGroup>): ShowSplitDialogResult =
        if (checkoutGroups.size > 1 && !basketPreferenceRepository.preferenceStore.isBasketSplitDialogAlreadyShown) {
            ShowSplitDialogResult.Show(checkoutGroupsMapper.toDeliveryGroups(checkoutGroups))
        } else {
            ShowSplitDialogResult.DontShow
        }
}
