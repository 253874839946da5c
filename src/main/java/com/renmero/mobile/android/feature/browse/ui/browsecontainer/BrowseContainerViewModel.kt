/*
 * Runs a browse screen's tab host. It reads navigation arguments from the SavedStateHandle,
 * publishes a navigation event in init for any category passed in, and exposes a ViewState built
 * from the selected tab and the latest communications block. The block stream, the filtered
 * page-view stream and the view state are all started eagerly in viewModelScope with null or
 * default seeds, so their current values can be read at any time. A block click reads both cached
 * values, reports analytics against the page view id, and publishes a click event through the same
 * eventState that carries the initial navigation event.
 */
package com.renmero.mobile.android.feature.browse.ui.browsecontainer

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.domain.model.browse.Category
import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlockUiModel
import com.renmero.mobile.android.core.common.domain.model.shopinshop.CategoryType
import com.renmero.mobile.android.core.common.reference.CatalogueTagReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.EventState
import com.renmero.mobile.android.feature.browse.ui.browsecontainer.BrowseContainerViewModel.BrowseContainersEvent.OpenBrowseCategoriesEvent
import com.renmero.mobile.android.feature.browse.ui.browsecontainer.BrowseContainerViewModel.BrowseContainersEvent.OpenBrowseItemsEvent
import com.renmero.mobile.android.feature.browse.ui.browsecontainer.BrowseContainerViewModel.BrowseContainersEvent.OpenBrowsePromotionsContainerEvent
import com.renmero.mobile.android.lib.communicationsblock.analytics.CommunicationsBlockAnalytics
import com.renmero.mobile.android.lib.communicationsblock.domain.usecase.ObserveCommunicationsBlockUseCase
import com.renmero.mobile.android.lib.communicationsblock.ui.CommunicationsBlockPresentationMapper
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.asFlow

@HiltViewModel
internal class BrowseContainerViewModel @Inject constructor(
    private val communicationsBlockAnalytics: CommunicationsBlockAnalytics,
    private val analyticsManager: AnalyticsManager,
    private val communicationsBlockPresentationMapper: CommunicationsBlockPresentationMapper,
    observeCommunicationsBlock: ObserveCommunicationsBlockUseCase,
    pageViewEventReporterHelper: PageViewEventReporterHelper,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    savedStateHandle: SavedStateHandle,
    browseContainerArgsResolver: BrowseContainerArgsResolver,
) : AutoClearViewModel() {

    /**
     * The tabIndex argument seeds the selected tab; category, title and viewedTagHistory are used
     * only by init.
     */
    private val args = BrowseContainerFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val tabIndexState = MutableStateFlow(args.tabIndex)
    /**
     * Keeps only RECIPES_HOME_PAGE and SHOP_TAG_LIST page views, collected eagerly so the latest
     * one is already held when a click arrives; the value is null until the first match.
     */
    private val pageViewIds = pageViewEventReporterHelper
        .getPageViewIdStream()
        .filter { it.pageId == PageId.RECIPES_HOME_PAGE || it.pageId == PageId.SHOP_TAG_LIST }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * The Rx stream is converted to a Flow and each emission is unwrapped through value; the state
     * is null until the first emission.
     */
    private val communicationsBlock = observeCommunicationsBlock
        .observe()
        .asFlow()
        .map { it.value }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * The flag is read once at construction, so a later change does not reach collapsibleTabs
     * while this ViewModel lives.
     */
    private val hideOnScrollTabs = isFeatureEnabled.isEnabled(
        FeatureFlag.SMP_HIDE_ON_SCROLL_TABS,
    )

    /**
     * Recomputed whenever the tab index or the block changes, and the RECIPES flag is re-read on
     * each pass. Until the first pass, observers see ViewState() with no titles and tab 0.
     */
    val viewState: StateFlow<ViewState> = combine(tabIndexState, communicationsBlock) { tabIndex, communicationsBlock ->
        val tabTitleResIds = buildList {
            // The browse title is always present, and the recipes title is added only when the
            // flag is on, so with the flag off the list has one entry.
            add(R.string.browse_screen_header_name)
            if (isFeatureEnabled.isEnabled(*arrayOf(FeatureFlag.RECIPES))) add(R.string.browse_screen_recipes_header_name)
        }

        ViewState(
            communicationsBlockUiModel = communicationsBlock?.let(communicationsBlockPresentationMapper::toUiModel),
            tabIndex = tabIndex,
            tabTitleResIds = tabTitleResIds,
            collapsibleTabs = hideOnScrollTabs,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ViewState())

    /**
     * One holder carries both the init navigation event and click events, and each assignment
     * replaces the previous value.
     */
    private val eventState = MutableStateFlow(EventState<BrowseContainersEvent?>(null))
    val events = eventState.asStateFlow()

    init {
        // Opens the initial screen for the category passed in the navigation arguments.
        args.category?.let {
            eventState.value = EventState(
                if (it.categoryType == CategoryType.Promotion && it.categoryCount > 0 || it.categoryType == CategoryType.Coupons) {
                    OpenBrowsePromotionsContainerEvent(
                        category = it,
                    )
                } else if (it.categoryCount > 0) {
                    // Any other category with a positive count opens its sub-categories, with the
                    // viewed history converted to a List.
                    OpenBrowseCategoriesEvent(
                        title = args.title,
                        category = it,
                        viewedTagHistory = args.viewedTagHistory?.toList(),
                    )
                } else {
                    // Categories with no positive count open their items directly, and
                    // isPromotions marks a Promotion that reached this branch.
                    OpenBrowseItemsEvent(
                        title = args.title,
                        tagHistory = args.viewedTagHistory?.toList(),
                        category = it,
                        isPromotions = it.categoryType == CategoryType.Promotion,
                    )
                },
            )
        }
    }

    /** Shows the tab at index; the titles follow tabTitleResIds. */
    fun onTabSelected(index: Int) {
        // The index is stored as given, and viewState picks it up through combine.
        tabIndexState.value = index
    }

    /**
     * Tracks the click against the latest browse or recipes page view (no event id before one is
     * known) and opens the block's link when it has one.
     */
    fun onCommunicationBlockClicked() {
        // Before any block has arrived, a click neither tracks nor navigates.
        val block = communicationsBlock.value ?: return
        // eventId stays null when no matching page view has been seen yet; otherwise it is the
        // value trackClick returns.
        val eventId = pageViewIds.value?.let { communicationsBlockAnalytics.trackClick(block, it.uuid) }
        block.uri?.let { uri ->
            eventState.value = EventState(BrowseContainersEvent.CommunicationsBlockClickedEvent(targetUri = uri, eventId = eventId))
        }
    }

    /**
     * The events the screen reacts to, delivered through events.
     */
    sealed class BrowseContainersEvent {

        /**
         * The defaults apply to the init path, which sets only title, category and
         * viewedTagHistory.
         */
        data class OpenBrowseCategoriesEvent(
            val title: String?,
            val category: Category?,
            val categoryTilesClicked: Boolean = true,
            val sourceEventId: UUID? = null,
            val viewedTagHistory: List<Category>? = null,
            val showCommunicationBlock: Boolean = true,
        ) : BrowseContainersEvent()

        data class OpenBrowseItemsEvent(
            val title: String?,
            val tagHistory: List<Category>?,
            val category: Category?,
            val tagReference: CatalogueTagReference? = null,
            val sourceEventId: UUID? = null,
            val source: PageViewEvent.Source? = null,
            val isPromotions: Boolean,
        ) : BrowseContainersEvent()

        data class OpenBrowsePromotionsContainerEvent(
            val category: Category?,
        ) : BrowseContainersEvent()

        /**
         * eventId links the navigation to the tracked click and is null when tracking was skipped.
         */
        data class CommunicationsBlockClickedEvent(
            val targetUri: Uri,
            val eventId: UUID? = null,
        ) : BrowseContainersEvent()
    }

    /**
     * The defaults form the seed state shown before combine first emits.
     */
    data class ViewState(
        val communicationsBlockUiModel: CommunicationsBlockUiModel? = null,
        val tabIndex: Int = 0,
        val tabTitleResIds: List<Int> = emptyList(),
        val collapsibleTabs: Boolean = false,
    )

    companion object
}
