/*
 * Fetches homepage advertising banners and puts them into the home view state, together with a
 * recomputed horizontal banner carousel state; failures are only logged.
 */
package com.renmero.mobile.android.feature.home.ui

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerType
import com.renmero.mobile.android.lib.advertisement.util.getAboveGridHorizontalProductsAdBanners

import timber.log.Timber

private suspend fun HomeViewModel.loadBanners() {
    // On failure, the existing state, including any earlier banners, stays unchanged and the error
    // is only logged at debug level.
    when (val result = getAdvertisingBanners.fetchBanners(BannerType.Homepage)) {
        is Result.Success -> {
            val advertisingBanners = result.data
            // If the current state is null, the safe call leaves it null, so no banners are stored
            // before an initial state exists; the mapper gets the previous horizontal banner state
            // and only the above-grid horizontal banners.
            viewStateLiveData.value = viewStateLiveData.value?.let { oldState ->
                oldState.copy(
                    advertisingBanners = advertisingBanners,
                    horizontalBannerState = horizontalBannerStateMapper.updateState(
                        state = viewStateLiveData.value?.horizontalBannerState,
                        banners = advertisingBanners.banners.getAboveGridHorizontalProductsAdBanners(),
                        shouldRandomStartPoint = advertisingBanners.randomizeInitialHorizontalAdvert,
                        bannerLocation = getBannerLocation(),
                    ),
                )
            }
        }
        is Result.Failure -> Timber.d(result.error)
    }
}
