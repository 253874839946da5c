/*
 * Drives a category browsing screen: it loads a category list and menu campaigns in parallel,
 * publishes the result as one screen state, and turns taps into one-shot navigation events. The
 * constructor does its work in a fixed order. It appends the opened category to the viewed
 * history, starts listening for page view ids, then starts the first load. A communications block
 * stream is shared eagerly, so its latest block is ready both for the state and for the analytics
 * sent on each new page view id and on block taps.
 */
package com.renmero.mobile.android.feature.browse.ui.categories

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.deeplinking.LaunchDeepLink
import com.renmero.mobile.android.core.common.domain.model.browse.Category
import com.renmero.mobile.android.core.common.domain.model.browse.CategoryCategories
import com.renmero.mobile.android.core.common.domain.model.shopinshop.CategoryType
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.EventState
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.browse.R
import com.renmero.mobile.android.feature.browse.domain.usecase.GetCategoriesByIdUseCase
import com.renmero.mobile.android.feature.browse.domain.usecase.GetPromotionsCategoriesUseCase
import com.renmero.mobile.android.feature.browse.domain.usecase.GetRootCategoriesUseCaseImpl
import com.renmero.mobile.android.lib.browse.ui.items.TagHistory
import com.renmero.mobile.android.lib.communicationsblock.analytics.CommunicationsBlockAnalytics
import com.renmero.mobile.android.lib.communicationsblock.domain.usecase.ObserveCommunicationsBlockUseCase
import com.renmero.mobile.android.lib.communicationsblock.ui.CommunicationsBlockPresentationMapper
import com.renmero.mobile.android.lib.menucampaigns.data.model.MenuCampaign
import com.renmero.mobile.android.lib.menucampaigns.usecase.GetMenuCampaignsUseCase
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.events.PageAttributesEvent
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import timber.log.Timber

/**
 * Holds a screen opened either at the root (no category argument) or at a given category. That
 * argument decides which categories load, whether campaigns load, and which analytics attributes
 * are sent.
 */
@HiltViewModel
internal class BrowseCategoriesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    argsResolver: BrowseCategoriesArgumentsResolver,
    schedulers: AppSchedulers,
    private val getCategoriesById: GetCategoriesByIdUseCase,
    private val getRootCategoriesUseCase: GetRootCategoriesUseCaseImpl,
    private val getMenuCampaigns: GetMenuCampaignsUseCase,
    private val getPromotionsCategories: GetPromotionsCategoriesUseCase,
    private val observeCommunicationsBlock: ObserveCommunicationsBlockUseCase,
    private val communicationsBlockMapper: CommunicationsBlockPresentationMapper,
    val browseCategoriesPresentationMapper: BrowseCategoriesPresentationMapper,
    private val navigator: Navigator,
    launchDeepLink: LaunchDeepLink,
    private val tagHistory: TagHistory,
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val communicationsBlockAnalytics: CommunicationsBlockAnalytics,
    private val resources: Resources,
    private val analyticsManager: AnalyticsManager,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
) : AutoClearViewModel() {

    /**
     * Kept so a second call to loadCategoriesAndMenuCampaigns is ignored while one is running.
     * Once it ends, another call can start a retry.
     */
    private var loadJob: Job? = null
    /**
     * While false, currentPageViewId drops every page view id, so no impression or page attribute
     * event is sent.
     */
    var isPageReady = false

    /**
     * Resolved once from the saved state; the fields below and ReportPageViewEventProvider read
     * from it.
     */
    val args = argsResolver.resolve(savedStateHandle)

    /**
     * Null means the root screen, where root categories load and menu campaigns may load.
     */
    val category = args.category

    /**
     * A mutable copy of the history passed in, so init can append the current category without
     * touching the arguments.
     */
    val viewedTagHistory = ArrayList(args.viewedTagHistory?.toList().orEmpty()).toMutableList()

    /**
     * When false, blocks still reach communicationsBlockState but are never copied into the screen
     * state.
     */
    val showCommunicationBlock = args.showCommunicationBlock

    /**
     * Starts in Loading with no data; showTitle stays true until a load succeeds and reads the
     * flag.
     */
    private val _state = MutableStateFlow(
        BrowseCategoriesState(
            state = BrowseCategoriesState.State.Loading,
            allCategory = null,
            showTitle = true,
            sections = emptyList(),
            campaigns = emptyList(),
            communicationsBlock = null,
        ),
    )
    val state = _state.asStateFlow()

    /**
     * A null payload means no event yet; each new event replaces the previous one.
     */
    private val _uiEvent = MutableStateFlow(EventState<BrowseCategoriesEvent?>(null))
    val uiEvent = _uiEvent.asStateFlow()

    /**
     * Started eagerly and kept as a state flow, so its value holds the latest block for impression
     * and click tracking even when nothing collects it.
     */
    val communicationsBlockState = observeCommunicationsBlock.observe().asFlow()
        .map { (response) -> response }
        .onEach { block ->
            if (!showCommunicationBlock) return@onEach
            // Compares the raw block with the one behind the current UI model, so an unchanged
            // block causes no state write.
            val currentBlock = _state.value.communicationsBlock?.communicationsBlock
            if (block != currentBlock) {
                // A null block maps to null, which clears the block from the state.
                _state.value = _state.value.copy(
                    communicationsBlock = block?.let(communicationsBlockMapper::toUiModel),
                )
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null,
        )

    /**
     * Emits the id of a page view only when it is for this screen's page id and the page is ready;
     * otherwise the last accepted id stays.
     */
    val currentPageViewId: StateFlow<UUID?> = pageViewEventReporterHelper.getPageViewIdStream()
        .filter { it.pageId == PageId.SHOP_TAG_LIST && isPageReady }
        .map { it.uuid }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null,
        )

    init {
        // Appended before anything loads, so the history passed on from this screen ends with the
        // category it shows.
        category?.let { viewedTagHistory.add(it) }

        // Because stateIn skips equal values, analytics are sent once per distinct page view id.
        currentPageViewId.onEach {
            pageViewIdChanged(it)
        }.launchIn(viewModelScope)

        // The first load starts during construction; later calls serve as retries.
        loadCategoriesAndMenuCampaigns()
    }

    private fun pageViewIdChanged(uuid: UUID?) {
        // Null is the initial value before any matching page view.
        if (uuid == null) return
        val communicationBlockState = communicationsBlockState.value
        // The impression is tracked whenever a block has arrived, even when showCommunicationBlock
        // is false.
        if (communicationBlockState != null) {
            communicationsBlockAnalytics.trackImpression(communicationBlockState, uuid)
        }
        // For example, a Promotion category sends "true", while the root screen (null category)
        // sends "false".
        val isPromotionCategory = category?.categoryType == CategoryType.Promotion
        val event = PageAttributesEvent(
            listOf(
                PageAttributesEvent.Attribute(
                    type = PageAttributesEvent.Attribute.Type.IS_PROMOTION_CATEGORY,
                    value = listOf(isPromotionCategory.toString()),
                ),
            ),
            uuid,
        )
        analyticsManager.sendEvent(event)
    }

    private suspend fun getCategoryList(): CategoryCategories? {
        return try {
            val category = category
            if (category == null) {
                // Root screen: the root category list is requested with a false argument.
                getRootCategoriesUseCase.getRootCategories(false)
            } else {
                when {
                    // A promotion category with a count above zero loads with a null id, one with
                    // a zero count loads with its own id, and every other type loads by id.
                    category.categoryType == CategoryType.Promotion && category.categoryCount > 0 -> {
                        getPromotionsCategories.getCategories(null)
                    }

                    category.categoryType == CategoryType.Promotion -> {
                        getPromotionsCategories.getCategories(category.id)
                    }

                    else -> getCategoriesById.getCategories(category.id, null)
                }
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so a cancelled load stops instead of being reported as a
            // failed request.
            if (throwable is CancellationException) {
                throw throwable
            }

            Timber.e(throwable, "getCategoryList(): failed")

            // Null tells the loader the request failed, as opposed to an empty result.
            null
        }
    }

    private suspend fun getMenuCampaigns(): List<MenuCampaign>? {
        // Campaigns load only on the root screen with the flag on. Skipping returns an empty list
        // rather than null; the check in loadCategoriesAndMenuCampaigns still counts a skip as a
        // campaign failure when the category list failed.
        if (!isFeatureEnabled(FeatureFlag.MENU_CAMPAIGNS) || category != null) return emptyList()

        return try {
            @Suppress("UNCHECKED_CAST")
            getMenuCampaigns.getMenuCampaigns() as List<MenuCampaign>?
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) {
                throw throwable
            }

            Timber.e(throwable, "getMenuCampaigns(): failed")

            null
        }
    }

    /**
     * A null category, as on the root screen, gets the localized "all categories" string.
     */
    fun getTitle(category: Category?): String {
        return category?.name ?: resources.getString(R.string.all_categories)
    }

    fun loadCategoriesAndMenuCampaigns() {
        val job = loadJob
        // Returns at once while a load is still active, so repeated calls never run two loads side
        // by side.
        if (job?.isActive == true) return

        loadJob = viewModelScope.launch {
            val result: Result<Pair<CategoryCategories, List<MenuCampaign>>> = try {
                // Both requests run at the same time inside the launched coroutine; each catches
                // its own errors and returns null, so only cancellation escapes these awaits.
                val categoryListDeferred = async { getCategoryList() }
                val menuCampaignsDeferred = async { getMenuCampaigns() }
                val categoryList = categoryListDeferred.await()
                val menuCampaigns = menuCampaignsDeferred.await()
                // A category failure is an error when campaigns also failed or were skipped.
                // Otherwise a single null is replaced by an empty value below, so the screen
                // still reaches Success.
                val campaignsSkipped = !isFeatureEnabled(FeatureFlag.MENU_CAMPAIGNS) || category != null
                // For example, on the root screen with the flag on, a failed category list plus a
                // campaign list still gives Success with empty sections.
                if (categoryList == null && (menuCampaigns == null || campaignsSkipped)) {
                    error("Failed to retrieve data for BrowseCategories")
                }
                Result.success(
                    (categoryList ?: CategoryCategories(null, null, emptyList())) to (menuCampaigns ?: emptyList()),
                )
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so it is not turned into an Error state.
                if (throwable is CancellationException) {
                    throw throwable
                }
                Result.failure(throwable)
            }

            // allCategory is the opened category with its name cleared, and null on the root
            // screen.
            result.onSuccess { (categoryList, menuCampaigns) ->
                _state.value = _state.value.copy(
                    state = BrowseCategoriesState.State.Success,
                    allCategory = category?.copy(name = null),
                    showTitle = isFeatureEnabled(FeatureFlag.SMP_HEADER_REDUCTION_TITLE),
                    sections = categoryList.categories,
                    campaigns = menuCampaigns,
                )
            }
            // Only the status changes to Error; earlier sections and campaigns stay in the state,
            // and the finished job lets a new call retry.
            result.onFailure { throwable ->
                Timber.d(throwable)
                _state.value = _state.value.copy(state = BrowseCategoriesState.State.Error)
            }
        }
    }

    /** Records a category the user went through, for the items screen's tag history. */
    fun addToTagHistory(category: Category?) {
        category?.let { tagHistory.addTag(it) }
    }

    /**
     * Opens a tapped category: the promotions container for the promotion root and the coupons,
     * its subcategories when it has some, else its items. The category ends the viewed history.
     */
    fun browseTag(category: Category?) {
        // For example, a null category gets the "all categories" title and falls through to
        // ItemsTag.
        val title = getTitle(category)
        // The items history is the viewed history, which already ends with this screen's category,
        // plus the tapped category.
        val history = viewedTagHistory.filterNotNull() + listOfNotNull(category)
        val tag = when {
            // Coupons, or a promotion with a count above zero, open the promotions container. A
            // promotion with a zero count fails both this branch and the next, so it opens items.
            category != null && (category.categoryType == CategoryType.Promotion && category.categoryCount > 0 || category.categoryType == CategoryType.Coupons) ->
                BrowseCategoriesEvent.GoToCatalog.Tag.PromotionsContainerTag(title, category)
            // A category with subcategories opens another category list with the current page view
            // id as its source. It gets the viewed history without the tapped category, because
            // that screen appends its own category in init.
            category != null && category.categoryCount > 0 ->
                BrowseCategoriesEvent.GoToCatalog.Tag.CategoryTag(
                    title = title,
                    category = category,
                    categoryTilesClicked = false,
                    sourceEventId = currentPageViewId.value,
                    viewedTagHistory = viewedTagHistory.filterNotNull(),
                )
            else -> BrowseCategoriesEvent.GoToCatalog.Tag.ItemsTag(title, category, history)
        }
        // The event is wrapped in a new EventState, so tapping the same category twice still gives
        // a fresh value.
        _uiEvent.value = EventState(BrowseCategoriesEvent.GoToCatalog(tag))
    }

    /** Opens a menu campaign (index: its place in the list). */
    fun browseCampaign(menuCampaign: MenuCampaign, index: Int) {
        // The index is passed through unchanged with the campaign.
        _uiEvent.value = EventState(BrowseCategoriesEvent.GoToCampaign(menuCampaign, index))
    }

    /**
     * Tracks a tap on the communications block against the current page view and opens its link,
     * passing the click event's id on as the source event.
     */
    fun reportCommunicationsBlockPageEvent() {
        // Nothing happens until a block has arrived.
        val block = communicationsBlockState.value ?: return
        // Without a page view id the click is not tracked, and the link still opens with a null
        // source event id.
        val eventId = currentPageViewId.value?.let { communicationsBlockAnalytics.trackClick(block, it) }
        // A block without a uri is still tracked but opens nothing.
        block.uri?.let { uri ->
            _uiEvent.value = EventState(
                BrowseCategoriesEvent.LaunchCommunicationsBlockDeepLink(uri, hashMapOf<String?, Any?>("sourceEventId" to eventId)),
            )
        }
    }

    /**
     * Supplies this screen's page view event; it reads the arguments of the ViewModel it wraps.
     */
    class ReportPageViewEventProvider(private val viewModel: BrowseCategoriesViewModel) :
        PageViewEventProvider {
        override fun providePageViewEvent() = PageViewEvent(
            pageId = PageId.SHOP_TAG_LIST,
            source = if (viewModel.args.categoryTilesClicked) PageViewEvent.Source.CATEGORY_TILES else null,
            sourceEventId = viewModel.args.sourceEventId,
        )
    }
}
