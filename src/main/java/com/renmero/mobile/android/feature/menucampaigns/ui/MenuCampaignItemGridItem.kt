/*
 * Builds the per-tile content for the campaign grid. Each call gets a position and an untyped
 * item, casts the item to MenuCampaignItem and shows it as a media navigation card with its image,
 * alt text and label. A tap on the card hands the campaign id, the item and its index to the view
 * model's openCampaignItem. The same view model and grid state are shared by every tile built from
 * one call.
 */
package com.renmero.mobile.android.feature.menucampaigns.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose.MediaCardContent
import com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose.MediaCardImage
import com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose.MediaNavigationCard
import com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose.MediaNavigationCardTheme
import com.renmero.mobile.android.lib.menucampaigns.data.model.MenuCampaign
import com.renmero.mobile.android.lib.menucampaigns.data.model.MenuCampaignItem

/**
 * This function is not composable itself. It only captures its arguments and returns the lambda
 * the grid calls for each tile, with the tile's index and item.
 */
internal fun MenuCampaignItemGridItem(
    onItemClick: (Int) -> String,
    gridState: LazyGridState,
    model: MenuCampaignViewModel,
    campaign: MenuCampaign,
): @Composable BoxScope.(
    index: Int,
    menuCampaignItem: Any?,
) -> Unit =
    { index, gridItem ->
        // The grid hands each tile the campaign item of its position.
        val item = gridItem as MenuCampaignItem
        val activeItem: String = remember {
            // Because remember has no keys, onItemClick runs once while this tile stays in
            // composition. A later different index at the same slot keeps the first result.
            onItemClick(index)
        }
        val activeItemVisible = remember {
            // derivedStateOf re-reads the visible items only when the grid layout changes, and it
            // notifies readers only when the boolean flips.
            derivedStateOf {
                gridState.layoutInfo.visibleItemsInfo.any { it.key == activeItem }
            }
        }
        val mediaNavigationCardTheme = MediaNavigationCardTheme(
            imagePaddings = PaddingValues(Spacing.spacing1()),
        )
        MediaNavigationCard(
            modifier = Modifier
                .testTag("MenuCampaignItemScreen_${item.id}")
                .padding(
                    start = Spacing.spacing6(),
                    top = Spacing.spacing5(),
                    end = Spacing.spacing6(),
                    bottom = Spacing.spacing5(),
                ),
            cardContent = MediaCardContent(
                cardImage = MediaCardImage(
                    imageUrl = item.imageUrl,
                    contentDescription = item.altText,
                ),
                cardTitle = item.label,
            ),
            theme = mediaNavigationCardTheme,
        ) {
            // The index passed here is the grid position given to this tile, not a value looked up
            // from the campaign.
            model.openCampaignItem(
                campaignId = campaign.id,
                item = item,
                campaignItemIndex = index,
            )
        }
    }
