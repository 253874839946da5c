/*
 * Turns ad banners into view states for a compact layout by picking one image per banner whose
 * width-to-height ratio suits the banner location. The banners and location are fixed at
 * construction, and buildBannerViewStates reads them on each call, returning the states in the
 * same order as the banners. Banners without a fitting image are left out rather than shown with a
 * fallback.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.ui.model.BannerImageItem
import com.renmero.mobile.android.core.common.ui.model.Resolution
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import com.renmero.mobile.android.lib.advertisement.domain.model.ProductsAdBanner
import com.renmero.mobile.android.lib.advertisement.ui.banner.BannerViewState

@StabilityInferred(parameters = 0)
internal class HorizontalBannersCompact(
    val productAdBanners: List<ProductsAdBanner>,
    val bannerLocation: BannerLocation,
) : HorizontalBannerStrategy {

    /**
     * Builds a new list on every call, so changes a caller makes to the result do not touch this
     * strategy's banners.
     */
    override fun buildBannerViewStates(): ArrayList<BannerViewState> {
        val listItems = arrayListOf<BannerViewState>()

        productAdBanners.forEach { banner ->

            // Picks the first image with the wanted width-to-height ratio
            val chosenImage = when (bannerLocation) {
                // APP and LIHP want a ratio of 2. The ratio uses integer division, so 1200x600 and
                // 1500x600 both give 2.
                BannerLocation.APP,
                BannerLocation.LIHP,
                -> {
                    banner.images
                        .firstOrNull { (it.resolution.width / it.resolution.height) == 2 }
                }

                else -> {
                    // Every other location wants a ratio of 4, for example 1600x400, while
                    // 2000x400 gives 5 and is passed over.
                    banner.images
                        .firstOrNull { (it.resolution.width / it.resolution.height) == 4 }
                }
            }

            // Null when no image matched, which means this banner gets no view state.
            val bannerViewState =
                chosenImage?.let {
                    // Copies the matched image's size into the core Resolution type that
                    // BannerImageItem takes.
                    val resolution = Resolution(it.resolution.width, it.resolution.height)
                    val bannerImageItem = BannerImageItem(
                        it.url,
                        null,
                        resolution,
                    )
                    BannerViewState(
                        banner = banner,
                        bannerImageItem = bannerImageItem,
                        bannerAltText = banner.altText,
                    )
                }

            // Only non-null states are added, so the result can be shorter than productAdBanners,
            // and it is empty when nothing matches or the input is empty.
            bannerViewState?.let {
                listItems.add(it)
            }
        }
        return listItems
    }
}
