/*
 * Runs a drill-down menu for a navigation bar. It reads the bar, the category type and an optional
 * page view id from saved state, keeps a stack of visited levels, and publishes the current level
 * through a StateFlow. A click on an item with children pushes a new level. A click on any other
 * item may send a deeplink event and always sends a dismiss event, both through LiveData. Back
 * pops one level but never the top one. Kotlin runs property initializers and init blocks in
 * declaration order, so the init block must stay above mutableState.
 */
package com.renmero.mobile.android.feature.shopinshop.ui.menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.renmero.mobile.android.core.common.domain.model.shopinshop.CategoryType
import com.renmero.mobile.android.core.common.domain.model.shopinshop.NavigationBar
import com.renmero.mobile.android.core.common.domain.model.shopinshop.NavigationBarItem
import com.renmero.mobile.android.core.util.UriHandler
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.lib.shopinshop.analytics.NavigationBarItemClickEvent
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class NavigationBarMenuViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    navigationBarMenuArgsResolver: NavigationBarMenuArgsResolver,
    private val analyticsManager: AnalyticsManager,
    private val uriParser: UriParser,
    val uriHandler: UriHandler,
) : ViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException when the bar or the category type is missing
     * from saved state. The page view id may be null, and then no click analytics are sent.
     */
    private val args: NavigationBarMenuBottomSheetFragmentArgs = run {
        val navigationBar = requireNotNull(savedStateHandle.get<NavigationBar>("argNavBar")) {
            "NavigationBar must be passed in arguments"
        }
        val categoryType = requireNotNull(savedStateHandle.get<CategoryType>("argCategoryType")) {
            "CategoryType must be passed in arguments"
        }
        val pageViewId = savedStateHandle.get<UUID>("argPageViewId")
        NavigationBarMenuBottomSheetFragmentArgs(navigationBar, categoryType, pageViewId)
    }

    /**
     * Stack of levels. Each entry pairs its items with their index path from the bar, and the top
     * entry's path is just the bar's index.
     */
    private val navItems: ArrayList<NavItem> = ArrayList()

    // The top menu level has to be in place before the initial state reads it
    init {
        navItems.add(
            NavItem(
                items = args.navigationBar.navigationBarItems,
                path = listOf(args.navigationBar.index),
            ),
        )
    }

    /**
     * first() throws NoSuchElementException if navItems is empty, which is why the init block must
     * run first.
     */
    private val mutableState: MutableStateFlow<NavigationBarMenuState> = MutableStateFlow(
        value = NavigationBarMenuState(
            items = navItems.first().items,
            depthLevel = 0,
        ),
    )

    val state: StateFlow<NavigationBarMenuState> = mutableState.asStateFlow()

    internal val navigationLiveData: MutableLiveData<Event<NavigationBarMenuEvent>> = MutableLiveData()

    /**
     * An item with items of its own opens them as the next level; any other opens its target and closes the menu.
     */
    fun onItemClicked(item: NavigationBarItem) {
        // For example, if the current level's path is [2] and the clicked item sits at index 3,
        // the location is [2, 3]. indexOf matches by equals and adds -1 when the item is not in
        // the current level.
        val location = navItems.last().path + navItems.last().items.indexOf(item)
        args.pageViewId?.let { analyticsManager.sendEvent(NavigationBarItemClickEvent(it, item, args.categoryType, location)) }
        val children = item.navigationBarItems
        if (!children.isNullOrEmpty()) {
            navItems.add(NavItem(items = children, path = location))
            // depthLevel is the stack size after the push, so the first child level reports 2
            // while the initial state reported 0.
            mutableState.value = NavigationBarMenuState(items = children, depthLevel = navItems.size)
            return
        }
        // A null or empty target skips the deeplink event, but the menu is still dismissed.
        item.targetUri?.takeIf { it.isNotEmpty() }?.let { navigationLiveData.value = Event(NavigationBarMenuEvent.LaunchDeeplink(uriParser(it))) }
        onDismiss()
    }

    /** Back to the level above; the top level has none. */
    fun onBack() {
        // The size check keeps the top level on the stack, so last() in the next lines always has
        // an entry.
        if (navItems.size > 1) {
            navItems.removeAt(navItems.lastIndex)
            mutableState.value = NavigationBarMenuState(items = navItems.last().items, depthLevel = navItems.size)
        }
    }

    fun onDismiss() {
        navigationLiveData.value = Event(NavigationBarMenuEvent.Dismiss)
    }

    companion object
}
