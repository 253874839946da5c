/*
 * Fetches the favorites ad banners and merges them into the products state. On success it rebuilds
 * the horizontal banner state and stores the whole banner set. On failure it only logs the error,
 * so the previous banner state stays as it was.
 */
package com.renmero.mobile.android.feature.favorites.ui

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerType
import com.renmero.mobile.android.lib.advertisement.util.getAboveGridHorizontalProductsAdBanners
import timber.log.Timber

private suspend fun FavoritesViewModel.loadBanners() {
    when (val fetchBanner = getAdvertisingBannersUseCase.fetchBanners(BannerType.Favorites)) {
        is Result.Success -> fetchBanner.data.let { banners ->
            productsStateFlow.value = with(productsStateFlow.value) {
                // Inside `with`, horizontalBannerState is the current state's value, so the mapper
                // combines the previous horizontal state with only the above-grid banners and the
                // randomize flag.
                copy(
                    horizontalBannerState = horizontalBannerStateMapper.map(
                        horizontalBannerState,
                        banners.banners.getAboveGridHorizontalProductsAdBanners(),
                        banners.randomizeInitialHorizontalAdvert,
                        BannerLocation.FAVOURITE
                    ),
                    advertisingBanners = banners
                )
            }
        }
        is Result.Failure -> Timber.d(fetchBanner.error)
    }
}
