/*
 * Renders a recipe collection advertisement banner among the grid items with standard padding. A
 * tap passes the banner, its grid index and the analytics product list's name to the controller's
 * callbacks, and is ignored while those callbacks are null.
 */
package com.renmero.mobile.android.feature.browse.ui.items

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.lib.advertisement.domain.model.CollectionBanner
import com.renmero.mobile.android.lib.advertisement.ui.banner.recipecollection.compose.RecipeCollectionAdBanner

internal class RecipeCollectionBannerWithinGridContent(
    val controller: BrowseItemsController,
    val banner: CollectionBanner,
    val index: Int,
    val productList: AnalyticsProductList,
) {

    @Composable
    operator fun invoke() {
        // Unlike the recipe banner, this one is not wrapped in SaltTheme here, so it uses whatever
        // theme encloses it.
        RecipeCollectionAdBanner(
            modifier = Modifier.padding(Spacing.spacing3),
            recipeCollectionBanner = banner,
            onClickListener = { controller.callbacks?.onCollectionBannerPositionTap(banner, index, productList.listName) },
        )
    }
}
