/*
 * Fetches menu campaigns from the REST client and turns each returned item into a MenuCampaign,
 * copying the campaign fields and rebuilding its item list. Each item's sequence comes from its
 * position in the list, so the order the service returns sets the sequence values.
 */
package com.renmero.mobile.android.feature.menucampaigns.data

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.menucampaigns.data.model.MenuCampaign
import com.renmero.mobile.android.lib.menucampaigns.data.model.MenuCampaignItem
import com.renmero.mobile.android.lib.menucampaigns.data.network.MenuCampaignsRestClient
import com.renmero.mobile.android.lib.menucampaigns.data.network.datasource.mapper.MenuCampaignResultMapper
import javax.inject.Inject

@OpenForTesting
class CampaignsNetworkDataSource @Inject internal constructor(
    private val catalogueBrowseRestClient: MenuCampaignsRestClient,
    private val menuCampaignResultMapper: MenuCampaignResultMapper,

    ) {

    /**
     * Nothing here catches errors, so a failure from fetchMenuCampaigns reaches the caller
     * unchanged. An empty response gives an empty list.
     */
    suspend fun getMenuCampaigns(): List<MenuCampaign> {
        val campaignsDto = catalogueBrowseRestClient.fetchMenuCampaigns()
        return with(menuCampaignResultMapper) {
            campaignsDto.map {
                // Sequence is the zero-based position as a string, so the third item gets "2". The
                // item's target field is carried over as targetUri.
                MenuCampaign(
                    id = it.id,
                    name = it.name,
                    label = it.label,
                    iconUrl = it.iconUrl,
                    items = it.items.mapIndexed { i, item ->
                        MenuCampaignItem(
                            id = item.id,
                            name = item.name,
                            sequence = i.toString(),
                            label = item.label,
                            imageUrl = item.imageUrl,
                            altText = item.altText,
                            targetUri = item.target,
                        )
                    },
                )
            }
        }
    }
}
