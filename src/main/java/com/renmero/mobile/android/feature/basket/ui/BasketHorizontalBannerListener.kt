package com.renmero.mobile.android.feature.basket.ui

import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.feature.basket.ui.viewmodel.BaseBasketViewModel
import com.renmero.mobile.android.feature.basket.ui.viewmodel.BannerStateAction
import com.renmero.mobile.android.lib.advertisement.HorizontalBannerCallbacks
import com.renmero.mobile.android.lib.advertisement.domain.model.Banner
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState

/**
 * Forwards banner callbacks to the view model and tags every analytics call with the trolley
 * location and the view model's page view id.
 */
internal class BasketHorizontalBannerListener(private val baseBasketViewModel: BaseBasketViewModel) : HorizontalBannerCallbacks {

    override fun onBannerStateChanged(horizontalBannerState: HorizontalBannerState) {
        baseBasketViewModel.updateEditingBasket(BannerStateAction(horizontalBannerState))
    }

    override fun onBannerClicked(banner: Banner, url: String?, index: Int?) {
        // The url argument is reported as the feature name. Without a page view nothing is
        // reported.
        val pageViewId = baseBasketViewModel.pageViewId ?: return
        baseBasketViewModel.bannerAnalyticsReporter.trackBannerWithId(
            searchEventId = pageViewId,
            banner = banner,
            featureName = url.orEmpty(),
            location = BannerLocation.TROLLEY,
            index = index
        )
        // A deep-link event is posted only when the banner has a target URI. It carries the page
        // view id the click was reported under, so navigation can be tied to it.
        banner.targetUri?.let {
            baseBasketViewModel.basketEvents.value =
                Event(BasketEvent.LaunchAdBannerDeepLink(baseBasketViewModel.uriParser.parseUri(it), pageViewId))
        }
    }

    override fun onBannerShown(banner: Banner, url: String?, index: Int?) {
        val eventId = baseBasketViewModel.pageViewId ?: return
        baseBasketViewModel.bannerAnalyticsReporter.trackBanner(
            searchEventId = eventId,
            banner = banner,
            featureName = url.orEmpty(),
            location = BannerLocation.TROLLEY,
            index = index
        )
    }
}
