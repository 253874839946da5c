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

@HiltViewModel
class BrowseCategoriesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    argsResolver: BrowseCategoriesArgumentsResolver,
    schedulers: AppSchedulers,
    private val getCategoriesById: GetCategoriesByIdUseCase,
    private val getRootCategoriesUseCase: GetRootCategoriesUseCaseImpl,
    private val getMenuCampaigns: GetMenuCampaignsUseCase,
    private val getPromotionsCategories: GetPromotionsCategoriesUseCase,
    private val observeCommunicationsBlock: ObserveCommunicationsBlockUseCase,
    private val communicationsBlockMapper: CommunicationsBlockPresentationMapper,
    private val browseCategoriesPresentationMapper: BrowseCategoriesPresentationMapper,
    private val navigator: Navigator,
    launchDeepLink: LaunchDeepLink,
    private val tagHistory: TagHistory,
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val communicationsBlockAnalytics: CommunicationsBlockAnalytics,
    private val resources: Resources,
    private val analyticsManager: AnalyticsManager,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
) : AutoClearViewModel() {

    private var loadJob: Job? = null
    var isPageReady = false

    val args = argsResolver.resolve(savedStateHandle)

    val category = args.category

    /**
     * The args history is copied, so adding the current category below does not change the list
     * held by args.
     */
    val viewedTagHistory = ArrayList(args.viewedTagHistory?.toList().orEmpty()).toMutableList()

    val showCommunicationBlock = args.showCommunicationBlock

    private val _state = MutableStateFlow(
        BrowseCategoriesState(
            state = BrowseCategoriesState.Loading,
            allCategory = null,
            isTitleReduced = false,
            sections = emptyList(),
            campaigns = emptyList(),
            communicationsBlock = null,
        ),
    )
    val state = _state.asStateFlow()

    private val _uiEvent = MutableStateFlow(EventState<Any>(null))
    val uiEvent = _uiEvent.asStateFlow()

    val communicationsBlockState = observeCommunicationsBlock.observe().asFlow()
        .map { (response) -> response }
        .onEach { block ->
            if (!showCommunicationBlock) return@onEach
            val currentBlock = _state.value.communicationsBlock?.communicationsBlock
            // An unchanged block is not mapped again, which avoids replacing state with an equal
            // copy.
            if (block != currentBlock) {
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

    val currentPageViewId: StateFlow<UUID?> = pageViewEventReporterHelper.pageViewEvents()
        .filter { it.pageId == PageId.SHOP_TAG_LIST && isPageReady }
        .map { it.uuid }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null,
        )

    init {
        // The current category goes last, after the tags already viewed.
        category?.let { viewedTagHistory.add(it) }

        // The collector starts before the load, so page views reported during loading still reach
        // pageViewIdChanged.
        currentPageViewId.onEach {
            pageViewIdChanged(it)
        }.launchIn(viewModelScope)

        loadCategoriesAndMenuCampaigns()
    }

    private fun pageViewIdChanged(uuid: UUID?) {
        // The null initial value from stateIn means no page view has been seen yet, so nothing is
        // tracked.
        if (uuid == null) return
        val communicationBlockState = communicationsBlockState.value
        if (communicationBlockState != null) {
            communicationsBlockAnalytics.trackImpression(communicationBlockState, uuid)
        }
        val isPromotionCategory = category?.categoryType == CategoryType.Promotion
        val event = PageAttributesEvent(
            listOf(
                PageAttributesEvent.Attribute(
                    type = PageAttributesEvent.Attribute.Type.IS_PROMOTION_CATEGORY,
                    values = listOf(isPromotionCategory.toString()),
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
                getRootCategoriesUseCase.getRootCategories(false)
            } else {
                when {
                    // A promotion category with a positive categoryCount loads promotion
                    // categories with a null id. A promotion with a count of zero or less is
                    // fetched by its own id.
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
            // Rethrow cancellation so a cancelled scope stops this coroutine instead of it being
            // logged as a failed load and turned into null.
            if (throwable is CancellationException) {
                throw throwable
            }

            Timber.e(throwable, "getCategoryList(): failed")

            null
        }
    }

    private suspend fun getMenuCampaigns(): List<MenuCampaign>? {
        // Campaigns load only on the root screen with the flag on. Skipping returns an empty list
        // rather than null, so a skip never counts as a failure at the check in
        // loadCategoriesAndMenuCampaigns.
        if (!isFeatureEnabled(FeatureFlag.MENU_CAMPAIGNS) || category != null) return emptyList()

        return try {
            getMenuCampaigns.invoke()
        } catch (throwable: Throwable) {
            // Cancellation must propagate here too, or a cleared ViewModel would log it as a
            // campaign failure.
            if (throwable is CancellationException) {
                throw throwable
            }

            Timber.e(throwable, "getMenuCampaigns(): failed")

            null
        }
    }

    fun getTitle(category: Category?): String {
        return category?.name ?: resources.getString(R.string.all_categories)
    }

    private fun loadCategoriesAndMenuCampaigns() {
        val job = loadJob
        // A load already in flight is left to finish, so repeated calls never start a second
        // parallel fetch.
        if (job?.isActive == true) return

        loadJob = viewModelScope.launch {
            val result: Result<Pair<CategoryCategories, List<MenuCampaign>>> = try {
                // Both requests run concurrently. Each catches its own non-cancellation errors and
                // returns null, so one failing does not cancel the other.
                val categoryListDeferred = async { getCategoryList() }
                val menuCampaignsDeferred = async { getMenuCampaigns() }
                val categoryList = categoryListDeferred.await()
                val menuCampaigns = menuCampaignsDeferred.await()
                // Only a double failure is an error. A single null is replaced by an empty value
                // below, so the screen still reaches Success.
                if (categoryList == null && menuCampaigns == null) {
                    error("Failed to retrieve data for BrowseCategories")
                }
                Result.success(
                    (categoryList ?: CategoryCategories(null, null, emptyList())) to (menuCampaigns ?: emptyList()),
                )
            } catch (throwable: Throwable) {
                // Without this rethrow, cancelling loadJob would publish an Error state after the
                // screen has gone.
                if (throwable is CancellationException) {
                    throw throwable
                }
                Result.failure(throwable)
            }

            result.onSuccess { (categoryList, menuCampaigns) ->
                _state.value = _state.value.copy(
                    state = BrowseCategoriesState.Success,
                    allCategory = category?.copy(name = null),
                    isTitleReduced = !isFeatureEnabled(FeatureFlag.SMP_HEADER_REDUCTION_TITLE),
                    sections = categoryList.categories,
                    campaigns = menuCampaigns,
                )
            }
            result.onFailure { throwable ->
                Timber.d(throwable)
                _state.value = _state.value.copy(state = BrowseCategoriesState.Error)
            }
        }
    }

    class ReportPageViewEventProvider(private val viewModel: BrowseCategoriesViewModel) :
        PageViewEventProvider {
        override fun providePageViewEvent() = PageViewEvent(
            pageId = PageId.SHOP_TAG_LIST,
            source = if (viewModel.args.categoryTilesClicked) PageViewEvent.Source.CATEGORY_TILES else null,
            oldTagUuid = viewModel.currentPageViewId.value,
            sourceEventUuid = viewModel.args.sourceEventId,
            canDiscard = true,
        )
    }
}
