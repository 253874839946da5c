/*
 * Picks, from a banner's images, the one whose pixel width suits the current window size class for
 * the given placement and location. It then sets a display safe area on that image for some cases
 * and copies it into a UI BannerImageItem. The selection step and the safe-area step each query
 * WindowSizeProvider on their own. The class holds no state besides the injected provider.
 */
package com.renmero.mobile.android.lib.advertisement.ui.mapper

import com.renmero.mobile.android.core.common.domain.model.bannerimage.SafeArea
import com.renmero.mobile.android.core.common.ui.WindowSizeProvider
import com.renmero.mobile.android.core.common.ui.WindowType
import com.renmero.mobile.android.core.common.ui.model.BannerImageItem
import com.renmero.mobile.android.core.common.ui.model.Resolution
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerPlacement
import com.renmero.mobile.android.lib.advertisement.domain.model.ProductsAdBanner
import dagger.Reusable
import javax.inject.Inject

@Reusable
class BannerImagePresentationMapper @Inject constructor(
    private val windowSizeProvider: WindowSizeProvider,
) {
    /**
     * Returns null when the list is empty or when no image width falls in the range chosen for the
     * current window. Branch order matters: a HERO in LIHP or LOHP is checked before any grid
     * placement.
     */
    fun selectBannerImage(
        images: List<ProductsAdBanner.BannerImage>,
        placement: BannerPlacement?,
        bannerLocation: BannerLocation
    ): BannerImageItem? {
        // A null placement makes all three flags false and fails the HERO check, so it can only
        // reach the final else branch.
        val isWithinGrid = placement == BannerPlacement.WITHIN_GRID
        val isAboveGrid = placement == BannerPlacement.ABOVE_GRID
        val isAboveOrBelowGrid = isAboveGrid || placement == BannerPlacement.BELOW_GRID

        val isLihpSection = bannerLocation == BannerLocation.LIHP || bannerLocation == BannerLocation.LOHP

        return images.let {
            when {
                isLihpSection && placement == BannerPlacement.HERO -> {
                    when (windowSizeProvider.computeWindowSize().width) {
                        WindowType.COMPACT -> it.getImageMatchingWidthRange(0..1725)
                        WindowType.MEDIUM -> it.getImageMatchingWidthRange(1726..2301)
                        WindowType.EXPANDED -> it.getImageMatchingWidthRange(2302..2973)
                        WindowType.EXTRA_EXPANDED, WindowType.IMMENSE -> it.getImageMatchingWidthRange(2974..Int.MAX_VALUE)
                    }
                }
                // Within-grid banners ignore window size and take the first image, whatever its
                // width.
                isWithinGrid -> {
                    it.firstOrNull()
                }
                isAboveGrid && bannerLocation == BannerLocation.FAVOURITE -> {
                    when (windowSizeProvider.computeWindowSize().width) {
                        WindowType.COMPACT -> it.getImageMatchingWidthRange(0..1725)
                        WindowType.MEDIUM -> it.getImageMatchingWidthRange(1726..2301)
                        WindowType.EXPANDED -> it.getImageMatchingWidthRange(2302..2973)
                        WindowType.EXTRA_EXPANDED, WindowType.IMMENSE -> it.getImageMatchingWidthRange(2974..Int.MAX_VALUE)
                    }
                }
                // These ranges are narrower than for hero or favourite banners: a width of 656
                // still counts as COMPACT, while 657 is MEDIUM.
                isAboveOrBelowGrid && (bannerLocation == BannerLocation.PRODUCT_DETAILS || bannerLocation == BannerLocation.SLOT_BOOKING) -> {
                    when (windowSizeProvider.computeWindowSize().width) {
                        WindowType.COMPACT -> it.getImageMatchingWidthRange(0..656)
                        WindowType.MEDIUM -> it.getImageMatchingWidthRange(657..1344)
                        // Expanded and wider windows share one range here.
                        WindowType.EXPANDED, WindowType.EXTRA_EXPANDED, WindowType.IMMENSE -> it.getImageMatchingWidthRange(1345..Int.MAX_VALUE)
                    }
                }
                else -> {
                    // Example: a MEDIUM window with images 1000 and 1400 wide gives the range
                    // 1153..1536, so the 1400-wide image is chosen. If neither width fell in
                    // range, the whole function would return null.
                    when (windowSizeProvider.computeWindowSize().width) {
                        WindowType.COMPACT -> it.getImageMatchingWidthRange(0..1152)
                        WindowType.MEDIUM -> it.getImageMatchingWidthRange(1153..1536)
                        WindowType.EXPANDED, WindowType.EXTRA_EXPANDED, WindowType.IMMENSE -> it.getImageMatchingWidthRange(1537..Int.MAX_VALUE)
                    }
                }
            }
        }?.apply {
            // Runs only on a non-null choice and assigns safeArea on the picked image object
            // itself, so the change is also visible through the images list passed in. The
            // conditions repeat the selection branches in the same order.
            if (isLihpSection && placement == BannerPlacement.HERO) {
                safeArea = when (windowSizeProvider.computeWindowSize().width) {
                    WindowType.COMPACT -> SafeArea(width = 960, height = 600)
                    WindowType.MEDIUM -> SafeArea(width = 1728, height = 900)
                    WindowType.EXPANDED -> SafeArea(width = 2304, height = 900)
                    WindowType.EXTRA_EXPANDED, WindowType.IMMENSE -> SafeArea(width = 2976, height = 900)
                }
            } else if (isWithinGrid) {
                // A fixed size regardless of window, matching the size-independent choice above.
                safeArea = SafeArea(width = 640, height = 480)
            } else if (isAboveGrid && bannerLocation == BannerLocation.FAVOURITE) {
                safeArea = when (windowSizeProvider.computeWindowSize().width) {
                    WindowType.COMPACT -> SafeArea(width = 960, height = 270)
                    WindowType.MEDIUM -> SafeArea(width = 1728, height = 270)
                    WindowType.EXPANDED -> SafeArea(width = 2304, height = 270)
                    WindowType.EXTRA_EXPANDED, WindowType.IMMENSE -> SafeArea(width = 2976, height = 270)
                }
            } else {
                // Product details, slot booking and default placements get no safe area, which
                // also clears any value left on this object by an earlier call.
                safeArea = null
            }
        }?.let {
            // Resolution is rebuilt from width and height to produce the UI model type.
            BannerImageItem(
                url = it.url,
                safeArea = it.safeArea,
                resolution = Resolution(width = it.resolution.width, height = it.resolution.height)
            )
        }
    }

    /**
     * Returns the first image in list order whose width lies inside the inclusive range, so list
     * order decides between several matches.
     */
    private fun List<ProductsAdBanner.BannerImage>.getImageMatchingWidthRange(range: IntRange) =
        firstOrNull { it.resolution.width in range }
}
