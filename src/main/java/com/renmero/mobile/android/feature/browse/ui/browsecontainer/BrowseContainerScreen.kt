/*
 * Shows a tabbed browse screen whose body is the browse categories or the recipes home page, with
 * an optional communications block above it. BrowseContainerScreen reads one-shot events and view
 * state from the view model, sends events to navigation and turns tab title resource ids into
 * strings. BrowseContainerTabsContent then picks a collapsible or sticky tab layout from the
 * collapsibleTabs flag. Each layout puts a CommunicationsBlock in a CollapsibleTopLayout only when
 * a model is present, and otherwise renders the tabs and content alone.
 */
package com.renmero.mobile.android.feature.browse.ui.browsecontainer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlockUiModel
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.coordinator.CollapsibleTopLayout
import com.renmero.mobile.android.core.ui.salt.tabs.SaltTabs
import com.renmero.mobile.android.feature.browse.ui.categories.BrowseCategoriesScreen
import com.renmero.mobile.android.feature.recipes.ui.home.RecipesHomePageScreen
import com.renmero.mobile.android.lib.communicationsblock.ui.CommunicationsBlock

@Composable
internal fun BrowseContainerScreen(
    viewModel: BrowseContainerViewModel,
    navigation: BrowseContainerNavigation,
    resolveFragment: () -> Fragment,
) = SaltTheme {
    // navigation.onEvent runs only when consume() returns a non-null event. The call happens
    // during composition, so it is reached again on every recomposition of this block.
    viewModel.events.collectAsStateWithLifecycle().value.consume()?.let {
        navigation.onEvent(it)
    }

    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val selectedTab = viewState.tabIndex
    // Titles are mapped in the same order as their resource ids, so the selected index lines up
    // with both the tab strip and the when branch below.
    val tabs = viewState.tabTitleResIds.map { stringResource(id = it) }
    BrowseContainerTabsContent(
        tabIndex = selectedTab,
        onTabClick = viewModel::onTabSelected,
        tabs = tabs,
        onCommunicationBlockClick = viewModel::onCommunicationBlockClicked,
        model = viewState.communicationsBlockUiModel,
        collapsibleTabs = viewState.collapsibleTabs,
    ) {
        // Tab 0 shows the browse categories, tab 1 the recipes home page
        when (selectedTab) {
            // Any tabIndex other than 0 or 1 leaves the body empty while the tab strip is still
            // shown.
            0 -> BrowseCategoriesScreen(navigation = navigation)
            1 -> RecipesHomePageScreen(resolveFragment = resolveFragment)
        }
    }
}

/**
 * Collapsible mode. With no model, the tabs alone are the collapsible top. With a model, one
 * CollapsibleTopLayout nests inside another: the block is the outer top and the tabs are the inner
 * top. Scrolling can then hide both.
 */
@Composable
fun BrowseContainerCollapsibleTabsContent(
    tabIndex: Int,
    onTabClick: (Int) -> Unit,
    tabs: List<String>,
    model: CommunicationsBlockUiModel?,
    onCommunicationBlockClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    if (model == null) {
        CollapsibleTabsWithContent(
            tabIndex = tabIndex,
            onTabClick = onTabClick,
            tabs = tabs,
            content = content,
        )
    } else {
        // The block uses the same test tag as in sticky mode, so tests find it the same way in
        // either layout.
        CollapsibleTopLayout(
            modifier = Modifier,
            topContent = {
                CommunicationsBlock(
                    modifier = Modifier.testTag("BrowseCommunicationBlock"),
                    uiModel = model,
                    communicationBlockClick = onCommunicationBlockClick,
                )
            },
            bodyContent = {
                CollapsibleTabsWithContent(
                    tabIndex = tabIndex,
                    onTabClick = onTabClick,
                    tabs = tabs,
                    content = content,
                )
            },
        )
    }
}

/**
 * The tabs go in the collapsible top slot, so CollapsibleTopLayout, not this function, decides
 * when they hide.
 */
@Composable
fun CollapsibleTabsWithContent(tabIndex: Int, onTabClick: (Int) -> Unit, tabs: List<String>, content: @Composable () -> Unit) {
    CollapsibleTopLayout(
        modifier = Modifier,
        topContent = {
            BrowseTabs(tabIndex, onTabClick, tabs)
        },
        bodyContent = { content() },
    )
}

/**
 * Only the collapsibleTabs flag picks the variant. Both variants take the same arguments, and each
 * handles a null model on its own.
 */
@Composable
fun BrowseContainerTabsContent(
    tabIndex: Int,
    onTabClick: (Int) -> Unit,
    tabs: List<String>,
    model: CommunicationsBlockUiModel?,
    onCommunicationBlockClick: () -> Unit,
    collapsibleTabs: Boolean,
    content: @Composable () -> Unit,
) {
    if (collapsibleTabs) {
        BrowseContainerCollapsibleTabsContent(
            tabIndex = tabIndex,
            onTabClick = onTabClick,
            tabs = tabs,
            model = model,
            onCommunicationBlockClick = onCommunicationBlockClick,
            content = content,
        )
    } else {
        BrowseContainerStickyTabsContent(
            tabIndex = tabIndex,
            onTabClick = onTabClick,
            tabs = tabs,
            model = model,
            onCommunicationBlockClick = onCommunicationBlockClick,
            content = content,
        )
    }
}

/**
 * The divider is turned off. The "BrowseTabs" tag is shared by every layout that shows the tab
 * strip.
 */
@Composable
fun BrowseTabs(tabIndex: Int, onTabClick: (Int) -> Unit, tabs: List<String>) {
    SaltTabs(
        modifier = Modifier.testTag("BrowseTabs"),
        selectedIndex = tabIndex,
        tabs = tabs,
        showDivider = false,
        onTabSelected = onTabClick,
    )
}

/**
 * Sticky mode. Only the communications block, when present, can collapse. The tabs sit in the body
 * column, so they stay on screen above the content.
 */
@Composable
fun BrowseContainerStickyTabsContent(
    tabIndex: Int,
    onTabClick: (Int) -> Unit,
    tabs: List<String>,
    model: CommunicationsBlockUiModel?,
    onCommunicationBlockClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    if (model == null) {
        StickyTabsWithContent(
            tabIndex = tabIndex,
            onTabClick = onTabClick,
            tabs = tabs,
            content = content,
        )
    } else {
        CollapsibleTopLayout(
            modifier = Modifier,
            topContent = {
                CommunicationsBlock(
                    modifier = Modifier.testTag("BrowseCommunicationBlock"),
                    uiModel = model,
                    communicationBlockClick = onCommunicationBlockClick,
                )
            },
            bodyContent = {
                StickyTabsWithContent(
                    tabIndex = tabIndex,
                    onTabClick = onTabClick,
                    tabs = tabs,
                    content = content,
                )
            },
        )
    }
}

@Composable
fun StickyTabsWithContent(tabIndex: Int, onTabClick: (Int) -> Unit, tabs: List<String>, content: @Composable () -> Unit) {
    // Arrangement.Top stacks the tabs first and the content right under them, with no collapsing
    // behaviour of its own.
    Column(verticalArrangement = Arrangement.Top) {
        BrowseTabs(tabIndex, onTabClick, tabs)
        content()
    }
}
