/*
 * Renders delivery channel overviews as a lazy grid of navigation cards inside SaltTheme. Each
 * card shows the channel title with an icon picked by its collection flag and uses the subtext as
 * its description. Tapping a card hands that channel to the click listener, and selectedIndex is
 * passed on to itemsAsGrid.
 */
package com.renmero.mobile.android.feature.deliverychannel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.CardContent
import com.renmero.mobile.android.core.ui.salt.legacy.CardLabel
import com.renmero.mobile.android.core.ui.salt.legacy.CardTitle
import com.renmero.mobile.android.core.ui.salt.legacy.NavigationCardScreen
import com.renmero.mobile.android.core.ui.utils.itemsAsGrid
import com.renmero.mobile.android.feature.deliverychannel.R
import com.renmero.mobile.core.basket.domain.model.DeliveryChannelOverview

/**
 * Stateless: the caller owns the channel list, the selected index and the reaction to clicks.
 */
@Composable
fun DeliveryChannelsList(channels: List<DeliveryChannelOverview>, selectedIndex: Int, onItemClicked: OnChannelClickListener) {

    SaltTheme {

        // Spacing.spacing6 spaces the grid items apart, while each card adds its own vertical
        // padding from the spacing_6 dimension resource.
        val channelPadding = Spacing.spacing6
        // The extra 70dp at the bottom lets the last row scroll up past that much empty space.
        val contentPadding = PaddingValues(bottom = 70.dp)

        LazyColumn(contentPadding = contentPadding) {
            // The item index from itemsAsGrid is ignored, because the click callback gets the
            // channel itself.
            itemsAsGrid(channels, selectedIndex, Arrangement.spacedBy(channelPadding)) { _, channel ->
                NavigationCardScreen(
                    cardContent = CardContent(
                        cardTitle = CardTitle(
                            title = channel.title,
                            icon = if (channel.isCustomerCollection) {
                                // Channels with isCustomerCollection set get the open-door icon,
                                // and every other channel gets the van icon.
                                R.drawable.ic_open_door
                            } else {
                                R.drawable.ic_van
                            }
                        ),
                        description = CardLabel(
                            title = channel.subtext,
                            contentDescription = null
                        )
                    ),
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(vertical = dimensionResource(id = R.dimen.spacing_6)),
                    onClick = { onItemClicked(channel) }
                )
            }
        }
    }
}
