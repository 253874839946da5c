/*
 * Runs the promotion details screen: it loads one promotion, merges basket state into its items
 * and publishes everything through a single PromotionViewState LiveData plus one-off
 * PromotionEvents. The init blocks start the first load, a quick-add eligibility check, a
 * basket-quantity collector that reports completed combinations, dynamic product and UI-config
 * subscriptions, and a one-time banner fetch. Each of these writes a copy of the same viewState
 * value. User actions either reload through refresh, patch the current state, or go to the basket
 * manager. Notifications, impression reporting and notification observing are handed to injected
 * delegates through interface delegation.
 */
package com.renmero.mobile.android.feature.promotion.ui

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.deeplinking.LaunchDeepLink
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.PromotedCampaign
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.favorites.FavoriteUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.regulars.RegularUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListUpdateEvent
import com.renmero.mobile.android.core.common.domain.SortOption
import com.renmero.mobile.android.core.common.domain.model.orderchanges.UnavailableItem
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationObservable
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.advertisement.analytics.BannerAnalyticsReporterImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.ObserveBasketQuantityUseCaseImpl
import com.renmero.mobile.android.feature.product.ui.ProductImpressionReporterDelegate
import com.renmero.mobile.android.feature.product.ui.ProductNotificationsDelegate
import com.renmero.mobile.android.feature.promotion.domain.usecase.AddPromotionToBasketUseCase
import com.renmero.mobile.android.feature.promotion.domain.usecase.GetPromotionUseCase
import com.renmero.mobile.android.lib.advertisement.analytics.BannerAnalyticsReporter
import com.renmero.mobile.android.lib.advertisement.domain.model.AdvertisingBanners
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerType
import com.renmero.mobile.android.lib.advertisement.domain.model.ProductsAdBanner
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.advertisement.domain.usecase.GetAdvertisingBannersUseCase
import com.renmero.mobile.android.lib.advertisement.ui.mapper.HorizontalBannerStateMapper
import com.renmero.mobile.android.lib.advertisement.util.getAboveGridHorizontalProductsAdBanners
import com.renmero.mobile.android.lib.basket.domain.usecase.ObserveBasketQuantityUseCase
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateCallbacks
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateObserver
import com.renmero.mobile.android.lib.product.ui.AlternativesViewModelDelegate
import com.renmero.mobile.android.lib.product.ui.IAlternativesViewModelDelegate
import com.renmero.mobile.android.lib.product.ui.ProductImpressionReporter
import com.renmero.mobile.android.lib.product.ui.ProductNotifications
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserver
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserverDelegate
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import com.renmero.mobile.android.lib.product.ui.model.toProductId
import com.renmero.mobile.android.lib.product.ui.model.applyFavoriteUpdates
import com.renmero.mobile.android.lib.product.ui.model.applyListUpdates
import com.renmero.mobile.android.lib.product.ui.model.applyRegularUpdates
import com.renmero.mobile.android.lib.promotion.domain.PromotionPageType
import com.renmero.mobile.android.lib.quickadd.domain.analytics.QuickAddPageViewReporter
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickAddAnalyticsData
import com.renmero.mobile.android.lib.quickadd.domain.usecase.IsEligibleForQuickAddUseCase
import com.renmero.mobile.android.lib.quickadd.ui.model.QuickAddProductItem
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.PageAttributesEvent
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.events.ViewPromotionDetailsEvent
import com.renmero.mobile.android.service.analytics.mapper.AnalyticsProductHighlightDataMapper
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.AddedByFunction
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject

/**
 * [AutoClearViewModel] that stores the promotion page state.
 */
@HiltViewModel
class PromotionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    promotionFragmentArgsResolver: PromotionFragmentArgsResolver, // To inject arguments form savedStateHandle to access in the ViewModel
    private val getPromotion: GetPromotionUseCase,
    private val addPromotionToBasket: AddPromotionToBasketUseCase,
    val basketManager: BasketManager,
    val preferenceStore: PreferenceStore,
    val analyticsManager: AnalyticsManager,
    private val analyticsMapper: PromotionAnalyticsMapper,
    alternativesViewModelDelegate: AlternativesViewModelDelegate,
    observeBasketQuantity: ObserveBasketQuantityUseCaseImpl,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val isEligibleForQuickAdd: IsEligibleForQuickAddUseCase,
    private val uriParser: UriParser,
    private val getNewAdvertBanners: GetAdvertisingBannersUseCase,
    private val quickAddPageViewReporter: QuickAddPageViewReporter,
    private val analyticsProductHighlightDataMapper: AnalyticsProductHighlightDataMapper,
    val launchDeepLink: LaunchDeepLink,
    bannerAnalyticsReporter: BannerAnalyticsReporterImpl,
    private val horizontalBannerStateMapper: HorizontalBannerStateMapper,
    productImpressionReporterDelegate: ProductImpressionReporterDelegate,
    productNotifications: ProductNotificationsDelegate,
    productUIConfigObserverDelegate: ProductUIConfigsObserverDelegate,
    dynamicProductUpdateObserver: DynamicProductUpdateObserver,
    notificationController: NotificationController,
) : AutoClearViewModel(),
    ProductNotifications by productNotifications,
    NotificationObservable by notificationController,
    ProductImpressionReporter by productImpressionReporterDelegate,
    DynamicProductUpdateCallbacks,
    ProductUIConfigsObserver {
    // The concrete implementations are injected and then kept under their interface types, so the
    // rest of the class calls only interface members.
    private val alternativesViewModelDelegate: IAlternativesViewModelDelegate = alternativesViewModelDelegate
    private val observeBasketQuantity: ObserveBasketQuantityUseCase = observeBasketQuantity
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled
    val bannerAnalyticsReporter: BannerAnalyticsReporter = bannerAnalyticsReporter

    // Set once, in the following init block, from the resolved arguments. It is reused by every
    // refresh and sent as promoPageId in combination analytics.
    private val promotionReference: PromotionReference
    // Page id used for basket adds: COUPON_DETAILS when the arguments say coupon, and OFFERS for
    // every other promotion type.
    val pageId: PageId

    // Kotlin runs initializers and init blocks in declaration order, so this block must stay above
    // the later init that calls refresh with promotionReference.
    init {
        val args = promotionFragmentArgsResolver.resolve(savedStateHandle)
        promotionReference = args.promotionId
        pageId = if (args.promotionType == PromotionType.COUPON) PageId.COUPON_DETAILS else PageId.OFFERS
    }

    // Nothing in this class sets it; it is only read by the basket collector. Combination
    // completion events are sent only while it is true.
    var isPageVisible = false
    // The JvmName gives Java callers setCurrentPageViewId as the setter. While this is null, the
    // page-scoped events (page attributes, add-all click, combo completion) are skipped.
    @set:JvmName("setCurrentPageViewId")
    var pageViewId: UUID? = null

    var pendingJob: Job? = null

    // Holds the latest promotion load so refresh can cancel one still running. Otherwise an older
    // response could arrive after a newer one and overwrite its state.
    private var refreshJob: Job? = null
    // The single UI state. Every writer copies the current value, so if the value were null each
    // update would be skipped. It starts empty, with product UI configs read once at construction.
    val viewState: MutableLiveData<PromotionViewState> = MutableLiveData(
        PromotionViewState(
            isLoaderOpaque = false,
            isLoading = false,
            error = null,
            promotion = null,
            sortOptionId = null,
            productIds = emptyList(),
            alternativesViewState = AlternativesViewState(),
            isQuickAddEnabled = false,
            productUIConfigs = productUIConfigObserverDelegate.getProductUIConfigs(),
            horizontalBannerUIState = null,
            advertisingBanners = null,
        ),
    )
    // LiveData holds only its latest value, so two events set before the screen observes leave
    // only the second one to be seen.
    val events: MutableLiveData<Event<PromotionEvent>> = MutableLiveData()
    // Alternatives events are exposed straight from the delegate; this class never posts to them.
    val alternativesEvents = alternativesViewModelDelegate.alternativesEvents
    // Created here rather than injected. The basket collector uses it twice per update to compare
    // progress before and after.
    private val progressMapper = PromotionProgressMapper()

    init {
        // The first load uses an opaque loader; later refreshes default to a non-opaque one.
        refresh(this.promotionReference, isLoaderOpaque = true)

        // isQuickAddEnabled stays false in the state until this coroutine finishes its check.
        viewModelScope.launch {
            val isQuickAddEnabled = isQuickAddEnabled()
            this@PromotionViewModel.viewState.value =
                this@PromotionViewModel.viewState.value?.copy(isQuickAddEnabled = isQuickAddEnabled)
        }

        // The emitted basket value is ignored. Each emission only triggers a state refresh from
        // basketManager and a progress comparison.
        viewModelScope.launch {
            this@PromotionViewModel.observeBasketQuantity().collect { _ ->
                val previousPromotion = this@PromotionViewModel.viewState.value?.promotion
                // Completed count before this update is the integer quotient of calculateProgress
                // over the total required quantity of all groups. For example, progress 7 with 3
                // required gives 2. With no promotion loaded it is 0.
                val prevNumOfProductsAdded = if (previousPromotion != null) {
                    this@PromotionViewModel.progressMapper.calculateProgress(previousPromotion.itemGroups) /
                        previousPromotion.itemGroups.sumOf { it.requiredQuantity }
                } else {
                    0
                }

                // Order matters here. The previous count is read before updateBasket refreshes the
                // state from basketManager, and the new count after it, so their difference is
                // what this basket change added.
                this@PromotionViewModel.viewState.value =
                    this@PromotionViewModel.viewState.value?.updateBasket(this@PromotionViewModel.basketManager)

                val promotion = this@PromotionViewModel.viewState.value?.promotion
                // Only combination promotions are counted; other page types only get the basket
                // refresh above.
                if (promotion != null && promotion.pageType == PromotionPageType.Combination) {
                    val promotionItemGroups = promotion.itemGroups
                    val totalRequiredProducts = promotionItemGroups.sumOf { it.requiredQuantity }
                    val numberOfProductsAdded =
                        this@PromotionViewModel.progressMapper.calculateProgress(promotionItemGroups) /
                            totalRequiredProducts
                    // Nothing is sent while the page is hidden or when the count did not rise, for
                    // instance after items are removed. Example: previous 1, new 3 gives listSize
                    // 2, so two events.
                    if (this@PromotionViewModel.isPageVisible && numberOfProductsAdded > prevNumOfProductsAdded) {
                        val requestPageViewId = this@PromotionViewModel.pageViewId
                        // Without a page view id no completion events are sent. The count is
                        // recomputed from state on the next emission, so nothing is stored.
                        if (requestPageViewId != null) {
                            val listSize = numberOfProductsAdded - prevNumOfProductsAdded

                            // One event for each combination completed since the previous basket update.
                            repeat(listSize) {
                                this@PromotionViewModel.analyticsManager.sendEvent(
                                    PageEvent(
                                        requestPageViewId,
                                        PageEvent.Type(
                                            "COMBO_PROMO_COMPLETED",
                                            "User completed the promotion by adding all the requred products from all the required  groups to the basket.",
                                        ),
                                        listOf(
                                            PageEvent.PageAttribute(
                                                "promoPageId",
                                                this@PromotionViewModel.promotionReference.value,
                                            ),
                                        ),
                                    ),
                                )
                            }
                        }
                    }
                }
            }
        }

        // Subscribes this object as the DynamicProductUpdateCallbacks. The onListUpdate,
        // onFavoriteUpdate and onRegularUpdate overrides below then patch the promotion items and
        // alternatives.
        dynamicProductUpdateObserver.subscribe(viewModelScope, this)
        // Every UI config change replaces productUIConfigs in the state for as long as
        // viewModelScope lives.
        productUIConfigObserverDelegate.subscribeToProductUIConfigsChanges(viewModelScope) { productUIConfigs ->
            this@PromotionViewModel.viewState.value =
                this@PromotionViewModel.viewState.value?.copy(productUIConfigs = productUIConfigs)
        }

        // Banners are fetched once per ViewModel, separately from refresh, which never reruns this
        // fetch.
        viewModelScope.launch {
            val result = getNewAdvertBanners.fetchBanners(BannerType.PromotionDetails)

            if (result is Result.Success) {
                val banners = result.data

                // The mapper gets the current horizontal state together with only the above-grid
                // horizontal product banners and the randomize flag. The full AdvertisingBanners
                // result is stored as well.
                this@PromotionViewModel.viewState.value = this@PromotionViewModel.viewState.value?.copy(
                    horizontalBannerUIState = horizontalBannerStateMapper.updateState(
                        state = this@PromotionViewModel.viewState.value?.horizontalBannerUIState,
                        banners = banners.banners.getAboveGridHorizontalProductsAdBanners(),
                        shouldRandomStartPoint = banners.randomizeInitialHorizontalAdvert,
                        bannerLocation = BannerLocation.PROMOTIONS,
                    ),
                    advertisingBanners = banners,
                )
            }

            // A failed banner fetch is only logged; the state keeps whatever banner values it had.
            if (result is Result.Failure) {
                Timber.d(result.error)
            }
        }

        // Starts the delegated notification observing, bound to viewModelScope, with this object
        // as the second argument.
        observeNotifications(viewModelScope, this)
    }

    // Returns true only when the QUICK_ADD flag is on and the eligibility check returns true. When
    // the flag is off, the eligibility check is never called.
    private suspend fun isQuickAddEnabled(): Boolean = if (isFeatureEnabled(FeatureFlag.QUICK_ADD)) {
        try {
            isEligibleForQuickAdd()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.w(e, "getIsEligibleForQuickAdd(): failed")
            false
        }
    } else {
        false
    }

    fun addAllToTrolley() {
        viewModelScope.launch {
            // A logged-out user only gets ShowLoginScreen. No analytics event and no basket call
            // are made.
            if (!this@PromotionViewModel.preferenceStore.isLoggedIn()) {
                this@PromotionViewModel.events.value = Event(PromotionEvent.ShowLoginScreen)
                return@launch
            }
            val uuid = this@PromotionViewModel.pageViewId

            // The click event needs a page view id, but the basket call below still runs when
            // pageViewId is null and passes that null on.
            if (uuid != null) {
                this@PromotionViewModel.analyticsManager.sendEvent(
                    PageEvent(
                        uuid,
                        PageEvent.Type(
                            "ADD_ALL_TO_TROLLEY_BUTTON_CLICKED",
                            "User clicked add all to trolley button",
                        ),
                        emptyList(),
                    ),
                )
            }

            val addPromotionResult = this@PromotionViewModel.addPromotionToBasket(
                this@PromotionViewModel.pageViewId,
                this@PromotionViewModel.promotionReference,
            )

            // An empty list of unavailable items shows nothing. A non-empty list raises
            // ShowMissingItemsEvent with exactly those items.
            addPromotionResult.onSuccess { unavailableItems ->
                if (unavailableItems.isNotEmpty()) {
                    this@PromotionViewModel.events.value = Event(PromotionEvent.ShowMissingItemsEvent(unavailableItems))
                }
            }

            // A failed add is only logged; no event or state change follows.
            addPromotionResult.onFailure {
                Timber.d(it)
            }
        }
    }

    // source is passed unchanged to getPromotion; sort selection uses it to send the chosen
    // sortOptionId.
    fun refresh(promotionId: PromotionReference, source: String? = null, isLoaderOpaque: Boolean = false) {
        // Cancelling the running load keeps only the latest request able to write its result.
        if (this.refreshJob?.isActive == true) {
            this.refreshJob?.cancel()
        }
        // The loading state clears error but keeps the old promotion and productIds under the
        // loader. advertisingBanners is reset to an empty set, while horizontalBannerUIState is
        // left as it is.
        this.viewState.value = this.viewState.value?.copy(
            isLoaderOpaque = isLoaderOpaque,
            isLoading = true,
            error = null,
            advertisingBanners = AdvertisingBanners(
                randomizeInitialHorizontalAdvert = false,
                banners = emptyList(),
            ),
        )
        // Every refresh, including the first load and each sort change, asks the screen to report
        // a page view.
        this.events.value = Event(PromotionEvent.ReportPageViewEvent)
        this.refreshJob = viewModelScope.launch {
            val result = getPromotion(promotionId, source)

            result.onSuccess { promotion ->
                val pageViewId = this@PromotionViewModel.pageViewId

                // Page attributes need a page view id. PROMO_PAGE_SORT takes the first selected
                // option's id; when none is selected, the string "null" is sent.
                if (pageViewId != null) {
                    this@PromotionViewModel.analyticsManager.sendEvent(
                        PageAttributesEvent(
                            listOf(
                                PageAttributesEvent.Attribute(
                                    PageAttributesEvent.Attribute.Type.PROMO_PAGE_ID,
                                    listOf(promotion.id.value),
                                ),
                                PageAttributesEvent.Attribute(
                                    PageAttributesEvent.Attribute.Type.PROMO_AVAILABLE,
                                    listOf(promotion.isAvailable.toString()),
                                ),
                                PageAttributesEvent.Attribute(
                                    PageAttributesEvent.Attribute.Type.PROMO_TYPE,
                                    listOf(promotion.pageType.analyticsValue),
                                ),
                                PageAttributesEvent.Attribute(
                                    PageAttributesEvent.Attribute.Type.PROMO_PAGE_TEXT,
                                    listOf(promotion.text),
                                ),
                                PageAttributesEvent.Attribute(
                                    PageAttributesEvent.Attribute.Type.PROMO_PAGE_SORT,
                                    listOf(
                                        promotion.sortOptions.firstOrNull { it.isSelected }?.sortOptionId.toString(),
                                    ),
                                ),
                                PageAttributesEvent.Attribute(
                                    PageAttributesEvent.Attribute.Type.PROMO_PRESENTATION_MODE,
                                    listOf(promotion.presentationMode.name),
                                ),
                            ),
                            pageViewId,
                        ),
                    )
                }
                // This event is sent on every successful load, with or without a page view id.
                this@PromotionViewModel.analyticsManager.sendEvent(
                    ViewPromotionDetailsEvent(
                        promotion.id.value,
                        promotion.text,
                        promotion.type.name,
                    ),
                )
                // When logged in, each group's items get basket info from basketManager. When
                // logged out, the promotion is used exactly as returned.
                val updatedPromotion = if (this@PromotionViewModel.preferenceStore.isLoggedIn()) {
                    promotion.withItemGroups(
                        itemGroups = promotion.itemGroups.map { group ->
                            group.withItems(
                                items = this@PromotionViewModel.basketManager.updateBasketInfoForItems(
                                    group.items,
                                ),
                            )
                        },
                    )
                } else {
                    promotion
                }
                val sortOptionId =
                    updatedPromotion.sortOptions.firstOrNull { sortOption -> sortOption.isSelected }?.sortOptionId
                // Ids are built over all groups flattened in order, with the index continuing
                // across groups. For example, groups of 2 and 3 items give indices 0 to 4, all
                // tagged with the same sortOptionId.
                val productIds = updatedPromotion.itemGroups.flatMap { it.items }.mapIndexed { index, product ->
                    product.toProductId(index, sortOptionId)
                }

                // The alternatives state is pruned against the new product ids, and the delegate's
                // removeAlternative is passed as the callback for that pruning.
                this@PromotionViewModel.viewState.value = this@PromotionViewModel.viewState.value?.let { state ->
                    state.copy(
                        isLoaderOpaque = false,
                        isLoading = false,
                        error = null,
                        promotion = updatedPromotion,
                        sortOptionId = sortOptionId,
                        productIds = productIds,
                        alternativesViewState = state.alternativesViewState.removeIrrelevantAlternatives(
                            productIds,
                            this@PromotionViewModel.alternativesViewModelDelegate::removeAlternative,
                        ),
                        advertisingBanners = AdvertisingBanners(
                            randomizeInitialHorizontalAdvert = false,
                            banners = emptyList(),
                        ),
                    )
                }
            }
            // On failure the loader stops and error is set, while the previously loaded promotion
            // and productIds stay in the state.
            result.onFailure { error ->
                Timber.w(error, "Error loading promotion with Id: $promotionId")
                this@PromotionViewModel.viewState.value = this@PromotionViewModel.viewState.value?.copy(
                    isLoaderOpaque = false,
                    isLoading = false,
                    error = error,
                    advertisingBanners = AdvertisingBanners(
                        randomizeInitialHorizontalAdvert = false,
                        banners = emptyList(),
                    ),
                )
            }
        }
    }

    // Adds one product directly, tagged with this page's id and current page view id. The featured
    // flag comes from the product, the action type is FOP, and no list name is given.
    fun addProductToTrolley(
        position: Int,
        product: ProductItem,
        analyticsData: AnalyticsProductListData,
        addedByFunction: AddedByFunction?,
    ) {
        this@PromotionViewModel.basketManager.addToBasket(
            pageId = this@PromotionViewModel.pageId,
            pageViewId = this@PromotionViewModel.pageViewId,
            product = product,
            featured = product.isFeatured,
            position = position,
            addedBy = addedByFunction,
            productListName = null,
            analyticsProductListData = analyticsData,
            actionType = AddRemoveProductActionType.FOP,
        )
    }

    // Applies the list update to every group's items. With no promotion loaded, the promotion
    // stays null but the alternatives state is still updated.
    override fun onListUpdate(listUpdateEvent: ListUpdateEvent) {
        this.viewState.value = this.viewState.value?.let { state ->
            state.copy(
                promotion = state.promotion?.let { promotion ->
                    promotion.withItemGroups(
                        itemGroups = promotion.itemGroups.map { group ->
                            group.withItems(items = group.items.applyListUpdates(listUpdateEvent))
                        },
                    )
                },
                alternativesViewState = state.alternativesViewState.onListUpdate(listUpdateEvent),
            )
        }
    }

    // Same per-group patching as onListUpdate, applied to favourite changes in both the promotion
    // items and the alternatives.
    override fun onFavoriteUpdate(favoriteUpdateEvent: FavoriteUpdateEvent) {
        this.viewState.value = this.viewState.value?.let { state ->
            state.copy(
                promotion = state.promotion?.let { promotion ->
                    promotion.withItemGroups(
                        itemGroups = promotion.itemGroups.map { group ->
                            group.withItems(items = group.items.applyFavoriteUpdates(favoriteUpdateEvent))
                        },
                    )
                },
                alternativesViewState = state.alternativesViewState.onFavoriteUpdate(favoriteUpdateEvent),
            )
        }
    }

    // Same per-group patching as onListUpdate, applied to regular-item changes in both the
    // promotion items and the alternatives.
    override fun onRegularUpdate(regularUpdateEvent: RegularUpdateEvent) {
        this.viewState.value = this.viewState.value?.let { state ->
            state.copy(
                promotion = state.promotion?.let { promotion ->
                    promotion.withItemGroups(
                        itemGroups = promotion.itemGroups.map { group ->
                            group.withItems(items = group.items.applyRegularUpdates(regularUpdateEvent))
                        },
                    )
                },
                alternativesViewState = state.alternativesViewState.onRegularUpdate(regularUpdateEvent),
            )
        }
    }

    // The promotion again in the chosen order.
    fun onSortOptionSelected(sortOption: SortOption) {
        // The chosen sortOptionId travels as refresh's source argument, and the loader is
        // non-opaque because isLoaderOpaque keeps its default.
        refresh(promotionReference, sortOption.sortOptionId)
    }

    // A banner with a link opens it, reported under this page view.
    fun onBannerClicked(banner: ProductsAdBanner) {
        // A banner with no targetUri does nothing. The event carries the current pageViewId,
        // possibly null, as source id and the banner name as title.
        banner.targetUri?.let { uri ->
            events.value = Event(PromotionEvent.LaunchAdBannerDeepLink(Uri.parse(uri), pageViewId, banner.name))
        }
    }

    fun onBannerClosingClicked(banner: ProductsAdBanner) {
        // Removes the closed banner; an emptied list or a missing state leaves
        // horizontalBannerUIState null. Example: banners [A, B] with A closed give [B]; closing B
        // then gives null.
        viewState.value = viewState.value?.let { state ->
            state.copy(horizontalBannerUIState = state.horizontalBannerUIState?.banners?.minus(banner)?.takeIf { it.isNotEmpty() }?.let { banners -> state.horizontalBannerUIState.copy(banners = banners) })
        }
    }

    fun onHorizontalBannerStateUpdate(horizontalBannerState: HorizontalBannerState) {
        // Replaces the whole horizontal banner state with the one supplied, without merging it
        // with the current value.
        viewState.value = viewState.value?.copy(horizontalBannerUIState = horizontalBannerState)
    }

    fun hideAlternatives() {
        // Clears the delegate's current alternative first, then marks alternatives as not
        // displayed while keeping the productId they belonged to.
        alternativesViewModelDelegate.removeAlternative(null)
        viewState.value = viewState.value?.let { state ->
            state.copy(alternativesViewState = AlternativesViewState.notDisplayingAlternatives(state.alternativesViewState.productId))
        }
    }

    // Dismissing and clearing focus both close alternatives through hideAlternatives.
    fun onDismissed() = hideAlternatives()

    fun onClearFocus() = hideAlternatives()

    // A held product card reports the product as viewed.
    fun handleProductLongClick(position: Int, product: ProductItem, isCardClick: Boolean) {
        // Reports only when isCardClick is false; a long click on the card itself does nothing
        // here.
        if (!isCardClick) onProductViewed(product, position)
    }

    // A product out of stock shows its alternatives under it.
    fun handleOutOfStockAlternative(productId: ProductId) {
        // Looks across all groups and takes the first item whose retailer id matches.
        val product = viewState.value?.promotion?.itemGroups?.flatMap { it.items }?.firstOrNull { it.retailerProductId == productId.retailerId }
        // Alternatives are loaded only for a product that is found and is not available.
        if (product == null || product.available) return
        // The delegate gets this productId and three lambdas that set the loading, not-displaying
        // and with-alternatives states for that same productId.
        alternativesViewModelDelegate.loadAlternatives(
            productId,
            null,
            viewModelScope,
            { viewState.value = viewState.value?.copy(alternativesViewState = AlternativesViewState.loading(productId)) },
            { viewState.value = viewState.value?.copy(alternativesViewState = AlternativesViewState.notDisplayingAlternatives(productId)) },
            { products -> viewState.value = viewState.value?.copy(alternativesViewState = AlternativesViewState.withAlternatives(products, productId)) },
        )
    }

    fun onValueChanged(product: ProductItem, quantity: Int) {
        // The quantity is sent as a Double under the raw retailer product id value.
        basketManager.updateProductQuantity(product.retailerProductId.value, quantity.toDouble())
    }

    // Takes every product of the promotion out of the basket.
    fun removeAllFromBasket() {
        // Uses the basket info held in the current state: only items marked inBasket are set to
        // 0.0. With no promotion loaded nothing is sent.
        viewState.value?.promotion?.itemGroups?.flatMap { it.items }?.filter { it.basketInfo.inBasket }?.forEach { product ->
            basketManager.updateProductQuantity(product.retailerProductId.value, 0.0)
        }
    }

    // Of these events, this class itself creates only ShowLoginScreen, ShowMissingItemsEvent,
    // ReportPageViewEvent and LaunchAdBannerDeepLink.
    sealed class PromotionEvent {
        object ShowLoginScreen : PromotionEvent()

        data class ShowMissingItemsEvent(val unavailableItems: List<UnavailableItem>) : PromotionEvent()

        object ReportPageViewEvent : PromotionEvent()

        data class ShowSortOptions(val sortOptions: List<SortOption>) : PromotionEvent()

        /**
         * sourceEventId is the page view id at click time and may be null.
         */
        data class LaunchAdBannerDeepLink(val uri: Uri, val sourceEventId: UUID?, val title: String) : PromotionEvent()

        data class ProductClicked(
            val retailerProductId: RetailerProductReference,
            val featured: Boolean,
            val contribution: Double,
            val promotedCampaign: PromotedCampaign?,
            val analyticsData: AnalyticsProductListData,
            val index: Int,
        ) : PromotionEvent()

        data class ShowProductBottomSheet(
            val product: ProductItem,
            val analyticsData: AnalyticsProductListData,
        ) : PromotionEvent()

        data class NavigateToQuickAdd(val product: QuickAddProductItem, val data: QuickAddAnalyticsData) : PromotionEvent()
    }
}
