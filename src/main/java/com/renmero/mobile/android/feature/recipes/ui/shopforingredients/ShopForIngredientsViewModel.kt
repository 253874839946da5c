/*
 * Loads the shop-for-ingredients search results for one recipe and exposes them as a Loading,
 * Success or Error state in stateLiveData. It also turns user actions on the product list into
 * one-shot navigation events on eventLiveData, or into basket adds. The init block starts all the
 * work: it tracks the page view id for this page, checks quick-add eligibility when the feature
 * flag is on, and fetches the results. Only after a successful fetch does it start following
 * basket quantity changes and subscribe to dynamic product updates. Each later change rebuilds the
 * Success state by passing the current results through updateIngredientProducts with a per-product
 * transform, so changes that arrive while the state is not Success are dropped.
 */
package com.renmero.mobile.android.feature.recipes.ui.shopforingredients

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.favorites.FavoriteUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.promotionTypeOf
import com.renmero.mobile.android.core.common.domain.model.regulars.RegularUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListUpdateEvent
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.feature.basket.domain.usecase.ObserveBasketQuantityUseCaseImpl
import com.renmero.mobile.android.feature.product.ui.ProductImpressionReporterDelegate
import com.renmero.mobile.android.feature.recipes.analytics.event.IngredientsNoResultsEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeAssistantButtonClickedEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeAssistantFlowOutClosedEvent
import com.renmero.mobile.android.feature.recipes.domain.model.IngredientSearchResults
import com.renmero.mobile.android.feature.recipes.domain.model.updateIngredientProducts
import com.renmero.mobile.android.feature.recipes.domain.usecase.GetShopForIngredientsUseCase
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.IRecipeAssistantButtonViewModelDelegate
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantButtonViewModelDelegate
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantCallbacks
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateCallbacks
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateObserver
import com.renmero.mobile.android.lib.product.ui.ProductImpressionReporter
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserver
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserverDelegate
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.product.ui.model.applyFavoriteUpdates
import com.renmero.mobile.android.lib.product.ui.model.applyListUpdates
import com.renmero.mobile.android.lib.product.ui.model.applyRegularUpdates
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickAddAnalyticsData
import com.renmero.mobile.android.lib.quickadd.domain.usecase.IsEligibleForQuickAddUseCase
import com.renmero.mobile.android.lib.quickadd.ui.model.QuickAddProductItem
import com.renmero.mobile.android.lib.quickadd.ui.model.toQuickAddProductItem
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.events.SelectItemPromotionClickEvent
import com.renmero.mobile.android.service.analytics.mapper.AnalyticsProductHighlightDataMapper
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.AddedByFunction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Built through the assisted Factory, with the recipe reference as the only runtime argument. UI
 * configs, impression reporting and the recipe assistant button behaviour come from the injected
 * delegates, while the product and dynamic update callbacks are implemented here. The
 * isFeatureEnabled parameter is not stored and is only used inside init.
 */
class ShopForIngredientsViewModel @AssistedInject internal constructor(
    @Assisted private val recipeIdReference: RecipeIdReference,
    private val getShopForIngredients: GetShopForIngredientsUseCase,
    private val basketManager: BasketManager,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val analyticsManager: AnalyticsManager,
    private val dynamicProductUpdateObserver: DynamicProductUpdateObserver,
    private val observeBasketQuantity: ObserveBasketQuantityUseCaseImpl,
    private val preferences: PreferenceStore,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val isEligibleForQuickAdd: IsEligibleForQuickAddUseCase,
    private val analyticsProductHighlightDataMapper: AnalyticsProductHighlightDataMapper,
    private val productImpressionReporterDelegate: ProductImpressionReporterDelegate,
    private val productUIConfigObserverDelegate: ProductUIConfigsObserverDelegate,
    recipeAssistantButtonViewModelDelegate: RecipeAssistantButtonViewModelDelegate,
) : AutoClearViewModel(),
    DynamicProductUpdateCallbacks,
    ShopForIngredientsProductCallbacks,
    ProductUIConfigsObserver by productUIConfigObserverDelegate,
    ProductImpressionReporter by productImpressionReporterDelegate,
    RecipeAssistantCallbacks,
    IRecipeAssistantButtonViewModelDelegate by recipeAssistantButtonViewModelDelegate {
    lateinit var isFeatureEnabledUseCase: IsFeatureEnabledUseCase
    /**
     * Starts as Loading, so an observer that attaches before the fetch finishes still receives a
     * state.
     */
    val stateLiveData: MutableLiveData<State> = MutableLiveData(State.Loading)
    /**
     * Has no initial value; each emitter wraps its event in Event before assigning it.
     */
    val eventLiveData: MutableLiveData<Event<ShopForIngredientsEvent>> = MutableLiveData()
    /**
     * Written by the eligibility coroutine launched in init. The fetch copies whatever value this
     * holds at the moment it succeeds into the results. It stays false when the flag is off or the
     * eligibility check throws.
     */
    var isQuickAddEnabled = false
        private set
    /**
     * Stays null until a page view event for this page arrives, then holds the latest uuid. Every
     * analytics event below that needs a page view id is skipped while this is null.
     */
    private val pageViewIdState = MutableStateFlow<UUID?>(null)
    val pageViewIdFlow: StateFlow<UUID?> = pageViewIdState.asStateFlow()

    init {
        // Runs for the lifetime of viewModelScope, so a repeated page view for this page replaces
        // the stored id.
        pageViewEventReporterHelper.pageViewEvents()
            .filter { it.pageId == PageId.RECIPE_SHOP_FOR_INGREDIENTS }
            .onEach {
                pageViewIdState.value = it.uuid
            }
            .launchIn(viewModelScope)

        // The flag check runs synchronously, and only a positive result starts the eligibility
        // coroutine.
        if (isFeatureEnabled(FeatureFlag.QUICK_ADD)) {
            viewModelScope.launch {
                isQuickAddEnabled = try {
                    isEligibleForQuickAdd()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Timber.e(e, "isQuickAddEnabled(): failed")
                    false
                }
            }
        }

        // Posts Loading again before the fetch coroutine starts.
        stateLiveData.postValue(State.Loading)
        viewModelScope.launch {
            // Returns a result handled with onSuccess and onFailure. Only one of the two branches
            // runs.
            getShopForIngredients(recipeIdReference)
                .onSuccess { searchResults ->
                    val result = searchResults.updateIngredientProducts(basketManager::updateBasketInfoForItems)
                        .copy(
                            isQuickAddEnabled = isQuickAddEnabled,
                            productUIConfigs = productUIConfigObserverDelegate.getProductUIConfigs(),
                        )
                    // The posted results already carry basket info merged by basketManager, the
                    // quick-add flag and the UI configs current at this point.
                    stateLiveData.postValue(State.Success(result))
                    // The page view id is read once, here. If it is still null, the no-results
                    // events are skipped for this load and are not sent later.
                    pageViewIdState.value?.let { pageViewId ->
                        searchResults.ingredientSearch.forEach {
                            // Each ingredient with an empty product list sends its own event. For
                            // example, five ingredients with two empty lists send two
                            // IngredientsNoResultsEvent instances.
                            if (it.products.isEmpty()) {
                                val event = IngredientsNoResultsEvent(
                                    pageViewId = pageViewId,
                                    recipeId = recipeIdReference.value,
                                    recipeName = searchResults.title,
                                    searchTerm = it.ingredient.searchTerm,
                                    ingredientName = it.ingredient.displayString,
                                )
                                analyticsManager.sendEvent(event)
                            }
                        }
                    }
                    // Started only after a successful fetch. Each basket quantity emission
                    // re-merges basket info into whatever Success state is current. Because the
                    // Success above was posted rather than set, an emission handled before that
                    // post is dispatched sees the earlier value and changes nothing.
                    viewModelScope.launch {
                        observeBasketQuantity().collect {
                            stateLiveData.value?.let { state ->
                                if (state is State.Success) {
                                    stateLiveData.value = State.Success(state.ingredientSearchResults.updateIngredientProducts(
                                        basketManager::updateBasketInfoForItems))
                                }
                            }
                        }
                    }
                    // Registers this view model for favorite, regular and list updates, which then
                    // arrive through the three callbacks below.
                    dynamicProductUpdateObserver.subscribe(viewModelScope, this@ShopForIngredientsViewModel)
                }
                .onFailure {
                    // Any failure becomes Error. Nothing in this class retries the fetch.
                    stateLiveData.postValue(State.Error)
                }
        }

        bindScope(viewModelScope)
    }

    /**
     * Uses the page view id held by pageViewEventReporterHelper, not pageViewIdFlow, and always
     * reports the FOP action type for this page.
     */
    fun addProductToBasket(
        product: ProductItem,
        position: Int,
        addedBy: AddedByFunction?,
        productListName: String?,
        analyticsData: AnalyticsProductListData,
    ) {
        basketManager.addToBasket(
            pageId = PageId.RECIPE_SHOP_FOR_INGREDIENTS,
            pageViewId = pageViewEventReporterHelper.getPageViewId(),
            product = product,
            featured = product.isFeatured,
            position = position,
            addedBy = addedBy,
            productListName = productListName,
            analyticsProductListData = analyticsData,
            actionType = AddRemoveProductActionType.FOP,
        )
    }

    override fun onProductTapped(product: ProductItem, index: Int, productId: ProductId) {
        // There is nothing for this view model to react on when products is tapped
    }

    /**
     * Applies the favorite change to every product in the current results. It is ignored while the
     * state is Loading or Error.
     */
    override fun onFavoriteUpdate(favoriteUpdateEvent: FavoriteUpdateEvent) {
        stateLiveData.value?.let { state ->
            if (state is State.Success) {
                stateLiveData.value = State.Success(state.ingredientSearchResults.updateIngredientProducts(
                    { it.applyFavoriteUpdates(favoriteUpdateEvent) }
                ))
            }
        }
    }

    /**
     * Same pattern as onFavoriteUpdate, but it applies regular-item changes.
     */
    override fun onRegularUpdate(regularUpdateEvent: RegularUpdateEvent) {
        stateLiveData.value?.let { state ->
            if (state is State.Success) {
                stateLiveData.value = State.Success(state.ingredientSearchResults.updateIngredientProducts(
                    { it.applyRegularUpdates(regularUpdateEvent) }
                ))
            }
        }
    }

    /**
     * Same pattern again, but for shopping list membership changes.
     */
    override fun onListUpdate(listUpdateEvent: ListUpdateEvent) {
        stateLiveData.value?.let { state ->
            if (state is State.Success) {
                stateLiveData.value = State.Success(state.ingredientSearchResults.updateIngredientProducts(
                    { it.applyListUpdates(listUpdateEvent) }
                ))
            }
        }
    }

    /**
     * A null impression is ignored. Otherwise the delegate records it with the given FOP flag.
     */
    override fun onProductInfoSelected(impression: ProductInfo?, fopEnabled: Boolean) {
        impression?.let { productImpressionReporterDelegate.onProductImpression(it, fopEnabled) }
    }

    override fun onQuantityChanged(product: ProductItem, quantity: Int) {
        // There is nothing for this view model to react on when the quantity of a product changes
    }

    /**
     * The quantity is looked up by retailer product id at click time, so it reflects the basket at
     * that moment.
     */
    override fun onProductPositionClicked(
        index: Int,
        product: ProductItem,
        analyticsData: AnalyticsProductListData,
    ) {
        // The contribution is the product's quantity in the basket.
        eventLiveData.value = Event(
            ShopForIngredientsEvent.ProductClickedEvent(
                product = product,
                contribution = basketManager.getProductQuantity(product.retailerProductId.value),
                analyticsData = analyticsData,
                index = index
            )
        )
    }

    override fun onPromotionClicked(
        productItem: ProductItem,
        promotionReference: PromotionReference?,
        position: Int,
        productListName: String,
        retailerPromotionReference: RetailerPromotionReference?,
    ) {
        // The promotion click analytics event is sent only when both a page view id and a retailer
        // promotion reference are present. cardImpressionId holds whatever sendEvent returns, or
        // null when either value is missing, and it travels on as sourceEventId.
        val cardImpressionId = pageViewIdFlow.value?.let { impressionId -> retailerPromotionReference?.let {
            analyticsManager.sendEvent(SelectItemPromotionClickEvent(
                pageViewId = impressionId,
                retailerProductId = productItem.retailerProductId,
                productName = productItem.description,
                productId = productItem.productId,
                index = position.toString(),
                promotionReference = promotionReference?.value.orEmpty(),
                retailerPromotionReference = it,
                promotionName = productItem.leadPromotion?.description ?: "",
                list = productListName,
            ))
        } }
        // With a null promotionReference, the elvis return leaves the method before any event is
        // posted. Any analytics event above has already been sent by then, so a click with only a
        // retailer reference is reported but not navigated.
        eventLiveData.value = Event(
            ShopForIngredientsEvent.PromotionClickedEvent(
                promotionReference = promotionReference ?: return,
                promotionType = productItem.promotionTypeOf(),
                sourceEventId = cardImpressionId,
            )
        )
    }

    override fun onProductViewed(product: ProductItem, position: Int) {
        // There is nothing for this view model to react on when products comes to view
    }

    override fun onProductCardClicked(product: ProductItem, index: Int, productId: ProductId) {
        // There is nothing for this view model to react on when products is tapped
    }

    /**
     * Adds with position -1 and no addedBy function.
     */
    override fun onAddToBasketClicked(product: ProductItem, productListName: String, analyticsData: AnalyticsProductListData) {
        addProductToBasket(product, -1, null, productListName, analyticsData)
    }

    override fun onProductDetailsClicked(product: ProductItem, productListName: String, analyticsData: AnalyticsProductListData) {
        // Logged-in users get an immediate basket add at position 1. Logged-out users are sent to
        // login instead, and nothing is added.
        if (preferences.isLoggedIn()) {
            addProductToBasket(product,1, null, productListName, analyticsData)
        } else {
            eventLiveData.value = Event(ShopForIngredientsEvent.StartLoginEvent)
        }
    }

    override fun onAlternativesRequested() {
        // There is nothing for this view model to react on when alternatives are requested for a product
    }

    override fun onRemoveClicked() {
        // There is nothing for this view model to react on when remove button is clicked for a product
    }

    override fun onSubstituteSelected(
        index: Int,
        product: ProductItem,
        productListName: String,
        analyticsData: AnalyticsProductListData,
    ) {
        // Always records INPUT_QUANTITY and an empty list name, whatever productListName is passed
        // in. The position is the substitute's index.
        basketManager.addToBasket(
            pageId = PageId.RECIPE_SHOP_FOR_INGREDIENTS,
            pageViewId = pageViewEventReporterHelper.getPageViewId(),
            product = product,
            featured = product.isFeatured,
            position = index,
            addedBy = AddedByFunction.INPUT_QUANTITY,
            productListName = "",
            analyticsProductListData = analyticsData,
            actionType = AddRemoveProductActionType.FOP,
        )
    }

    /**
     * The toast text is not used; the event carries no payload.
     */
    override fun onLinkClicked(timeRestrictedToastText: String) {
        eventLiveData.value = Event(ShopForIngredientsEvent.TimeRestrictedEvent)
    }

    override fun onPageChanged(index: Int) {
        // There is nothing for view model to react on when user scrolls products
    }

    /**
     * This overload opens the product bottom sheet, unlike the position-based onProductViewed
     * overload, which does nothing.
     */
    override fun onProductViewed(product: ProductItem, analyticsData: AnalyticsProductListData) {
        eventLiveData.value = Event(ShopForIngredientsEvent.ShowProductBottomSheetEvent(product, analyticsData))
    }

    override fun onDismissed() {
        // A dismissal is reported to the screen as the maximum quantity having been reached.
        eventLiveData.value = Event(ShopForIngredientsEvent.MaxQuantityReachedEvent)
    }

    /**
     * The click analytics event needs a known page view id, but the assistant is shown either way.
     */
    override fun onButtonClicked() {
        pageViewIdFlow.value?.let { pageViewId ->
            analyticsManager.sendEvent(RecipeAssistantButtonClickedEvent(pageViewId))
        }
        eventLiveData.value = Event(ShopForIngredientsEvent.ShowRecipeAssistant)
    }

    override fun onCloseClicked() {
        // After reporting the close, suggestions are fetched again in viewModelScope through the
        // delegated fetchSuggestions.
        pageViewIdFlow.value?.let { analyticsManager.sendEvent(RecipeAssistantFlowOutClosedEvent(it)) }
        viewModelScope.launch {
            fetchSuggestions()
        }
    }

    /**
     * Builds the quick-add navigation payload from the product. The analytics data carries this
     * page id, the given list data and highlight data computed from the same product.
     */
    override fun quickAdd(productItem: ProductItem, analyticsProductListData: AnalyticsProductListData) {
        eventLiveData.value = Event(
            ShopForIngredientsEvent.NavigateToQuickAddEvent(
                product = productItem.toQuickAddProductItem(),
                data = QuickAddAnalyticsData(
                    id = PageId.RECIPE_SHOP_FOR_INGREDIENTS,
                    analyticsProductListData = analyticsProductListData,
                    analyticsProductHighlightData = AnalyticsProductHighlightDataMapper.toHighlightData(productItem)
                )
            )
        )
    }

    /**
     * Dagger assisted factory. Callers supply only the recipe reference, and every other
     * constructor dependency is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(recipeIdReference: RecipeIdReference): ShopForIngredientsViewModel
    }

    /**
     * Loading is the initial state. Success is replaced with a new instance on every product or
     * basket change. Error is terminal here, since nothing moves the state out of it.
     */
    sealed class State {
        data object Loading : State()
        data class Success(val ingredientSearchResults: IngredientSearchResults) : State()
        data object Error : State()
    }

    /**
     * One-shot navigation and feedback events for the screen, each delivered wrapped in Event
     * through eventLiveData.
     */
    sealed class ShopForIngredientsEvent {
        data object StartLoginEvent : ShopForIngredientsEvent()
        data class NavigateToQuickAddEvent(
            val product: QuickAddProductItem,
            val data: QuickAddAnalyticsData,
        ) : ShopForIngredientsEvent()
        /**
         * contribution is the product's basket quantity as a Double, read when the product
         * position is clicked.
         */
        data class ProductClickedEvent(
            val product: ProductItem,
            val contribution: Double,
            val analyticsData: AnalyticsProductListData,
            val index: Int,
        ) : ShopForIngredientsEvent()
        /**
         * sourceEventId is null when no promotion click analytics event was sent.
         */
        data class PromotionClickedEvent(
            val promotionReference: PromotionReference,
            val promotionType: PromotionType,
            val sourceEventId: UUID?,
        ) : ShopForIngredientsEvent()

        data class ShowProductBottomSheetEvent(
            val product: ProductItem,
            val analyticsData: AnalyticsProductListData,
        ) : ShopForIngredientsEvent()

        /**
         * Emitted from onDismissed.
         */
        data object MaxQuantityReachedEvent : ShopForIngredientsEvent()

        /**
         * Emitted from onLinkClicked, without the toast text.
         */
        data object TimeRestrictedEvent : ShopForIngredientsEvent()

        /**
         * Emitted on every recipe assistant button click, whether or not analytics were sent.
         */
        data object ShowRecipeAssistant : ShopForIngredientsEvent()
    }
}
