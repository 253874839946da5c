/*
 * Builds the promotions container screen: a tab row whose selected tab shows either a categories
 * list or a coupons list, optionally placed under a collapsible communications block.
 * BrowsePromotionsContainerScreen reads view state and one-shot events from the view model, builds
 * a navigation object, and hosts a NavHost whose start destination is the tabbed container, plus a
 * standalone promotions route. Tab and block clicks are passed back to the view model, and the
 * events it emits are handled by HandleEvent, which opens the block's URI through the external URI
 * service using the hosting activity.
 */
package com.renmero.mobile.android.feature.browse.ui.promotionscontainer

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.compose.foundation.lazy.rememberLazyListState
import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlockUiModel
import com.renmero.mobile.android.core.common.domain.model.shopinshop.CategoryType
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.coordinator.CollapsibleTopLayout
import com.renmero.mobile.android.core.ui.salt.tabs.SaltTabs
import com.renmero.mobile.android.core.util.archcomponents.EventState
import com.renmero.mobile.android.feature.browse.navigation.BrowseCategoryNavigationImpl
import com.renmero.mobile.android.feature.browse.ui.categories.BrowseCategoriesArgs
import com.renmero.mobile.android.feature.browse.ui.categories.BrowseCategoriesScreen
import com.renmero.mobile.android.feature.browse.ui.promotionscontainer.BrowsePromotionsContainerViewModel.BrowsePromotionsContainerEvent
import com.renmero.mobile.android.feature.browse.ui.promotionscontainer.BrowsePromotionsContainerViewModel.BrowsePromotionsContainerEvent.CommunicationsBlockClickedEvent
import com.renmero.mobile.android.feature.promotion.ui.coupons.CouponsScreen
import com.renmero.mobile.android.lib.communicationsblock.ui.CommunicationsBlock
import com.renmero.mobile.android.service.ExternalUriService
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import kotlinx.coroutines.flow.StateFlow

@Composable
fun BrowsePromotionContainer(
    selectedTab: Int,
    onTabClick: (pos: Int) -> Unit,
    tabs: ArrayList<String>,
    communicationsBlockUiModel: CommunicationsBlockUiModel?,
    onCommunicationBlockClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // With no communications block model the tabs render directly; otherwise the block goes in the
    // collapsible top area and the same tabs and content form the body, so both branches show
    // identical tab behaviour.
    if (communicationsBlockUiModel == null) {
        PromotionTabsLayout(selectedTab, onTabClick, tabs, content)
    } else {
        CollapsibleTopLayout(
            modifier = Modifier,
            topContent = {
                CommunicationsBlock(
                    uiModel = communicationsBlockUiModel,
                    modifier = Modifier.testTag("BrowsePromotionCommunicationBlock"),
                    communicationBlockClick = onCommunicationBlockClick
                )
            },
            bodyContent = { PromotionTabsLayout(selectedTab, onTabClick, tabs, content) }
        )
    }
}

@Composable
@SuppressWarnings("ComplexMethod")
fun HandleEvent(eventStateFlow: StateFlow<EventState<BrowsePromotionsContainerEvent?>>, externalUriService: ExternalUriService) {
    // The function returns early whenever consume() yields null, so it does nothing until an event
    // is available.
    val event = eventStateFlow.collectAsStateWithLifecycle().value.consume() ?: return
    val context = LocalContext.current
    // The activity is looked up only after the event has been consumed, so when no activity is
    // found in the context's wrapper chain, the event is consumed but not handled.
    val activity = context.getActivity() ?: return
    when (event) {
        is CommunicationsBlockClickedEvent -> {
            externalUriService.handleUriWithId(activity, event.uri, event.sourceEventId, PageViewEvent.Source.COMMUNICATION_BLOCK)
        }
    }
}

@Composable
@SuppressWarnings("LongMethod")
fun BrowsePromotionsContainerScreen(
    navController: NavHostController = rememberNavController(),
    viewModel: BrowsePromotionsContainerViewModel = viewModel(),
    resolveFragment: () -> Fragment
) {
    SaltTheme {
        // A new navigation object is built on each recomposition from the view model's navigator,
        // deep-link launcher and gson, together with the fragment resolver passed in.
        val navigation = BrowseCategoryNavigationImpl(
            navController = navController,
            navigator = viewModel.navigator,
            launchDeepLink = viewModel.launchDeepLink,
            gson = viewModel.gson,
            resolveFragment = resolveFragment
        )
        HandleEvent(eventStateFlow = viewModel.events, externalUriService = viewModel.externalUriService)
        val currentState = viewModel.viewState.collectAsStateWithLifecycle().value
        val categories = currentState.tabs
        // Both list states are remembered at screen level rather than inside the tab content, so
        // each tab keeps its scroll position when switching tabs removes the other screen from
        // composition.
        val categoriesListState = rememberLazyListState()
        val couponsListState = rememberLazyListState()
        val tabIndex = currentState.selectedTab
        // getOrNull keeps an out-of-range selectedTab from throwing: with an empty tab list and
        // selectedTab 0, category is null and tabName becomes an empty string.
        val category = categories.getOrNull(tabIndex)
        val tabName = category?.name ?: ""

        // The args carry the selected category and its name, and are then serialized to JSON with
        // the view model's gson.
        val args = BrowseCategoriesArgs(category, false, tabName, viewedTagHistory = null)
        val stringArgs = viewModel.gson.toJson(args)
        NavHost(
            navController = navController,
            startDestination = "BrowsePromotionContainer"
        ) {
            composable("BrowsePromotionContainer") {
                BrowsePromotionContainer(
                    selectedTab = tabIndex,
                    tabs = categories.map { it.name ?: "" }.toCollection(ArrayList()),
                    onTabClick = viewModel::selectTab,
                    communicationsBlockUiModel = currentState.communicationsBlockUiModel,
                    onCommunicationBlockClick = viewModel::onCommunicationBlockClicked,
                    content = {
                        when (categories.getOrNull(tabIndex)?.categoryType) {
                            CategoryType.Promotions -> BrowseCategoriesScreen(
                                lazyListState = categoriesListState,
                                navigation = navigation
                            )
                            CategoryType.Coupons -> CouponsScreen(
                                lazyListState = couponsListState,
                                resolveFragment = resolveFragment
                            )
                            else -> {
                                // NOOP
                            }
                        }
                    }
                )
            }
            // This route shows the categories screen with its default list state rather than the
            // container's shared categoriesListState.
            composable(BrowsePromotionsContainerDestination.Promotions.route) {
                BrowseCategoriesScreen(navigation = navigation)
            }
        }
    }
}

@Composable
private fun PromotionTabsLayout(selectedTab: Int, onTabClick: (Int) -> Unit, tabs: List<String>, content: @Composable () -> Unit) {
    Column(verticalArrangement = Arrangement.Top) {
        // The tabs are drawn above the content in a top-aligned column, with the divider turned
        // off.
        SaltTabs(modifier = Modifier.testTag("BrowsePromotionTabs"), selectedIndex = selectedTab, tabs = tabs, showDivider = false, onTabSelected = onTabClick)
        content()
    }
}

// Walks the context wrappers up to the hosting activity, if there is one.
private fun Context.getActivity(): Activity? {
    var current: Context = this
    // An Activity is itself a ContextWrapper, so it is tested inside the loop; a themed wrapper
    // around an activity is unwrapped once, while a context that is not a wrapper ends the loop
    // and yields null.
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}
