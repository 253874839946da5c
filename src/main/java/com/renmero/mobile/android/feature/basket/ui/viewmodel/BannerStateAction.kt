package com.renmero.mobile.android.feature.basket.ui.viewmodel

import com.renmero.mobile.android.feature.basket.ui.BasketViewState
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState

/**
 * The basket update that puts the banner carousel's new state in the basket shown.
 */
internal class BannerStateAction(
    private val horizontalBannerState: HorizontalBannerState,
) : (BasketViewState.Basket.WithItemsOrEditing) -> BasketViewState.Basket.WithItemsOrEditing {

    override fun invoke(basket: BasketViewState.Basket.WithItemsOrEditing): BasketViewState.Basket.WithItemsOrEditing =
        basket.copy(horizontalBannerState = horizontalBannerState)
}
