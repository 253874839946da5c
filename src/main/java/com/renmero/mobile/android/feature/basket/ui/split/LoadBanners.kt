/*
 * Fetches trolley banners and, only on a successful result, puts the below-grid horizontal product
 * ads into the UI's horizontal banner state; other results leave the state unchanged.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerType
import com.renmero.mobile.android.lib.advertisement.util.getBelowGridHorizontalProductsAdBanners
import kotlinx.coroutines.flow.update

internal suspend fun BasketSplitViewModel.loadBanners() {
    val result = getAdverts.fetchBanners(BannerType.Trolley)
    if (result is Result.Success) {
        val banner = result.data
        uiStateFlow.update {
            // The mapper builds the new state from the current horizontal banner state, the
            // filtered banners, the randomize-start flag and the TROLLEY location.
            val horizontalBannerState = horizontalBannerStateMapper.updateState(
                state = uiStateFlow.value.horizontalBannerState,
                banners = banner.banners.getBelowGridHorizontalProductsAdBanners(),
                shouldRandomStartPoint = banner.randomizeInitialHorizontalAdvert,
                bannerLocation = BannerLocation.TROLLEY,
            )
            // Only the banner state is replaced; every other UI field is kept.
            it.copy(horizontalBannerState = horizontalBannerState)
        }
    }
}
