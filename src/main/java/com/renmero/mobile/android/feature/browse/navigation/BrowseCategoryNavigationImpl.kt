/*
 * Turns each BrowseCategoriesEvent into a navigation step. Category tags open the categories
 * screen through the NavHostController, with JSON args in the route. Items tags,
 * promotions-container tags and campaigns go through the Navigator as param objects, and deep
 * links go to LaunchDeepLink. Tag branches report categories to the caller's addToTagHistory
 * callback before navigating.
 */
package com.renmero.mobile.android.feature.browse.navigation

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.renmero.mobile.android.core.common.deeplinking.LaunchDeepLink
import com.renmero.mobile.android.core.common.domain.model.browse.Category
import com.renmero.mobile.android.core.common.domain.model.shopinshop.CategoryType
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.browse.ui.categories.BrowseCategoriesArgs
import com.renmero.mobile.android.feature.browse.ui.categories.BrowseCategoriesEvent
import com.renmero.mobile.android.lib.browse.navigation.BrowseItemsParams
import com.renmero.mobile.android.lib.browse.navigation.BrowsePromotionsContainerParams
import com.renmero.mobile.android.lib.menucampaigns.navigation.MenuCampaignParams

class BrowseCategoryNavigationImpl(
    private val navController: NavHostController,
    private val navigator: Navigator,
    private val launchDeepLink: LaunchDeepLink,
    private val gson: Gson,
    private val resolveFragment: () -> Any,
) : BrowseCategoryNavigation {

    override fun navigate(event: BrowseCategoriesEvent, addToTagHistory: (Category?) -> Unit) {
        // Resolved on every call rather than at construction; the cast throws ClassCastException
        // if resolveFragment returns something that is not a Fragment.
        val fragment = resolveFragment() as Fragment
        when (event) {
            is BrowseCategoriesEvent.GoToCatalog -> when (val tag = event.tag) {
                is BrowseCategoriesEvent.GoToCatalog.Tag.CategoryTag -> {
                    val category = tag.category
                    // A null category is left out of the history but is still passed into the
                    // args.
                    category?.let { addToTagHistory(it) }
                    val categoryTilesClicked = tag.categoryTilesClicked
                    val lastSourceEventId = tag.sourceEventId

                    val args = BrowseCategoriesArgs(category = category, title = tag.title, categoryTilesClicked = categoryTilesClicked, sourceEventId = lastSourceEventId, viewedTagHistory = tag.viewedTagHistory.toTypedArray<Category?>())
                    val destination = BrowseCategoriesDestination(gson, args)
                    // Route argument is the JSON-encoded args
                    val encodedArgs = Uri.encode(destination.gson.toJson(destination.args))
                    // Builds the same route string as destination.destName; the destination object
                    // is only used to reach its gson and args.
                    navController.navigate("BrowseCategories/{args}".replace("{args}", encodedArgs))
                }
                is BrowseCategoriesEvent.GoToCatalog.Tag.ItemsTag -> {
                    // Unlike the other tag branches, this reports every entry of the tag's history
                    // rather than the target category.
                    tag.viewedTagHistory.forEach {
                        addToTagHistory(it)
                    }
                    val category = tag.category
                    // A Promotion-typed category opens the items screen highlighted; a null
                    // category is never highlighted.
                    val isPromotion = category?.categoryType == CategoryType.Promotion
                    // The cast throws if the tag's history list is not an ArrayList.
                    val viewedTagHistory = tag.viewedTagHistory as ArrayList<Category>
                    navigator.navigate(BrowseItemsParams(fragment, tag.title, viewedTagHistory, category = category, highlighted = isPromotion))
                }
                is BrowseCategoriesEvent.GoToCatalog.Tag.PromotionsContainerTag -> {
                    val category = tag.category
                    category?.let { addToTagHistory(it) }
                    navigator.navigate(BrowsePromotionsContainerParams(fragment, category))
                }
            }

            is BrowseCategoriesEvent.GoToCampaign -> {
                val campaign = event.menuCampaign
                navigator.navigate(MenuCampaignParams(fragment, campaign, campaign.label))
            }

            is BrowseCategoriesEvent.LaunchCommunicationsBlockDeepLink -> {
                // requireActivity throws if the fragment is not attached to an activity.
                val activity = fragment.requireActivity()
                @Suppress("UNCHECKED_CAST")
                launchDeepLink.launchWithParams(activity, event.uri, event.extraParams as Map<String, Any?>)
            }
        }
    }
}
