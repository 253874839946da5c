/*
 * Decides whether a horizontal banner carousel needs fresh state. It builds a new state when none
 * exists or the set of banners has changed, and otherwise returns the given state untouched,
 * keeping its position and pause flag.
 */
package com.renmero.mobile.android.lib.advertisement.ui.mapper

import com.renmero.mobile.android.lib.advertisement.domain.model.Banner
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import com.renmero.mobile.android.lib.advertisement.domain.model.ProductsAdBanner
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerCarouselState
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import kotlin.random.Random

class HorizontalBannerStateMapper(
    private val random: Random
) {

    fun updateState(
        state: HorizontalBannerState?,
        banners: List<ProductsAdBanner>,
        shouldRandomStartPoint: Boolean,
        bannerLocation: BannerLocation,
    ): HorizontalBannerState? = if (banners.isEmpty()) {
        null
    } else {
        val existingBanners = state?.banners.orEmpty()
        // Comparing sets ignores order and duplicates, so reordering the banners keeps the current
        // position. A changed bannerLocation alone does not rebuild the state.
        if (existingBanners.toSet() != banners.toSet() || state == null) {
            HorizontalBannerState(
                banners = banners,
                bannerLocation = bannerLocation,
                horizontalBannerCarouselState = HorizontalBannerCarouselState(
                    position = if (shouldRandomStartPoint && banners.isNotEmpty()) {
                        // Yields a start index from 0 to size minus one.
                        random.nextInt(banners.size)
                    } else {
                        0
                    },
                    isPaused = false,
                ),
            )
        } else {
            state
        }
    }
}
