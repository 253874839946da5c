/*
 * Fetches product-details advertising banners for the current product reference and applies them
 * to the view state in a single update. The top and bottom slots are resolved the same way. A
 * horizontal carousel state built from the above-grid or below-grid banners is used when it holds
 * at least one banner. Otherwise the first products banner with the matching placement becomes a
 * static banner, but only if an image can be selected for it. On failure the state is left
 * unchanged and the error is only logged at debug level.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.productdetails.ui.state.ProductDetailsBannerState
import com.renmero.mobile.android.lib.advertisement.domain.model.AdvertisingBanners
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerPlacement
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerType
import com.renmero.mobile.android.lib.advertisement.domain.model.ProductsAdBanner
import com.renmero.mobile.android.lib.advertisement.ui.banner.BannerViewState
import com.renmero.mobile.android.lib.advertisement.util.filterProductsAdBanners
import com.renmero.mobile.android.lib.advertisement.util.getAboveGridHorizontalProductsAdBanners
import com.renmero.mobile.android.lib.advertisement.util.getBelowGridHorizontalProductsAdBanners
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal suspend fun ProductDetailsViewModel.loadAdvertsBanners() {
    // productReference is read once here, so a later change to it does not refetch within this
    // call.
    when (val result = getAdvertisingBannersUseCase.fetchBanners(BannerType.ProductDetails, productReference.value)) {
        is Result.Success -> {
            val banners = result.data.banners
            // One randomize flag from this fetch is passed to both horizontal mappers, so the top
            // and bottom carousels follow the same setting.
            val randomizeBanners = result.data.randomizeInitialHorizontalAdvert
            // update can rerun this lambda when another writer changes the state at the same time,
            // so everything below must be computed from currentViewState and have no side effects.
            mutableViewState.update { currentViewState ->
                val horizontalBannerStateTop = viewStateMapper.horizontalBannerStateMapper.updateState(
                    currentState = currentViewState.horizontalBannerStateTop,
                    banners = getAboveGridHorizontalProductsAdBanners(banners),
                    randomizeBanners = randomizeBanners,
                    bannerLocation = BannerLocation.PRODUCT_DETAILS
                )

                // The mapper receives the previous bottom state, not the top one, so each slot is
                // updated from its own earlier state.
                val horizontalBannerStateBottom = viewStateMapper.horizontalBannerStateMapper.updateState(
                    currentState = currentViewState.horizontalBannerStateBottom,
                    banners = getBelowGridHorizontalProductsAdBanners(banners),
                    randomizeBanners = randomizeBanners,
                    bannerLocation = BannerLocation.PRODUCT_DETAILS
                )

                val topBannerState = when {
                    // A null or empty carousel falls through to the static fallback. For example,
                    // no above-grid horizontal banners gives a null or empty state, and the static
                    // search below runs.
                    horizontalBannerStateTop != null && horizontalBannerStateTop.banners.isNotEmpty() -> {
                        ProductDetailsBannerState.Horizontal(horizontalBannerStateTop)
                    }

                    else -> {
                        // Only the first ProductsAdBanner placed ABOVE_GRID is used for the static
                        // slot, and any later matches are ignored.
                        val top = banners.filterProductsAdBanners()
                            .find { it.placement == BannerPlacement.ABOVE_GRID }
                        if (top != null) {
                            // When no image fits this placement and location, let is skipped and
                            // the slot becomes null, so no banner is shown without an image.
                            viewStateMapper.bannerImagePresentationMapper.selectBannerImage(
                                sources = top.images,
                                placement = top.placement,
                                location = BannerLocation.PRODUCT_DETAILS
                            )?.let {
                                ProductDetailsBannerState.Static(
                                    BannerViewState(top, it, top.altText)
                                )
                            }
                        } else {
                            // No matching banner sets the slot to null, which clears any top
                            // banner shown before.
                            null
                        }
                    }
                }

                // This mirrors the top-slot logic with below-grid banners and BELOW_GRID
                // placement, so a change to one slot usually needs the same change in the other.
                val bottomBannerState = when {
                    horizontalBannerStateBottom != null && horizontalBannerStateBottom.banners.isNotEmpty() -> {
                        ProductDetailsBannerState.Horizontal(horizontalBannerStateBottom)
                    }

                    else -> {
                        val bottom = banners.filterProductsAdBanners()
                            .find { it.placement == BannerPlacement.BELOW_GRID }
                        if (bottom != null) {
                            viewStateMapper.bannerImagePresentationMapper.selectBannerImage(
                                sources = bottom.images,
                                placement = bottom.placement,
                                location = BannerLocation.PRODUCT_DETAILS
                            )?.let {
                                ProductDetailsBannerState.Static(
                                    BannerViewState(bottom, it, bottom.altText)
                                )
                            }
                        } else {
                            null
                        }
                    }
                }

                // All four slot fields are replaced together, so a slot can become null even if it
                // held a banner before. adBanners keeps only ProductsAdBanner entries and drops
                // other banner kinds.
                currentViewState.copy(
                    adBanners = AdvertisingBanners(
                        randomizeBanners,
                        banners.filterIsInstance<ProductsAdBanner>()
                    ),
                    topBannerState = topBannerState,
                    bottomBannerState = bottomBannerState,
                    horizontalBannerStateTop = horizontalBannerStateTop,
                    horizontalBannerStateBottom = horizontalBannerStateBottom
                )
            }
        }

        is Result.Failure -> Timber.d(result.error)
    }
}
