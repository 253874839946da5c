/*
 * Turns browse container events into navigation actions. Category events go unchanged to the
 * shared category navigation. Container events are dispatched by type to the external URI service,
 * the NavHostController or the generic Navigator. The fragment is not held: it is fetched through
 * resolveFragment when each event arrives, so each event uses whatever fragment the supplier
 * returns at that moment.
 */
package com.renmero.mobile.android.feature.browse.ui.browsecontainer

import androidx.fragment.app.Fragment
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.renmero.mobile.android.core.common.domain.model.browse.Category
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.browse.navigation.BrowseCategoriesDestination
import com.renmero.mobile.android.feature.browse.navigation.BrowseCategoryNavigationImpl
import com.renmero.mobile.android.feature.browse.ui.browsecontainer.BrowseContainerViewModel.BrowseContainersEvent
import com.renmero.mobile.android.feature.browse.ui.categories.BrowseCategoriesArgs
import com.renmero.mobile.android.feature.browse.ui.categories.BrowseCategoriesEvent
import com.renmero.mobile.android.lib.browse.navigation.BrowseItemsParams
import com.renmero.mobile.android.lib.browse.navigation.BrowsePromotionsContainerParams
import com.renmero.mobile.android.service.ExternalUriService
import com.renmero.mobile.android.service.analytics.events.PageViewEvent

internal class BrowseContainerNavigationImpl(
    private val navController: NavHostController,
    private val navigator: Navigator,
    private val externalUriService: ExternalUriService,
    private val gson: Gson,
    private val resolveFragment: () -> Fragment,
    private val categoryNavigation: BrowseCategoryNavigationImpl,
) : BrowseContainerNavigation {

    /**
     * Delegates to categoryNavigation and passes the addToTagHistory callback through as it is.
     */
    override fun navigate(event: BrowseCategoriesEvent, addToTagHistory: (Category?) -> Unit) =
        categoryNavigation.navigate(event, addToTagHistory)

    override fun onEvent(event: BrowseContainersEvent) {
        // This runs once per event before branching, even for the categories branch that never
        // uses the fragment; requireActivity throws IllegalStateException if the fragment is not
        // attached to an activity.
        val fragment = resolveFragment.invoke()
        // The communication block branch hands the target URI and event id to the external URI
        // service. The categories branch builds a BrowseCategoriesDestination from gson and the
        // args, then navigates by its destName; a null title becomes an empty string, and the tag
        // history list is copied into an array, with null staying null. The items branch fills
        // categoryId from event.title and highlighted from isPromotions. The promotions branch
        // passes only the fragment and category.
        when (event) {
            is BrowseContainersEvent.CommunicationsBlockClickedEvent ->
                externalUriService.handleUriWithId(
                    fragment.requireActivity(),
                    event.targetUri,
                    event.eventId,
                    PageViewEvent.Source.COMMUNICATION_BLOCK,
                )
            is BrowseContainersEvent.OpenBrowseCategoriesEvent ->
                navController.navigate(
                    BrowseCategoriesDestination(
                        gson,
                        BrowseCategoriesArgs(
                            category = event.category,
                            categoryTilesClicked = event.categoryTilesClicked,
                            title = event.title ?: "",
                            showCommunicationBlock = event.showCommunicationBlock,
                            sourceEventId = event.sourceEventId,
                            viewedTagHistory = event.viewedTagHistory?.toTypedArray(),
                        ),
                    ).destName,
                )
            is BrowseContainersEvent.OpenBrowseItemsEvent -> navigator.navigate(
                BrowseItemsParams(
                    fromFragment = fragment,
                    categoryId = event.title,
                    items = event.tagHistory,
                    category = event.category,
                    tagReference = event.tagReference,
                    uuid = event.sourceEventId,
                    source = event.source,
                    highlighted = event.isPromotions,
                ),
            )
            is BrowseContainersEvent.OpenBrowsePromotionsContainerEvent -> navigator.navigate(
                BrowsePromotionsContainerParams(
                    fromFragment = fragment,
                    category = event.category,
                ),
            )
        }
    }
}
