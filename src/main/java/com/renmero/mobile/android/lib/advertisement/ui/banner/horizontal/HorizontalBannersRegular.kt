/*
 * Turns ad banners into view states for a regular layout by picking one image per banner whose
 * width-to-height ratio suits the location. It follows the same steps as the compact strategy but
 * wants wider images at each location. The result keeps the banners' order and leaves out any
 * banner without a fitting image.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.ui.model.BannerImageItem
import com.renmero.mobile.android.core.common.ui.model.Resolution
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import com.renmero.mobile.android.lib.advertisement.domain.model.ProductsAdBanner
import com.renmero.mobile.android.lib.advertisement.ui.banner.BannerViewState

@StabilityInferred(parameters = 0)
internal class HorizontalBannersRegular(
    val productAdBanners: List<ProductsAdBanner>,
    val bannerLocation: BannerLocation,
) : HorizontalBannerStrategy {

    /**
     * Returns a new list on each call, built from the banners and location given at construction.
     */
    override fun buildBannerViewStates(): ArrayList<BannerViewState> {
        val listItems = arrayListOf<BannerViewState>()

        productAdBanners.forEach { banner ->

            // Picks the first image with the wanted width-to-height ratio
            val chosenImage = when (bannerLocation) {
                BannerLocation.APP,
                BannerLocation.LIHP,
                -> {
                    // APP and LIHP want a ratio of 4 here, twice the compact value. Because of
                    // integer division, 1600x400 and 1900x400 both give 4.
                    banner.images.firstOrNull { (it.resolution.width / it.resolution.height) == 4 }
                }

                else -> {
                    // Other locations want 6, for example 1800x300, so a 4:1 image that suits the
                    // compact layout is skipped here.
                    banner.images.firstOrNull { (it.resolution.width / it.resolution.height) == 6 }
                }
            }

            // Null when no image matched, so the banner is dropped below.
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

            // Adds only matched banners, so the result is empty when no image fits or
            // productAdBanners is empty.
            bannerViewState?.let {
                listItems.add(it)
            }
        }
        return listItems
    }
}
