/*
 * Renders a recipe advertisement banner placed among the grid items, wrapped in SaltTheme so it
 * draws with that theme. The recipe's total minutes are formatted by RecipeDurationPresentation
 * before display, and highlighted turns on the banner's minimum height. A tap reports the banner,
 * its grid index and the analytics list name to the controller's callbacks.
 */
package com.renmero.mobile.android.feature.browse.ui.items

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.core.ui.RecipeDurationPresentation
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.lib.advertisement.domain.model.RecipeBanner
import com.renmero.mobile.android.lib.advertisement.ui.banner.recipe.compose.RecipeAdBanner

internal class RecipeBannerWithinGridContent(
    val banner: RecipeBanner,
    val highlighted: Boolean,
    val controller: BrowseItemsController,
    val index: Int,
    val productList: AnalyticsProductList,
) {

    @Composable
    operator fun invoke() {
        SaltTheme {
            RecipeAdBanner(
                modifier = Modifier.padding(Spacing.spacing3),
                recipeBanner = banner,
                formattedTotalTimeInMinutes = RecipeDurationPresentation.formatDuration(banner.totalTimeMinutes),
                minHeightEnabled = highlighted,
                onClickListener = { controller.callbacks?.onRecipeBannerPositionTap(banner, index, productList.listName) },
            )
        }
    }
}
