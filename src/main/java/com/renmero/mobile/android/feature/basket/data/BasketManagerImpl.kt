/*
 * Keeps one basket in memory and mirrors it to both RxJava subjects and coroutine flows. setBasket
 * writes each new basket: it sets the state flow, stores the restriction groups, and pushes the
 * basket, its total quantity and its synchronized flag to the subjects. Refreshes, order-edit
 * loads, cart syncs and item updates all end in setBasket on success. Their failures go through
 * handleError, which logs them and sends them to both eventsSubject and eventFlow. Item updates
 * are RxJava Singles over suspend repository calls on the IO dispatcher, and they flag their
 * progress on quantityUpdateInProgressFlow.
 */
package com.renmero.mobile.android.feature.basket.data

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.basket.data.repository.BasketRepository
import com.renmero.mobile.android.lib.basket.domain.model.RestrictionGroupRepository
import com.renmero.mobile.android.lib.checkout.model.data.network.ICheckoutRepository
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.order.data.OrderEditRestClient
import com.renmero.mobile.android.lib.subscription.domain.GetActiveSubscriptionUseCase
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketUpdateAnalyticsDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketUpdateDto
import com.renmero.mobile.core.basket.domain.model.AddedByFunction
import com.renmero.mobile.core.basket.domain.model.Basket
import com.renmero.mobile.core.basket.domain.model.Cart
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.internal.operators.single.SingleDoOnError
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber

/**
 * Holds one basket: the last basket the repository answered is kept in memory and pushed to both
 * the RxJava subjects and the coroutine flows. Updates go to the repository and its answer
 * replaces the cached basket.
 */
class BasketManagerImpl internal constructor(
    internal val basketRepository: BasketRepository,
    private val orderEditRestClient: OrderEditRestClient,
    private val schedulers: AppSchedulers,
    private val appCoroutinesDispatchers: AppCoroutinesDispatchers,
    private val basketRestrictionGroupRepository: RestrictionGroupRepository,
    private val cartRestrictionGroupRepository: RestrictionGroupRepository,
    private val checkoutRepository: ICheckoutRepository,
    private val config: Config,
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val getActiveSubscription: GetActiveSubscriptionUseCase,
) : BasketManager {
    /**
     * SupervisorJob keeps one failed launch from refreshBasket from cancelling the scope for later
     * launches. Nothing in this class cancels the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + appCoroutinesDispatchers.ioDispatcher)
    /**
     * Null until a basket is first stored and again after clearBasket. currentBasket, getProducts
     * and the quantity reads all come from here.
     */
    private val basketState = MutableStateFlow<Basket?>(null)
    /**
     * replay = 1 hands a late collector the last error or cart. The 16 extra slots let
     * handleError's tryEmit succeed without suspending while collectors lag. Once the replay slot
     * and all 16 slots are full, tryEmit returns false and that value is not delivered.
     */
    private val events = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 16)

    /**
     * replay = 1 lets a new collector learn at once whether an update is running. updateAsync
     * emits true before each repository update and false after it.
     */
    internal val quantityUpdateInProgressFlow = MutableSharedFlow<Boolean>(replay = 1)

    override val basketSubject: BehaviorSubject<Basket> = BehaviorSubject.create()
    override val updatesSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    override val eventsSubject: PublishSubject<Throwable> = PublishSubject.create()
    override val stateSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * Starts at 0 and then carries the total quantity from setBasket, not the number of lines.
     * clearBasket sets it back to 0.
     */
    override val basketCountSubject: BehaviorSubject<Int?> = BehaviorSubject.createDefault(0)
    override val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override val currentBasket: Basket?
        get() = basketState.value

    override val eventFlow: SharedFlow<Any> = events.asSharedFlow()
    /**
     * Exposed as a plain Flow, but it stays a StateFlow. It emits only when the basket changes by
     * equals, and a new collector first gets the current value, null included.
     */
    override val basketFlow: Flow<Basket?> = basketState

    override fun observeBasket(): Observable<Basket> = basketSubject.hide()

    /**
     * Sums the item quantities, or gives 0.0 when there is no basket. distinctUntilChanged drops
     * repeated totals, so going from lines of 2 and 3 to lines of 4 and 1 emits nothing.
     */
    override fun getBasketDistinctQuantityFlow(): Flow<Double> =
        basketFlow.map { basket -> basket?.items?.sumOf { it.quantity }?.toDouble() ?: 0.0 }.distinctUntilChanged()

    /** Fetches the basket once and caches it; a failure goes to handleError. */
    internal suspend fun refreshPendingBasketResult() {
        when (val result = basketRepository.getBasket()) {
            is Result.Success -> setBasket(result.data)
            is Result.Failure -> handleError(result.error)
        }
    }

    /**
     * Errors reach three places: the log, Rx subscribers of eventsSubject, and eventFlow
     * collectors. tryEmit is used because this function does not suspend.
     */
    internal fun handleError(throwable: Throwable) {
        Timber.e(throwable)
        eventsSubject.onNext(throwable)
        events.tryEmit(throwable)
    }

    override suspend fun refreshBasketSuspend(force: Boolean) {
        // Without force, a cached basket ends the call with no request and no loading signal.
        if (!force && currentBasket != null) return
        setLoadingState(true)
        // The finally block resets loadingSubject even when the fetch throws or the coroutine is
        // cancelled.
        try {
            refreshPendingBasketResult()
        } finally {
            setLoadingState(false)
        }
    }

    /**
     * The split API's cart load (GetCartUseCaseImpl calls it to load the cart): the cart view goes to eventFlow, where
     * the basket screen's cart observer reads it. The basket itself is left as it is, since each basket update asks for
     * the cart again.
     */
    override suspend fun clearBasketSuspend(clearAll: Boolean) {
        when (val result = basketRepository.getCart()) {
            is Result.Success -> events.emit(result.data)
            is Result.Failure -> handleError(result.error)
        }
    }

    /** Cancels the edit of the order, then reloads the basket it leaves behind. */
    override suspend fun loadOrderBasket(orderReference: OrderReference): Result<Basket, Throwable> =
        when (val cancelled = orderEditRestClient.deleteOrderEdit(orderReference)) {
            is Result.Failure -> cancelled
            is Result.Success -> basketRepository.getBasket().also { if (it is Result.Success) setBasket(it.data) }
        }

    override fun setUpdating(updating: Boolean) = updatesSubject.onNext(updating)

    override fun onBasketError(e: Throwable) = handleError(e)

    /**
     * Fire-and-forget: launches a forced refresh in the IO scope. A failed fetch result goes to
     * handleError, not back to the caller.
     */
    override fun refreshBasket() {
        scope.launch { refreshBasketSuspend(force = true) }
    }

    /**
     * The order matters: the state flow is set first, then the restrictions, then the subjects. An
     * Rx subscriber that reads currentBasket during onNext therefore already sees the new basket.
     */
    override fun setBasket(basket: Basket) {
        basketState.value = basket
        basketRestrictionGroupRepository.saveRestrictions(basket.items)
        basketSubject.onNext(basket)
        // A basket with lines of quantity 2 and 3 gives a count of 5.
        basketCountSubject.onNext(basket.items.sumOf { it.quantity })
        stateSubject.onNext(basket.synchronized)
    }

    override fun setLoadingState(isLoading: Boolean) = loadingSubject.onNext(isLoading)

    /** Forgets the cached basket locally; nothing is sent to the server. */
    override fun clearBasket() {
        // Only the state flow and the count are reset here. basketSubject and stateSubject keep
        // their last values, and both restriction repositories are cleared.
        basketState.value = null
        basketCountSubject.onNext(0)
        basketRestrictionGroupRepository.clearRestrictions()
        cartRestrictionGroupRepository.clearRestrictions()
    }

    override fun getCachedBasket(): Basket? = currentBasket

    /**
     * The basket is stored whatever its state. An error is raised as well only when showError is
     * set and the basket is not synchronized.
     */
    override fun storeBasket(basket: Basket, showError: Boolean) {
        setBasket(basket)
        if (showError && !basket.synchronized) handleError(IllegalStateException("Basket not synchronized"))
    }

    override fun addProductsAsync(basketId: UUID, products: ArrayList<*>, showError: Boolean): SingleDoOnError<Basket> =
        updateAsync(basketId, products, showError)

    override fun getProducts(): List<Basket.Item> = currentBasket?.items.orEmpty()

    /**
     * Matches a line by its product reference's value. A missing product or no basket gives 0.0,
     * and the Int quantity is widened, so 3 becomes 3.0.
     */
    override fun getProductQuantity(productId: String): Double =
        getProducts().firstOrNull { it.retailerProductId.value == productId }?.quantity?.toDouble() ?: 0.0

    /**
     * Changes only the local copy; nothing is sent to the server. Returns false when there is no
     * basket or the product is not in it.
     */
    override fun updateProductQuantity(productId: String, quantity: Double): Boolean {
        val basket = currentBasket ?: return false
        if (basket.items.none { it.retailerProductId.value == productId }) return false
        // toInt truncates the quantity, so 2.7 becomes 2.
        setBasket(basket.copy(items = basket.items.map { if (it.retailerProductId.value == productId) it.copy(quantity = quantity.toInt()) else it }))
        return true
    }

    /**
     * Empties the basket by sending each line with its negative quantity, so a quantity of 3 is
     * sent as -3. A null showError counts as false.
     */
    override fun removeProductsAsync(basketId: UUID, showError: Boolean?, operationSource: String): SingleDoOnError<Basket> =
        updateAsync(basketId, getProducts().map { BasketUpdateDto(it.retailerProductId, -it.quantity) }, showError == true)

    /**
     * A list entry matches a line either as the reference object or as its string value, so
     * callers may pass either form. The matched lines are sent with negative quantities, and
     * errors are always shown.
     */
    override fun removeProductsFromBasketAsync(productList: List<*>, basketId: UUID): SingleDoOnError<Basket> =
        updateAsync(
            basketId,
            getProducts().filter { item -> productList.any { it == item.retailerProductId || it == item.retailerProductId.value } }
                .map { BasketUpdateDto(it.retailerProductId, -it.quantity) },
            true,
        )

    override fun trackAddRemoveProduct(
        pageId: PageId,
        basketId: UUID,
        product: ProductItem,
        includeInBasket: Boolean,
        quantity: Int,
        addedByFunction: AddedByFunction,
        addedFromSection: String,
        addedFromTitle: String,
        analyticsProductListData: AnalyticsProductListData,
        actionType: AddRemoveProductActionType,
        isFromList: Boolean
    ) {
        // Only writes a debug log line with the action, product, quantity and page.
        Timber.d("%s %s x%d on %s", actionType, product, quantity, pageId)
    }

    /** Copies the list; the basket quantities are read through getProductQuantity. */
    override fun toProductList(productList: List<*>): ArrayList<*> = ArrayList(productList)

    /** Each product with its quantity in the cached basket. */
    override fun updateBasketInfoForItems(products: List<ProductItem>): List<ProductItem> =
        products.map { it.copy(basketInfo = it.basketInfo.copy(itemQuantity = getProductQuantity(it.retailerProductId.value).toInt())) }

    /** Adds one of the product to the basket (the update the basket's counter sends), then tracks it. */
    override fun addToBasket(
        pageId: PageId,
        pageViewId: UUID?,
        product: ProductItem,
        featured: Boolean,
        position: Int,
        addedBy: AddedByFunction?,
        productListName: String?,
        analyticsProductListData: AnalyticsProductListData,
        actionType: AddRemoveProductActionType,
    ) {
        // Without a page view id, a fresh random id is used for both the update and the tracking
        // call.
        val basketId = pageViewId ?: UUID.randomUUID()
        val update = BasketUpdateDto(product.retailerProductId, 1, featured, BasketUpdateAnalyticsDto(addedBy, productListName))
        // Subscribed with empty handlers. The new basket reaches observers only through setBasket,
        // and an error reaches them only through handleError, since showError is true.
        updateAsync(basketId, listOf(update), true).subscribe({ }, { })
        // Tracked as one unit. A missing addedBy falls back to INPUT_QUANTITY, and a missing list
        // name becomes an empty string for both the section and the title.
        trackAddRemoveProduct(pageId, basketId, product, true, 1, addedBy ?: AddedByFunction.INPUT_QUANTITY, productListName.orEmpty(),
            productListName.orEmpty(), analyticsProductListData, actionType, false)
    }

    /**
     * Fetches the basket again and stores it. A failure is thrown to the caller instead of going
     * to handleError.
     */
    override suspend fun syncCart(cart: Cart): Basket =
        when (val result = basketRepository.getBasket()) {
            is Result.Success -> result.data.also(::setBasket)
            is Result.Failure -> throw result.error
        }

    /**
     * A cold Single: nothing runs until it is subscribed, and each subscription repeats the
     * update. showError only decides whether an error also goes to handleError; the Single fails
     * either way.
     */
    private fun updateAsync(basketId: UUID, items: List<*>, showError: Boolean): SingleDoOnError<Basket> =
        SingleDoOnError(
            rxSingle(appCoroutinesDispatchers.ioDispatcher) {
                // Raised before the request and lowered in finally, so the flag drops after
                // success, failure or cancellation.
                quantityUpdateInProgressFlow.emit(true)
                try {
                    // A failed result is thrown, so the Single errors and the error consumer below
                    // receives it.
                    when (val result = basketRepository.updateBasket(basketId, items)) {
                        is Result.Success -> result.data.also(::setBasket)
                        is Result.Failure -> throw result.error
                    }
                } finally {
                    quantityUpdateInProgressFlow.emit(false)
                }
            },
            Consumer { if (showError) handleError(it) },
        )
}
