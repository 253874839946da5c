/*
 * Holds the state of the menu campaign screen. It reads the campaign arguments from saved state,
 * reports page views through the injected reporter, and turns a tapped tile into a deeplink state.
 * A tap parses the item's target link and posts it to state as a LaunchDeeplink with no source
 * event id, and observers of state act on it. createSource builds per-tile keys such as "c1-2" for
 * campaign id c1 at index 2, and records each key in pendingItems.
 */
package com.renmero.mobile.android.feature.menucampaigns.ui

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.lib.menucampaigns.data.model.MenuCampaign
import com.renmero.mobile.android.lib.menucampaigns.data.model.MenuCampaignItem
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Collections
import java.util.HashSet
import java.util.UUID
import javax.inject.Inject

@HiltViewModel
class MenuCampaignViewModel @Inject constructor(
    val pageViewEventReporter: PageViewEventReporterHelper,
    val uriParser: UriParser,
    savedStateHandle: SavedStateHandle,
    argsResolver: MenuCampaignArgsResolver,
) : AutoClearViewModel() {

    /**
     * A single state exists, which is a link to open with an optional source event id.
     */
    sealed class MenuCampaignState {
        data class LaunchDeeplink(val uri: Uri, val sourceEventId: UUID?) : MenuCampaignState()
    }

    /**
     * This throws IllegalArgumentException when the saved state lacks a non-null campaign, so the
     * view model cannot be built without one.
     */
    val args: MenuCampaignsFragmentArgs = MenuCampaignsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Wrapped with synchronizedSet so that adds from several threads do not race, and a repeated
     * key is stored only once.
     */
    val pendingItems: MutableSet<Any> = Collections.synchronizedSet(HashSet())
    /**
     * Starts as null and stays null until a tile is tapped.
     */
    val state = MutableLiveData<MenuCampaignState?>(null)

    /**
     * A new page view of this screen each time it is resumed.
     */
    fun reportPageViewEvent() {
        // Each call asks the reporter for a fresh page view id.
        pageViewEventReporter.createPageViewId(MenuCampaignPageViewEventProvider())
    }

    /**
     * The key of the tile at this position of the campaign, kept while the screen shows it.
     */
    fun createSource(index: Int): String = "${args.campaign.id}-$index".also { pendingItems.add(it) }

    /**
     * A tapped tile opens its target link.
     */
    fun openCampaignItem(campaignId: String, item: MenuCampaignItem, campaignItemIndex: Int) {
        // The state is set through value, so this must run on the main thread. campaignId and
        // campaignItemIndex do not change the result.
        state.value = MenuCampaignState.LaunchDeeplink(uriParser.parse(item.targetUri), null)
    }
}
