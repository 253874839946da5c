/*
 * Turns a domain Banner into an Epoxy model for a results list. Recipe and collection banners
 * become generic Compose Epoxy models that render their own composables. A product ad banner first
 * has an image chosen for the search location, then becomes either a Compose content model or a
 * view-based AdBannerEpoxyViewModel_, depending on useComposeBanner. Any other banner type, or a
 * view-based product banner with no image, gives null, so callers must skip null results. Every id
 * includes the position, so one banner shown twice gets two distinct ids.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.advertising.utils

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import callbacks.BannerClickAdapter
import com.airbnb.epoxy.EpoxyModel
import com.renmero.mobile.android.core.common.ui.MarginValues
import com.renmero.mobile.android.core.common.ui.model.BannerImageItem
import com.renmero.mobile.android.core.common.ui.model.Resolution
import com.renmero.mobile.android.core.ui.RecipeDurationPresentation
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.createComposeEpoxyModel
import com.renmero.mobile.android.feature.productdetails.productreview.ui.BannerLoadedAdapter
import com.renmero.mobile.android.feature.search.results.ui.SearchResultClickHandler
import com.renmero.mobile.android.feature.search.results.ui.SearchResultLoadedHandler
import com.renmero.mobile.android.lib.advertisement.domain.model.Banner
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import com.renmero.mobile.android.lib.advertisement.domain.model.CollectionBanner
import com.renmero.mobile.android.lib.advertisement.domain.model.ProductsAdBanner
import com.renmero.mobile.android.lib.advertisement.domain.model.RecipeBanner
import com.renmero.mobile.android.lib.advertisement.ui.banner.BannerViewState
import com.renmero.mobile.android.lib.advertisement.ui.banner.advertising.epoxy.AdBannerEpoxyViewModel_
import com.renmero.mobile.android.lib.advertisement.ui.banner.recipe.compose.RecipeAdBanner
import com.renmero.mobile.android.lib.advertisement.ui.banner.recipecollection.compose.RecipeCollectionAdBanner
import com.renmero.mobile.android.lib.advertisement.ui.mapper.BannerImagePresentationMapper
import com.renmero.mobile.android.lib.advertisement.ui.model.BannerImageData

/**
 * Holds no state; every dependency and callback is passed in on each call.
 */
object BannersControllerDelegate {
    @Suppress("LongParameterList")
    fun createBannerModel(
        banner: Banner,
        position: Int,
        withinGrid: Boolean,
        spanSizeOverrideCallback: EpoxyModel.SpanSizeOverrideCallback?,
        bannerImagePresentationMapper: BannerImagePresentationMapper,
        useComposeBanner: Boolean,
        recipeBannerCallback: SearchResultClickHandler?,
        onRecipeBannerClick: SearchResultClickHandler,
        recipeCollectionCallback: SearchResultClickHandler?,
        onRecipeCollectionAdBannerClick: SearchResultClickHandler,
        onBannerLoaded: SearchResultLoadedHandler,
        bannerClickListener: SearchResultLoadedHandler
    ): EpoxyModel<*>? = when (banner) {
        is RecipeBanner -> {
            // The id interpolates the banner's string form and the position. At position 3 it
            // becomes "recipe-<banner text>-3". No bound attributes are passed. The model's action
            // is recipeBannerCallback, while the composable's onClick is the separate
            // onRecipeBannerClick.
            createComposeEpoxyModel(
                id = "recipe-$banner-$position",
                boundAttributes = arrayOf(),
                spanSizeOverrideCallback = spanSizeOverrideCallback,
                compositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindow,
                action = recipeBannerCallback,
                content = {
                    SaltTheme {
                        val bannerModifier = Modifier.padding(Spacing.spacing3)
                        // Formatted from totalTimeMinutes inside the content lambda, so it is
                        // worked out again whenever the content composes.
                        val durationPresentation =
                            RecipeDurationPresentation.formatDuration(banner.totalTimeMinutes)
                        // The sponsored label is shown only when the banner is inside a grid.
                        RecipeAdBanner(
                            modifier = bannerModifier,
                            banner = banner,
                            onClick = onRecipeBannerClick,
                            titleDurationPresentation = durationPresentation,
                            showSponsoredLabel = withinGrid
                        )
                    }
                }
            )
        }

        is CollectionBanner -> {
            // Uses the same "recipe-" id prefix as recipe banners, so ids from the two branches
            // differ only through the banner's string form.
            createComposeEpoxyModel(
                id = "recipe-$banner-$position",
                boundAttributes = arrayOf(),
                spanSizeOverrideCallback = spanSizeOverrideCallback,
                compositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindow,
                action = recipeCollectionCallback,
                content = {
                    SaltTheme {
                        val bannerModifier = Modifier.padding(Spacing.spacing3)

                        RecipeCollectionAdBanner(
                            modifier = bannerModifier,
                            banner = banner,
                            onClick = onRecipeCollectionAdBannerClick
                        )
                    }
                }
            )
        }

        is ProductsAdBanner -> {
            // The image is chosen for the SEARCH location using the banner's images and placement,
            // and the result may be null.
            val bannerImage = bannerImagePresentationMapper
                .selectBannerImage(
                    banner.images,
                    banner.placement,
                    BannerLocation.SEARCH
                )

            // A missing image gives an empty URL. The Compose path below still builds a model with
            // it, while the view path does not.
            val imageUrl = bannerImage?.url ?: ""

            val id = banner.id
            val altText = banner.altText

            if (useComposeBanner) {
                // With no image, the resolution falls back to 0 by 0.
                val imageItem = BannerImageItem(
                    imageUrl,
                    null,
                    resolution = bannerImage?.resolution ?: Resolution(0, 0)
                )

                // The view state bundles the banner, the image item and the alt text. Both
                // callbacks are wrapped together with the image URL.
                AdvertisingBannerComposeContentModel(
                    bannerViewState = BannerViewState(banner, imageItem, altText),
                    modifier = Modifier,
                    tagPrefix = "within_grid_banner",
                    onBannerLoaded = BannerCallbackAdapter(onBannerLoaded, imageUrl, 0),
                    bannerClickListener = BannerCallbackAdapter(bannerClickListener, imageUrl, 1)
                ).apply {
                    // For banner id "abc" at position 5 this gives "within_grid_banner-abc-5". The
                    // view-based branch uses the same format.
                    id("within_grid_banner-$id-$position")
                    spanSizeOverride(spanSizeOverrideCallback)
                }
            } else if (bannerImage != null) {
                // Reached only when an image exists, so bannerImage's url and resolution are read
                // without fallbacks.
                AdBannerEpoxyViewModel_()
                    .apply {
                        id("within_grid_banner-$id-$position")
                        bannerContentDescription(altText)
                        // The load and click adapters both carry the image URL with their handler.
                        bannerCallback(
                            BannerLoadedAdapter(onBannerLoaded, imageUrl, 1)
                        )
                        bannerClickListener(
                            BannerClickAdapter(28, bannerClickListener, imageUrl)
                        )
                        spanSizeOverride(spanSizeOverrideCallback)
                        // The second BannerImageData argument is passed as null.
                        bannerData(
                            BannerImageData(
                                BannerImageItem(
                                    bannerImage.url,
                                    null,
                                    resolution = bannerImage.resolution
                                ),
                                null
                            )
                        )
                        // All three margin values use the same spacing_2 dimension.
                        margins(
                            MarginValues(
                                R.dimen.spacing_2,
                                R.dimen.spacing_2,
                                R.dimen.spacing_2
                            )
                        )
                    }
            } else {
                // A product banner with no image gets no model on the view-based path.
                null
            }
        }

        else -> {
            // Banner types other than these three get no model.
            null
        }
    }
}
