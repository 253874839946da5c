/*
 * Draws one event's hero banner in the browse items screen when the instance is invoked as a
 * composable. It asks the controller for a crop-adjusted image URL for the banner media and puts
 * the banner in a padded box sized to its content. A tap reports the event id and banner through
 * the controller's callbacks and is dropped while those callbacks are null.
 */
package com.renmero.mobile.android.feature.browse.ui.items

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.common.domain.model.browse.CatalogEvent
import com.renmero.mobile.android.core.common.domain.model.browse.EventBanner
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.lib.shopinshop.ui.compose.ShopInShopHeroBanner

internal class EventHeroImageContent(
    val controller: BrowseItemsController,
    val banner: EventBanner,
    val event: CatalogEvent,
) {

    @Composable
    operator fun invoke() {
        val imageWithCropParam = controller.getImageWithCropParam(banner.media)
        Box(
            modifier = Modifier
                .padding(Spacing.spacing3)
                .wrapContentHeight(),
        ) {
            ShopInShopHeroBanner(
                imageUrl = imageWithCropParam,
                headline = banner.headline,
                headlineColor = banner.headlineHexColor,
                onBannerLoaded = {},
                onBannerClick = { controller.callbacks?.onEventBannerTap(event.eventId, banner) },
            )
        }
    }
}
