/*
 * Backs a screen with up to two tabs, promotions and coupons, each present only when its feature
 * flag is on, plus an optional communications block. The init block builds the tab list once and
 * picks the starting tab from the navigation arguments. Tabs, selection and the latest block are
 * combined into one ViewState for the UI. A click on the block is tracked against the most recent
 * promotions or coupons page view and then published through events with the block's URI.
 */
package com.renmero.mobile.android.feature.browse.ui.promotionscontainer

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.renmero.mobile.android.core.common.deeplinking.LaunchDeepLink
import com.renmero.mobile.android.core.common.domain.model.browse.Category
import com.renmero.mobile.android.core.common.domain.model.browse.SyntheticCategoriesProvider
import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlock
import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlockUiModel
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.archcomponents.EventState
import com.renmero.mobile.android.feature.browse.domain.usecase.GetSyntheticCategoriesUseCase
import com.renmero.mobile.android.lib.communicationsblock.analytics.CommunicationsBlockAnalytics
import com.renmero.mobile.android.lib.communicationsblock.domain.usecase.ObserveCommunicationsBlockUseCase
import com.renmero.mobile.android.lib.communicationsblock.ui.CommunicationsBlockPresentationMapper
import com.renmero.mobile.android.service.ExternalUriService
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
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
class BrowsePromotionsContainerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    pageViewEventReporterHelper: PageViewEventReporterHelper,
    argumentsResolver: BrowsePromotionsContainerArgsResolver,
    getSyntheticCategoriesUseCase: GetSyntheticCategoriesUseCase,
    observeCommunicationsBlock: ObserveCommunicationsBlockUseCase,
    val externalUriService: ExternalUriService,
    val launchDeepLink: LaunchDeepLink,
    val navigator: Navigator,
    val gson: Gson,
    private val analyticsManager: AnalyticsManager,
    private val analyticsMapper: BrowsePromotionsContainerAnalyticsMapper,
    private val communicationsBlockAnalytics: CommunicationsBlockAnalytics,
    private val communicationsBlockPresentationMapper: CommunicationsBlockPresentationMapper,
) : ViewModel() {

    /**
     * Takes each emission's value, which may be null, and keeps the latest one; starting eagerly
     * lets onCommunicationBlockClicked read it directly even when no UI is collecting.
     */
    private val communicationsBlock: StateFlow<CommunicationsBlock?> = observeCommunicationsBlock.observe()
        .asFlow()
        .map { it.value }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Written only in init, so the tab list is fixed for the life of the view model.
     */
    private val _tabs: MutableStateFlow<List<Category>> = MutableStateFlow(emptyList())

    /**
     * Index into the tab list; 0 unless the navigation arguments name an enabled category or
     * selectTab changes it.
     */
    private val _selectedTab: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * An EventState holding null means no event has been emitted yet.
     */
    private val _events: MutableStateFlow<EventState<BrowsePromotionsContainerEvent?>> = MutableStateFlow(EventState(null))
    val events: StateFlow<EventState<BrowsePromotionsContainerEvent?>> = _events.asStateFlow()

    /**
     * Re-emits whenever the tabs, the selection or the block changes; a null block maps to a null
     * UI model, and the initial value matches the starting values of all three sources.
     */
    val viewState: StateFlow<ViewState> = combine(_tabs, _selectedTab, communicationsBlock) { tabs, selectedTab, block ->
        ViewState(
            tabs = tabs,
            selectedTab = selectedTab,
            communicationsBlockUiModel = block?.let { communicationsBlockPresentationMapper.toUiModel(it) },
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ViewState(emptyList(), 0, null))

    /**
     * Holds only the latest page view for the two tab pages and stays null until one arrives.
     */
    val tabPageViews = pageViewEventReporterHelper.pageViewEvents()
        .filter { it.pageId == PageId.SHOP_TAG_LIST || it.pageId == PageId.COUPONS }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // Flags are read once here, so a flag that changes later does not add or remove tabs.
        val isPromotionsCategoryEnabled = getSyntheticCategoriesUseCase.isFeatureEnabled.isEnabled(FeatureFlag.SHOW_PROMO_PAGE)
        val syntheticCategoriesProvider = SyntheticCategoriesProvider(getSyntheticCategoriesUseCase.resources)
        // listOfNotNull drops disabled tabs while keeping their order: with both flags on,
        // promotions is index 0 and coupons is index 1; with only coupons on, coupons is index 0.
        val tabs = listOfNotNull(
            if (isPromotionsCategoryEnabled) syntheticCategoriesProvider.promotionCategory() else null,
            if (getSyntheticCategoriesUseCase.isFeatureEnabled.isEnabled(FeatureFlag.SHOW_COUPONS)) syntheticCategoriesProvider.couponsCategory() else null,
        )
        _tabs.value = tabs
        with(argumentsResolver) {
            // navArgs comes from the resolver, which the with block brings into scope.
            val args = navArgs<BrowsePromotionsContainerFragmentArgs>(savedStateHandle)
            if (args.category != null) {
                // indexOf gives -1 when the requested category is not among the enabled tabs, for
                // example when its feature flag is off, and then the selection stays at the first tab.
                _selectedTab.value = tabs.indexOf(args.category).coerceAtLeast(0)
            }
        }
    }

    fun selectTab(position: Int) {
        // Stored as given; viewState re-emits with the new index.
        _selectedTab.value = position
    }

    /**
     * Tracks the click against the latest tab page view (no event id before one is known) and
     * opens the block's link when it has one.
     */
    fun onCommunicationBlockClicked() {
        // Without a block nothing is tracked and no event is emitted.
        val block = communicationsBlock.value ?: return
        // The id returned by trackClick becomes the event's sourceEventId.
        val eventId = tabPageViews.value?.let { communicationsBlockAnalytics.trackClick(block, it.uuid) }
        // A block without a URI is still tracked but produces no event.
        block.uri?.let { uri ->
            _events.value = EventState(BrowsePromotionsContainerEvent.CommunicationsBlockClickedEvent(uri = uri, sourceEventId = eventId))
        }
    }

    /**
     * One snapshot of everything the screen renders.
     */
    data class ViewState(
        val tabs: List<Category>,
        val selectedTab: Int,
        val communicationsBlockUiModel: CommunicationsBlockUiModel?,
    )

    sealed class BrowsePromotionsContainerEvent {
        /**
         * sourceEventId is null when the click came before any tab page view was seen.
         */
        data class CommunicationsBlockClickedEvent(val uri: Uri, val sourceEventId: UUID?) : BrowsePromotionsContainerEvent()
    }
}
