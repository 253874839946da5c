/*
 * Fetches search-type advertising banners for a search term and, on success, stores them in the
 * search state together with a horizontal banner state derived from the previous one. A failed
 * fetch is only logged at debug level, so the state keeps whatever banners it already had.
 */
package com.renmero.mobile.android.feature.search.results.ui

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerType
import com.renmero.mobile.android.lib.advertisement.util.getWithinGridPositionedBanners
import timber.log.Timber

internal suspend fun SearchResultsViewModel.loadBanners(
    searchTerm: String
) {
    when (
        val result = getAdvertisingBannersUseCase.repository.fetchBanners(
            bannerType = BannerType.Search,
            searchTerm = searchTerm
        )
    ) {
        is Result.Success -> {
            val advertisingBanners = result.data
            // The let yields null while the search state is null, so banners fetched before any
            // state exists are dropped. The mapper gets the current horizontal banner state and
            // only the banners positioned within the grid.
            searchState.value = searchState.value?.let { state ->
                state.copy(
                    advertisingBanners = advertisingBanners,
                    horizontalBannerState = horizontalBannerStateMapper.map(
                        currentState = searchState.value?.horizontalBannerState,
                        positionedBanners = advertisingBanners.banners.getWithinGridPositionedBanners(),
                        randomizeAdvertisements = advertisingBanners.randomizeInitialHorizontalAdvert,
                        bannerLocation = BannerLocation.SEARCH
                    )
                )
            }
        }
        is Result.Failure -> {
            Timber.d(result.error)
        }
    }
}
