/*
 * Backs a product details screen. At creation it starts watching the basket and the communications
 * block, and it launches the product, quick-add, similar-products and related/featured loads, each
 * in its own viewModelScope coroutine. All screen state sits in one MutableStateFlow that the
 * screen reads through viewState, and one-off events go through a shared flow. Most
 * ProductDetailsCallbacks become coroutines that pass this view model to top-level action
 * functions, or become basket edits and analytics events. Notifications and product impressions
 * are delegated to the injected controller and reporter.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import android.content.res.Resources
import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.domain.model.product.ProductDetails
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.lib.advertisement.domain.model.Banner
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerPlacement
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.product.domain.model.ProductImageRequest
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.service.analytics.events.PromoImpressionMapper
import org.joda.money.Money
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import basket.editBasketQuantity
import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlockUiModel
import com.renmero.mobile.android.core.common.domain.model.product.VerifyMode
import com.renmero.mobile.android.core.common.domain.usecase.CanAddProductToBasketUseCase
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.core.util.time.TimeProvider
import com.renmero.mobile.android.feature.productdetails.domain.usecase.CombineRelatedWithFeaturedProductsUseCase
import com.renmero.mobile.android.feature.productdetails.domain.usecase.GetBopFeaturedProductsUseCase
import com.renmero.mobile.android.feature.productdetails.domain.usecase.GetFinancingPlansForBopUseCase
import com.renmero.mobile.android.feature.productdetails.domain.usecase.GetProductDetailsUseCase
import com.renmero.mobile.android.feature.productdetails.domain.usecase.GetRelatedProductsUseCase
import com.renmero.mobile.android.feature.productdetails.domain.usecase.GetSimilarProductsUseCase
import com.renmero.mobile.android.lib.order.domain.usecase.GetOrdersCountForLast90DaysUseCase
import com.renmero.mobile.android.lib.product.ui.mapper.ReferencePriceUIMapper
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickAddAnalyticsData
import com.renmero.mobile.android.lib.quickadd.domain.usecase.IsEligibleForQuickAddUseCase
import com.renmero.mobile.android.lib.subscription.domain.GetActiveSubscriptionUseCase
import com.renmero.mobile.android.network.ImageUrlProvider
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent
import com.renmero.mobile.android.service.analytics.mapper.AnalyticsProductHighlightDataMapper
import com.renmero.mobile.android.service.userconsent.api.ConsentedPreferencesStore
import com.renmero.mobile.core.basket.domain.model.AddedByFunction
import androidx.lifecycle.ViewModel
import app.preference.store.SessionStore
import app.favorites.repository.FavoritesRepository
import com.renmero.mobile.android.lib.product.ui.ProductUiMapper
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.PromotedCampaign
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationObservable
import com.renmero.mobile.android.feature.productdetails.R
import com.renmero.mobile.android.feature.productdetails.ui.mapper.ProductDetailsViewStateMapper
import com.renmero.mobile.android.lib.advertisement.analytics.BannerAnalyticsReporter
import com.renmero.mobile.android.lib.basket.domain.usecase.ObserveBasketQuantityUseCase
import com.renmero.mobile.android.lib.communicationsblock.domain.usecase.ObserveCommunicationsBlockUseCase
import com.renmero.mobile.android.lib.communicationsblock.ui.CommunicationsBlockPresentationMapper
import com.renmero.mobile.android.lib.product.ui.ProductImpressionReporter
import com.renmero.mobile.android.lib.regulars.RegularsAnalytics
import com.renmero.mobile.android.lib.regulars.RemoveFromRegularsUseCase
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.core.basket.data.BasketManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

/**
 * The product and the list it was opened from come in at creation through Factory; every other
 * dependency is injected.
 */
class ProductDetailsViewModel @AssistedInject internal constructor(
    @Assisted val productReference: RetailerProductReference,
    @Assisted private val groupContribution: Double,
    @Assisted val isFeatured: Boolean,
    @Assisted val analyticsData: AnalyticsProductListData,
    @Assisted val index: Int?,
    @Assisted val promotedCampaign: PromotedCampaign?,
    val resources: Resources,
    val notificationController: NotificationController,
    val pageViewEventReporterHelper: PageViewEventReporterHelper,
    val removeFromRegularsUseCase: RemoveFromRegularsUseCase,
    val regularsAnalytics: RegularsAnalytics,
    val basketManager: BasketManager,
    val viewStateMapper: ProductDetailsViewStateMapper,
    private val observeBasketQuantityUseCase: ObserveBasketQuantityUseCase,
    private val observeCommunicationsBlockUseCase: ObserveCommunicationsBlockUseCase,
    private val communicationsBlockPresentationMapper: CommunicationsBlockPresentationMapper,
    productImpressionReporter: ProductImpressionReporter,
    val bannerAnalyticsReporter: BannerAnalyticsReporter,
    val getProductDetailsUseCase: GetProductDetailsUseCase,
    val isEligibleForQuickAddUseCase: IsEligibleForQuickAddUseCase,
    val getRelatedProductsUseCase: GetRelatedProductsUseCase,
    val getBopFeaturedProductsUseCase: GetBopFeaturedProductsUseCase,
    val combineRelatedWithFeaturedProductsUseCase: CombineRelatedWithFeaturedProductsUseCase,
    val getSimilarProductsUseCase: GetSimilarProductsUseCase,
    val dispatchers: AppCoroutinesDispatchers,
    val timeProvider: TimeProvider,
    val analyticsManager: AnalyticsManager,
    val getOrdersCountForLast90DaysUseCase: GetOrdersCountForLast90DaysUseCase,
    val getActiveSubscriptionUseCase: GetActiveSubscriptionUseCase,
    val consentedPreferencesStore: ConsentedPreferencesStore,
    val canAddProductToBasketUseCase: CanAddProductToBasketUseCase,
    val navHelper: ProductDetailsNavHelper,
    val referencePriceUIMapper: ReferencePriceUIMapper,
    val imageUrlProvider: ImageUrlProvider,
    val sessionStore: SessionStore,
    val productUiMapper: ProductUiMapper,
    val changeFavoriteStatusUseCase: FavoritesRepository,
    val getFinancingPlansForBopUseCase: GetFinancingPlansForBopUseCase,
) : ViewModel(), NotificationObservable by notificationController,
    ProductImpressionReporter by productImpressionReporter, ProductDetailsCallbacks {

    /**
     * One-off events for the screen to handle; emit suspends until they are collected.
     */
    val events = MutableSharedFlow<ProductDetailsEvent>()

    /**
     * The view model's actions emit into the same flow the screen collects.
     */
    internal val mutableEvents: MutableSharedFlow<ProductDetailsEvent> get() = events

    /**
     * The page view id the screen last reported; null until it reports one.
     */
    val pageViewIdFlow = MutableStateFlow<UUID?>(null)

    // Starts as EMPTY, and every change goes through update. update reapplies its lambda if
    // another coroutine replaced the state in the meantime, so basket, communications block and
    // favourite updates don't overwrite each other.
    internal val mutableViewState = MutableStateFlow(ProductDetailsViewState.EMPTY)
    // The screen only gets this read-only view, so state changes come from this class.
    val viewState: StateFlow<ProductDetailsViewState> = mutableViewState.asStateFlow()

    /**
     * The running regulars request, if any; it is cleared when the removal returns.
     */
    var regularsJob: Job? = null

    /**
     * The running favourite change, if any; it is cleared when the change returns.
     */
    var favoriteJob: Job? = null

    /**
     * The promotion cards seen since the screen last stopped; the screen reports them when it stops.
     */
    val reportedPromotions = mutableListOf<PageComponentEvent.PageComponent>()

    // The two subscriptions start first, then four independent loads run concurrently. All of them
    // are cancelled with viewModelScope. Basket emissions that arrive before productDetails is set
    // are skipped by the null check in subscribeToBasket.
    init {
        subscribeToBasket()
        subscribeToCommunicationsBlock()
        viewModelScope.launch { loadProduct(productReference) }
        viewModelScope.launch { loadIsQuickAddEnabled() }
        viewModelScope.launch { fetchSimilarProducts() }
        viewModelScope.launch { fetchRelatedAndFeaturedProducts() }
    }

    // Cancels the removal and clears the field. With no job running, it only sets the field to
    // null again.
    fun cancelRegularsJob() {
        regularsJob?.cancel()
        regularsJob = null
    }

    /**
     * Reports the promotion cards the screen gathered as one page component event of the current page view.
     */
    fun pageViewEventReporterHelper(action: ReportPromotionsAction) {
        // This method has the same name as the injected helper property. Inside the class,
        // pageViewEventReporterHelper.getPageViewId() still resolves to the property. The page
        // view id is read at send time through pageViewId, not from pageViewIdFlow.
        analyticsManager.sendEvent(PageComponentEvent(action.promotions, pageViewId))
    }

    /**
     * A counter step (+1 or -1): the counter shows it at once, the basket takes it and the basket's answer
     * refreshes the details.
     */
    fun onQuantityChanged(product: ProductItem, analyticsData: AnalyticsProductListData, delta: Int) {
        // viewModelScope uses an immediate main dispatcher. Called on the main thread, the action
        // therefore runs up to its first suspension before the basket edit below is issued.
        viewModelScope.launch { onEditQuantityAction(this@ProductDetailsViewModel, delta, product) }
        // Sends the delta to the basket, for example +1 from add to cart, with the current page
        // view id. AddedByFunction.INPUT_QUANTITY and the FOP action type are passed whatever the
        // caller.
        basketManager.editBasketQuantity(
            PageId.PRODUCT_DETAILS, pageViewId, product, delta, AddedByFunction.INPUT_QUANTITY, analyticsData,
            AddRemoveProductActionType.FOP, true,
        )
    }

    fun onQuickAddClicked(product: ProductItem, analyticsData: AnalyticsProductListData) {
        viewModelScope.launch {
            // The quick-add analytics combine the fixed PRODUCT_DETAILS page id, the caller's list
            // data and highlight data derived from the product itself.
            onQuickAddClickAction(
                this@ProductDetailsViewModel,
                product,
                QuickAddAnalyticsData(PageId.PRODUCT_DETAILS, analyticsData, AnalyticsProductHighlightDataMapper.toHighlightData(product)),
            )
        }
    }

    fun onMaxQuantity() {
        viewModelScope.launch {
            // A warning with a close button, with its text taken from the string resources.
            showNotification(NotificationData.Status.WARNING, resources.getString(R.string.arl_maxed_qty_notification_message), true)
        }
    }

    /**
     * A time-restricted product tells when it can be bought.
     */
    fun onTimeRestricted(product: ProductItem) {
        // A product without a timeRestriction returns here and shows nothing.
        val restriction = product.timeRestriction ?: return
        // The message shown is whatever the restriction's toString produces.
        viewModelScope.launch { showNotification(NotificationData.Status.WARNING, restriction.toString(), true) }
    }

    /**
     * The age check's web page; whatever it answers, the dialog is dismissed when it returns.
     */
    fun launchAgeRestrictedWebView(verifyMode: VerifyMode.Url, launcher: ActivityResultLauncher<Intent>) {
        // Builds an ACTION_VIEW intent for the URL. The result reaches the callback the launcher
        // was registered with; this method does not touch the state.
        launcher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(verifyMode.url)))
    }

    fun dismissAgeRestrictedDialog() {
        // Clearing verifyMode inside update hides the dialog. If productDetails is still null, it
        // stays null.
        mutableViewState.update { state ->
            state.copy(productDetails = state.productDetails?.copy(verifyMode = null))
        }
    }

    /**
     * The add-to-regulars sheet's result: the product is now a regular.
     */
    fun onRegularUpdated(result: Any?) {
        // The result value is not inspected: any result shows the added-to-regulars notification.
        viewModelScope.launch { makeAddedRegularNotification() }
    }

    fun onCommunicationsBlockButtonClicked(uiModel: CommunicationsBlockUiModel) {
        // A block without a uri does nothing. With a uri, the event is emitted with null as its
        // second argument.
        uiModel.communicationsBlock.uri?.let { uri -> viewModelScope.launch { emitCommunicationsBlockEvent(uri, null) } }
    }

    // Read from the helper on every access. The value stored by setPageViewId in pageViewIdFlow is
    // not consulted here.
    val pageViewId: UUID
        get() = pageViewEventReporterHelper.getPageViewId()

    fun setPageViewId(uuid: UUID) {
        // Only updates the flow. A StateFlow ignores a value equal to the current one, so
        // collectors see a repeated id once.
        pageViewIdFlow.value = uuid
    }

    /**
     * The item with the quantity the basket currently holds for it.
     */
    fun getBasketItem(item: ProductItem): ProductItem =
        item.copy(basketInfo = item.basketInfo.copy(itemQuantity = basketManager.getProductQuantity(item.productId).toInt()))

    /**
     * Sends the banner impressions recorded so far.
     */
    fun reportBannerImpression() {
        // Sends everything the reporter has tracked through adBannerDisplayed since its last
        // flush.
        bannerAnalyticsReporter.flush()
    }

    /**
     * Opens the instalments dialog for the financing plans in the current state; without plans
     * there is nothing to show.
     */
    fun showPharmaFinanceDetails() {
        // Returns before launching when the state holds no financing plans, so no dialog event is
        // created.
        val plans = viewState.value.financingPlans ?: return
        viewModelScope.launch {
            // The flow has no replay or buffer. If no collector is subscribed, the event is
            // dropped instead of waiting.
            events.emit(ProductDetailsEvent.ShowInstalmentsDialog(plans))
        }
    }

    /**
     * showButton adds the notification's close button.
     */
    suspend fun showNotification(status: NotificationData.Status, text: CharSequence, showButton: Boolean = false) {
        // Forwards to setNotificationData from the delegated NotificationObservable. By default
        // the close button is hidden.
        setNotificationData(status = status, sequence = text, showClose = showButton)
    }

    private fun subscribeToBasket() {
        viewModelScope.launch {
            // The emitted basketItems are not used. Each emission only triggers a refresh, and the
            // quantities are read again from basketManager. If the basket holds 3 of the shown
            // product, the item copy gets itemQuantity 3.
            observeBasketQuantityUseCase()
                .collect { basketItems ->
                    viewState.value.productDetails?.let { productDetails ->
                        val selectedProductBasketInfo = getBasketItem(productDetails.item)
                        // The lists come from viewState.value at this moment, outside the update
                        // below. The later filterIsInstance keeps only the ProductItem entries of
                        // what toProductList returns.
                        val similarProductsWithBasketInfo =
                            basketManager.toProductList(viewState.value.similarProducts)
                        val relatedAndFeaturedProductsWithBasketInfo =
                            basketManager.toProductList(viewState.value.relatedAndFeaturedProducts)
                        // The mapper builds the new state from the state current at update time,
                        // together with the selected item and both lists re-read above.
                        mutableViewState.update { viewState ->
                            viewStateMapper.withSimilarAndRelatedProducts(
                                currentState = viewState,
                                item = selectedProductBasketInfo,
                                similarProducts = similarProductsWithBasketInfo.filterIsInstance<ProductItem>(),
                                relatedProducts = relatedAndFeaturedProductsWithBasketInfo.filterIsInstance<ProductItem>()
                            )
                        }
                    }
                }
        }
    }

    private fun subscribeToCommunicationsBlock() {
        viewModelScope.launch {
            // The Rx observable becomes a Flow through kotlinx-coroutines-rx2. Collection lasts
            // until viewModelScope is cancelled.
            observeCommunicationsBlockUseCase.observe()
                .asFlow()
                .collect { communicationsBlockCollectionData ->
                    // The block is wrapped in a Box and may be absent
                    val communicationsBlock = communicationsBlockCollectionData.value
                    // An absent block sets communicationsBlockUiModel to null, which removes any
                    // block shown before. A present one is mapped to its UI model.
                    mutableViewState.update {
                        it.copy(
                            communicationsBlockUiModel = communicationsBlock
                                ?.let(communicationsBlockPresentationMapper::toUiModel)
                        )
                    }
                }
        }
    }

    private fun tryEditQuantity() {
        viewModelScope.launch {
            showNotification(
                NotificationData.Status.ERROR,
                resources.getString(R.string.ProductDetailsError),
                showButton = true
            )
        }
    }

    private fun tryEditQuantity(product: ProductItem) {
        viewModelScope.launch {
            mutableViewState.update { viewState ->
                viewStateMapper.withCounterState(
                    viewState,
                    product,
                    product.basketInfo.itemQuantity
                )
            }
        }
    }

    // Null until product details are in the state, so the callbacks that read it return early
    // before the product has loaded.
    private val product: ProductItem? get() = viewState.value.productDetails?.item

    // Whole and regular prices are formatted the same way, through formatMoney.
    override fun formatWholePrice(price: Money): String = price.formatMoney()

    override fun formatPrice(price: Money): String = price.formatMoney()

    // Same path as showPharmaFinanceDetails, including its early return when there are no plans.
    override fun onShowFinancingOptionsButtonClicked() = showPharmaFinanceDetails()

    /**
     * A guest is asked to sign in; signed in, the product's favourite state flips at once, the change goes to the
     * favourites and screen readers are told.
     */
    override fun onFavoriteClick() {
        // Before the product has loaded, the click is ignored.
        val item = product ?: return
        // A guest only triggers the sign-in action. The favourite state is left untouched.
        if (!sessionStore.isUserLoggedIn()) {
            viewModelScope.launch { onFavoriteClickAction(this@ProductDetailsViewModel) }
            return
        }
        // Flips the flag on a copy: isFavorite false gives a changed item with true.
        val changed = item.copy(isFavorite = !item.isFavorite)
        // The screen shows the new state before any request is made.
        mutableViewState.update { it.copy(productDetails = it.productDetails?.copy(item = changed)) }
        // The change coroutine is kept in favoriteJob. The announcement below runs separately with
        // the new value.
        favoriteJob = viewModelScope.launch { onFavoriteClickChangeAction(this@ProductDetailsViewModel, changed) }
        viewModelScope.launch { onFavoriteClickFavouriteAction(this@ProductDetailsViewModel, changed.isFavorite) }
    }

    override fun onListClick() {
        val item = product ?: return
        viewModelScope.launch { onListClickAction(this@ProductDetailsViewModel, item) }
    }

    /**
     * A guest is asked to sign in; a regular is removed, another product opens the add-to-regulars sheet.
     */
    override fun onRegularsClick() {
        // Before the product has loaded, the click is ignored.
        val item = product ?: return
        when {
            // The login check comes first, so a guest never reaches the removal or the add sheet.
            !sessionStore.isUserLoggedIn() -> viewModelScope.launch { onRegularsClickAction(this@ProductDetailsViewModel) }
            // isActive() == true also covers a null regular, which falls to the add branch. Only
            // the removal is stored in regularsJob, where cancelRegularsJob can stop it.
            item.regular?.isActive() == true -> regularsJob = viewModelScope.launch { RegularsRemoval(this@ProductDetailsViewModel, item).invokeSuspend() }
            else -> viewModelScope.launch { AddToRegularsEvent(this@ProductDetailsViewModel, item).invokeSuspend() }
        }
    }

    override fun onShareClick() {
        // Sharing needs the whole ProductDetails, not just the item, so it waits until the details
        // are loaded.
        val details = viewState.value.productDetails ?: return
        viewModelScope.launch { ShareItemEvent(this@ProductDetailsViewModel, details).invokeSuspend() }
    }

    override fun onWriteReviewClick() {
        // Runs the write-review event in its own coroutine. The click carries no data.
        viewModelScope.launch { WriteReviewEvent(this@ProductDetailsViewModel).invokeSuspend() }
    }

    override fun onShowMoreReviews() {
        viewModelScope.launch { ShowMoreReviewsEvent(this@ProductDetailsViewModel).invokeSuspend() }
    }

    // Tapping the reviews summary takes the same path as asking for more reviews.
    override fun onReviewsClicked() = onShowMoreReviews()

    override fun pharmacyBadgeActionClick() {
        // Hands this view model to the pharmacy badge action in a new coroutine.
        viewModelScope.launch { emitPharmacyBadgeActionClick(this@ProductDetailsViewModel) }
    }

    override fun onPromotionImpression(promotion: ProductDetails.Promotion, index: Int) {
        // Impressions accumulate here and are sent later through ReportPromotionsAction. The index
        // is the promotion's position, and the product reference ties each promotion to this
        // product.
        reportedPromotions += PageComponentEvent.PageComponent(
            PageComponentEvent.PageComponent.Type.PROMO_LINK_IMPRESSION,
            PromoImpressionMapper.buildPromoFields(
                productReference.value, 0, promotion.promotionReference, promotion.title, promotion.type.name, index,
                promotion.mode.name,
            ),
        )
    }

    override fun onPromotionClicked(url: String, promotion: ProductDetails.Promotion) {
        // The url argument is not used. Only the promotion's reference and type are emitted.
        viewModelScope.launch { emitPromotionClicked(promotion.promotionReference, promotion.type) }
    }

    override fun onImageRequested(request: ProductImageRequest) {
        // The image request is passed on unchanged to the image action.
        viewModelScope.launch { onImageClickAction(this@ProductDetailsViewModel, request) }
    }

    // Both retry callbacks go through resetProductState.
    override fun onRetryClicked() = resetProductState()

    override fun onRetry() = resetProductState()

    override fun onAddToCartClicked() {
        // Add to cart is a +1 step with the view model's own analyticsData. Nothing happens before
        // the product has loaded.
        val item = product ?: return
        onQuantityChanged(item, analyticsData, 1)
    }

    // The quantity argument is passed on as the delta, together with the view model's own list
    // data.
    override fun onQuantityChanged(product: ProductItem, quantity: Int) = onQuantityChanged(product, analyticsData, quantity)

    // A +1 step that keeps the caller's list data. listName is not used.
    override fun onAddToBasketClicked(product: ProductItem, listName: String, analyticsProductListData: AnalyticsProductListData) =
        onQuantityChanged(product, analyticsProductListData, 1)

    // Tapping a product card opens that product at the given index. The productId argument is not
    // used.
    override fun onProductTapped(product: ProductItem, index: Int, productId: ProductId) = openProduct(product, index)

    override fun onProductCardClicked(product: ProductItem, index: Int, productId: ProductId) = openProduct(product, index)

    override fun onProductPositionClicked(index: Int, product: ProductItem, analyticsProductListData: AnalyticsProductListData) =
        openProduct(product, index)

    // The position comes from the list data's productIndex, not from a separate argument.
    override fun onProductDetailsClicked(product: ProductItem, listName: String, analyticsProductListData: AnalyticsProductListData) =
        openProduct(product, analyticsProductListData.productIndex)

    // Opens the product at the given position. The promotion arguments are not used.
    override fun onPromotedProductClicked(
        product: ProductItem,
        promotionReference: PromotionReference,
        position: Int,
        listTypeName: String,
        promotionType: PromotionType,
        retailerPromotionReference: RetailerPromotionReference,
    ) = openProduct(product, position)

    override fun onPromotionClicked(
        product: ProductItem,
        promotion: PromotionReference?,
        index: Int,
        listName: String,
        retailerPromotion: RetailerPromotionReference?,
    ) {
        // The type is looked up among the product's own promotions by promotionId. With no match,
        // nothing is emitted.
        val type = product.promotions.firstOrNull { it.promotionId == promotion }?.promotionType ?: return
        // A null promotion can still match a promotion whose id is null. The coroutine then
        // returns without emitting.
        viewModelScope.launch { emitPromotionClicked(promotion ?: return@launch, type) }
    }

    // The position reported is the list data's productIndex.
    override fun onProductViewed(product: ProductItem, analyticsProductListData: AnalyticsProductListData) =
        onProductViewed(product, analyticsProductListData.productIndex)

    override fun onProductInfoSelected(productInfo: ProductInfo?, isSelected: Boolean) {
        // Only a selection with product info counts as an impression. Deselection is ignored.
        if (productInfo != null && isSelected) onProductImpression(productInfo)
    }

    override fun adBannerClicked(banner: Banner, placement: String?, bannerIndex: Int?) {
        // A banner without a target uri is not clickable here.
        val uri = banner.targetUri?.let(Uri::parse) ?: return
        viewModelScope.launch { emitAdBannerClicked(uri, null, banner) }
    }

    // A missing target uri is tracked as an empty string. The impression is only sent when
    // reportBannerImpression flushes.
    override fun adBannerDisplayed(banner: Banner, placement: String?, bannerIndex: Int?) =
        bannerAnalyticsReporter.trackBanner(pageViewId, banner, banner.targetUri.orEmpty(), BannerLocation.PRODUCT_DETAILS, bannerIndex)

    // This and the following Unit callbacks are required by the callback interface, and this
    // screen does nothing for them.
    override fun onHorizontalBannerShown(state: HorizontalBannerState, placement: BannerPlacement) = Unit

    override fun onBackPressed() = Unit

    override fun onCloseClicked() = Unit

    override fun onDetailsLoaded() = Unit

    override fun onShowAllPromotions() = Unit

    override fun onDismissed() = Unit

    override fun onAlternativesRequested() = Unit

    // Choosing a substitute opens that product like any other card tap.
    override fun onSubstituteSelected(index: Int, product: ProductItem, listName: String, analyticsProductListData: AnalyticsProductListData) =
        openProduct(product, index)

    override fun onPageChanged(index: Int) = Unit

    override fun onLinkClicked(url: String) = Unit

    override fun onRemoveClicked() = Unit

    private fun openProduct(item: ProductItem, position: Int) {
        // Always reports the view model's own analyticsData, even when the callback received
        // different list data.
        viewModelScope.launch { onProductClickedAction(this@ProductDetailsViewModel, item, analyticsData, position) }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            retailerProductReference: RetailerProductReference,
            groupContribution: Double,
            isFeatured: Boolean,
            analyticsData: AnalyticsProductListData,
            index: Int?,
            promotedCampaign: PromotedCampaign?,
        ): ProductDetailsViewModel
    }
}

/**
 * The promotion cards to report in one event.
 */
class ReportPromotionsAction(val promotions: List<PageComponentEvent.PageComponent>)

/**
 * Runs block and catches what it throws but a coroutine's cancellation, which goes on.
 */
internal inline fun <R> runSuspendCatching(block: () -> R): Result<R> =
    try {
        /**
         * The block is inline, so a caller in a suspend function can suspend inside it. Its value
         * is wrapped as a success.
         */
        Result.success(block())
    } catch (cancellation: kotlinx.coroutines.CancellationException) {
        // Rethrowing cancellation keeps structured concurrency working: a cancelled coroutine
        // stops instead of recording a failure.
        throw cancellation
    } catch (e: Throwable) {
        // Every other throwable, errors included, becomes a failed Result instead of propagating.
        Result.failure(e)
    }

/**
 * Favourites the product (favorite true) or takes it off the favourites, through the favourites repository the View
 * details use; its updates tell of the change once the server takes it.
 */
internal fun FavoritesRepository.changeFavoriteStatus(reference: RetailerProductReference, favorite: Boolean) {
    // The repository takes the reference type from another package, so a new one is built from the
    // same value.
    val productReference = com.renmero.mobile.android.common.reference.RetailerProductReference(reference.value)
    // true adds the product to the favourites and false removes it. Nothing is returned to the
    // caller.
    if (favorite) addFavorite(productReference) else removeFavorite(productReference)
}
