/*
 * Keeps the shopping basket and the product items shown with it in step with the server,
 * publishing both through Rx subjects that views observe. Quantity changes from addProduct are
 * queued, merged per product after a 750 ms quiet spell and posted one batch at a time, and a
 * basket is rendered only once the last outstanding batch has answered. Other basket changes
 * (reload, vouchers, loyalty, order edit, clearing) pass the server's basket to setBasket, which
 * also refreshes product quantities and rebuilds the restriction totals in RestrictionLimits.
 * Failures go to onReloadBasketError, which clears loading and publishes the error.
 */
package app.basket.presenter

import app.basket.api.BasketApi
import app.basket.dto.BasketUpdateAnalyticsDto
import app.basket.dto.BasketUpdateDto
import app.basket.mapper.BasketDtoMapper
import app.basket.model.Basket
import app.basket.model.BasketEditMode
import app.basket.model.QuantityUpdate
import app.checkout.loyalty.redeem.LoyaltyRepository
import app.di.providers.VoucherRemote
import app.di.providers.VoucherResponseMapper
import app.di.providers.VoucherResult
import app.di.rx.SchedulerProvider
import app.download.receipt.OrderRestApi
import app.feature.offer.adapter.ProductRepository
import app.preference.store.SessionStore
import app.prefs.AuthenticationToken
import app.search.result.SearchResult.Cluster
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.domain.model.Region
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.TimeUnit

open class BasketPresenter2 internal constructor(
    internal val basketRestClient: BasketApi,
    private val orderEditRestClient: OrderRestApi,
    private val vouchersRepository: VoucherRemote,
    private val loyaltyRepository: LoyaltyRepository,
    private val preferences: SessionStore,
    internal val converter: BasketDtoMapper,
    private val schedulers: SchedulerProvider,
    private val productRepository: ProductRepository,
) {

    /**
     * Holds the quantity pipeline from init and every fetch or update this presenter subscribes to
     * itself.
     */
    private val disposables = CompositeDisposable()
    /**
     * Last rendered basket; getBasket reads it, and the batch pipeline falls back to it when a
     * finished round brought no basket.
     */
    internal val basketSubject: BehaviorSubject<Basket> = BehaviorSubject.create<Basket>()
    /**
     * Product items for the basket lines with basketInfo quantities and flags filled in;
     * reloadBasket empties it so the next setBasket fetches fresh items.
     */
    internal val productsSubject = BehaviorSubject.create<List<ProductItem>>()
    /**
     * Input of the batching pipeline built in init; addProduct emits one update per call.
     */
    private val quantityUpdatesSubject = BehaviorSubject.create<QuantityUpdate>()
    internal val loadingSubject = BehaviorSubject.create<Boolean>()
    /**
     * A PublishSubject, so an error reaches only observers subscribed at the moment it is emitted.
     */
    internal val errorSubject = PublishSubject.create<Throwable>()
    /**
     * Written by addProduct before it emits, so the pipeline only reads it after an add; each
     * batch is posted with the latest value.
     */
    private lateinit var analyticSourceId: UUID
    val regionSubject = BehaviorSubject.create<Pair<Region, Boolean>>()

    /**
     * Counts batches sent but unanswered plus updates still queued; the pipeline renders only when
     * it drops below one.
     */
    private var pendingUpdateCount = 0
    /**
     * Newest basket returned by a batch, held until the count allows a render.
     */
    private var pendingBasket: Basket? = null

    // Also used as the lock guarding pendingUpdateCount
    private val pendingQuantityUpdates = mutableListOf<QuantityUpdate>()

    init {
        // scan is seeded with the shared list itself and returns that same list on every update,
        // so the stream always carries one mutable list, which the map step below empties after
        // each batch.
        val quantityDisposable = quantityUpdatesSubject.scan(pendingQuantityUpdates) { acc, new ->
            loadingSubject.onNext(true)
            // The add and the count change happen under the lock so the map step cannot drain the
            // list between them.
            synchronized(pendingQuantityUpdates) {
                pendingUpdateCount++
                pendingQuantityUpdates.add(new)
                pendingQuantityUpdates
            }
        } // Every time new basket updated quantity
            .debounce(750, TimeUnit.MILLISECONDS) // we wanted reduce update of multiple quantity changes into one update (e.g. when we quickly increase quantity from 1 to 5)
            .filter { it.isNotEmpty() } // ignore empty batches
            .map { pendingRequests ->
                synchronized(pendingQuantityUpdates) {
                    // Five quick taps raise the count by five; this lowers it by four, leaving one
                    // for the single request the batch becomes.
                    pendingUpdateCount -= pendingRequests.size - 1 // we want to put updates away, and only remember 1 for the request being sent
                    // Merged batches go out through concatMapSingle one at a time, each waiting
                    // for the previous response, and onErrorReturn turns a failed request into a
                    // result so the pipeline keeps running.
                    val requestsToMap = mergeQuantityUpdates(pendingRequests)
                    // Clearing is safe because mergeQuantityUpdates built a new list; the next
                    // update starts a fresh batch.
                    pendingQuantityUpdates.clear()
                    requestsToMap
                }
            }
            .concatMapSingle { quantityUpdates ->
                postBasketUpdate(analyticSourceId, quantityUpdates.map { quantityUpdate ->
                    BasketUpdateDto(quantityUpdate.retailerProduct, quantityUpdate.delta, quantityUpdate.featured, quantityUpdate.addedByFunction?.let {
                        // With a function the section goes along with it, with only a section the
                        // function is null, and with neither no analytics are sent.
                        BasketUpdateAnalyticsDto(it, quantityUpdate.addedBySection)
                    } ?: quantityUpdate.addedBySection?.let {
                        BasketUpdateAnalyticsDto(null, quantityUpdate.addedBySection)
                    })
                })
                    .map<UpdateBasketResult>(BasketToUpdateResult)
                    .onErrorReturn { UpdateBasketResult(error = it) }
                    .subscribeOn(schedulers.io)
            }
            .doOnError(::onReloadBasketError)
            .subscribe { updateBasketResult ->
                updateBasketResult.error?.let { error ->
                    Timber.d(error)
                    // A failed batch clears loading but still counts down below, so the round can
                    // still render.
                    loadingSubject.onNext(false)
                    errorSubject.onNext(error)
                }
                updateBasketResult.basket?.let { basket ->
                    pendingBasket = basket
                }

                // render only once the last pending request has finished
                val basketToRender = synchronized(pendingQuantityUpdates) {
                    // With two batches in flight, the first answer lowers the count from 2 to 1
                    // and renders nothing; the second lowers it to 0 and renders its basket, or
                    // the current one if none came back.
                    if (--pendingUpdateCount < 1) pendingBasket ?: basketSubject.value else null
                }
                if (basketToRender != null) {
                    setBasket(basketToRender)
                    // Cleared so a later round cannot render this basket again.
                    pendingBasket = null
                }
            }

        disposables.addAll(quantityDisposable)
    }

    /**
     * Collapses a batch to one update per product: deltas summed, featured if any was, first
     * non-null function and section kept. Products whose deltas cancel, such as +1 then -1, are
     * dropped, so a batch can become an empty list, which is still posted.
     */
    private fun mergeQuantityUpdates(updates: List<QuantityUpdate>): List<QuantityUpdate> {
        return updates
            .groupBy { it.retailerProduct }
            .map { (retailerProduct, updates) ->
                QuantityUpdate(
                    retailerProduct = retailerProduct,
                    delta = updates.sumOf { it.delta },
                    featured = updates.any { it.featured },
                    addedByFunction = updates.mapNotNull { it.addedByFunction }.firstOrNull(), // take the first one reported
                    addedBySection = updates.mapNotNull { it.addedBySection }.firstOrNull(),
                )
            }
            .filterNot { it.delta == 0 }
    }

    fun addProduct(
        analyticSourceId: UUID,
        product: ProductItem,
        featured: Boolean = false,
        quantity: Int,
        addedByFunction: BasketEditMode? = null,
        addedBySection: String? = null,
    ) {
        this.analyticSourceId = analyticSourceId // store the last one, none of this presenter's methods use analyticSourceId value (only passes it)

        // Counts the change toward the product's restriction group at once, before the server
        // answers; contribution 2 and quantity 3 add 6. applyQuantitiesToProducts rebuilds these
        // totals when a basket renders.
        product.quantityRestrictionGroup?.let { restriction ->
            val previousInBasket = restriction.contribution * quantity
            RestrictionLimits.addToRestriction(restriction.quantityRestrictionGroupId, previousInBasket)
        }
        // quantity becomes a signed delta, so a negative value takes items out.
        quantityUpdatesSubject.onNext(
            QuantityUpdate(
                retailerProduct = product.retailerProductId,
                delta = quantity,
                featured = featured,
                addedByFunction = addedByFunction,
                addedBySection = addedBySection,
            )
        )
    }

    /**
     * Every rendered basket passes through here; the basket is published before the product list,
     * which may arrive later from a fetch.
     */
    internal fun setBasket(basket: Basket, onTop: Boolean = false) {
        basket.region?.let { regionSubject.onNext(it to onTop) }
        loadingSubject.onNext(false)
        basketSubject.onNext(basket)

        val productItems = basket.items
        val productsIds = productItems.map { it.retailerProductId }
        // If an id appeared twice, the later quantity would win.
        val quantities = productItems.map { it.retailerProductId to it.quantity }.toMap()
        // When the same set of ids is already shown, the existing items are reused with new
        // quantities and no fetch is made; a null current list compares unequal and triggers a
        // fetch.
        if (productsSubject.value?.map { it.retailerProductId }?.toSet() == productsIds.toSet()) {
            productsSubject.onNext(applyQuantitiesToProducts(quantities, productsSubject.value!!))
        } else {
            val productsDisposable = productRepository.fetchProductItems(productsIds)
                .subscribeOn(schedulers.io)
                .subscribe({ products ->
                    productsSubject.onNext(applyQuantitiesToProducts(quantities, products))
                }, { error ->
                    onReloadBasketError(error)
                })
            disposables.add(productsDisposable)
        }
    }

    /**
     * Null until a first basket has been rendered.
     */
    open fun getBasket(): Basket? {
        return basketSubject.value
    }

    /**
     * Empty list when no products have been published yet.
     */
    open fun getProducts(): List<ProductItem> {
        return productsSubject.value ?: listOf()
    }

    open fun getRestrictionLimit(groupName: String?): Double {
        return RestrictionLimits.getRestrictionValue(groupName)
    }

    open fun reloadBasket(onTop: Boolean = false) {
        // Emptying the products first makes the id comparison in setBasket fail for a non-empty
        // basket, so its items are fetched again.
        productsSubject.onNext(listOf())
        loadingSubject.onNext(true)
        val disposable = basketRestClient
            .getBasket()
            .map(converter::map)
            .subscribeOn(schedulers.io)
            .subscribe(
                { setBasket(it, onTop) },
                { onReloadBasketError(it) }
            )
        disposables.add(disposable)
    }

    /**
     * Adds one voucher code to the basket; on success the basket that comes back becomes the
     * current one, a refused code comes back as VoucherResult.Failure.
     */
    internal fun addVoucher(voucherId: String): Single<VoucherResult> =
        vouchersRepository.client.addVouchers(mutableListOf(voucherId))
            .map(VoucherResponseMapper(vouchersRepository))
            .doOnSuccess { if (it is VoucherResult.Success) setBasket(it.basketDecorated) }

    /**
     * Removes one voucher from the basket; the basket that comes back becomes the current one.
     */
    open fun removeVoucher(voucherId: String): Single<Basket> =
        vouchersRepository.client.removeVoucher(voucherId)
            .map(converter::map)
            .doOnSuccess { setBasket(it) }

    /**
     * Removes the applied loyalty from the basket; the basket that comes back becomes the current one.
     */
    open fun removeLoyalty(): Single<Basket> =
        loyaltyRepository.restClient.deleteLoyalty()
            .map(converter::map)
            .doOnSuccess { setBasket(it) }

    open fun startOrderEdit(orderReference: OrderReference): Single<Basket> {
        // Loading is raised at call time, before the returned Single is subscribed; nothing
        // reaches the server until the caller subscribes.
        loadingSubject.onNext(true)
        return orderEditRestClient.startEdit(AuthenticationToken(preferences.getSessionId()), orderReference)
            .map(converter::map).doOnSuccess { basket ->
                basket.region?.let { regionSubject.onNext(it to true) }
                // setBasket publishes the region again with onTop false, so observers see true and
                // then false.
                setBasket(basket)
            }.doOnError(::onReloadBasketError)
    }

    /**
     * Cancels the edit of the order and renders the basket the server returns.
     */
    open fun cancelOrder(orderReference: OrderReference): Single<Basket> {
        loadingSubject.onNext(true)
        return orderEditRestClient.cancelEdit(AuthenticationToken(preferences.getSessionId()), orderReference)
            .map(converter::map).doOnSuccess { setBasket(it) }.doOnError(::onReloadBasketError)
    }

    /**
     * Takes every item of [basket] out and renders the emptied basket; errors go to the error
     * subject.
     */
    open fun removeBasket(analyticSourceId: UUID, basket: Basket) {
        // Each line is posted with its quantity negated, 3 becoming -3, to zero it; empty handlers
        // suffice because doOnError already reports failures.
        postBasketUpdateWithReload(analyticSourceId, basket.items.map { BasketUpdateDto(it.retailerProductId, -it.quantity) })
            .subscribe({}, {})
            .let(disposables::add)
    }

    /**
     * Renders the returned basket itself, unlike postBasketUpdate below, which leaves rendering to
     * the batching pipeline's counter.
     */
    open fun postBasketUpdateWithReload(analyticSourceId: UUID, basketUpdateDtos: List<BasketUpdateDto>): Single<Basket> {
        return basketRestClient.updateBasket(analyticSourceId, basketUpdateDtos)
            .map(converter::map).doOnSuccess { setBasket(it) }.doOnError(::onReloadBasketError)
    }

    open fun postBasketUpdate(analyticSourceId: UUID, basketUpdateDtos: List<BasketUpdateDto>): Single<Basket> {
        return basketRestClient.updateBasket(analyticSourceId, basketUpdateDtos)
            .map(converter::map).doOnError(::onReloadBasketError)
    }


    /**
     * Mutates the given items in place and returns the same list; an id absent from quantities
     * gets 0.
     */
    internal fun applyQuantitiesToProducts(quantities: Map<RetailerProductReference, Int?>, products: List<ProductItem>): List<ProductItem> {
        products.forEach { product ->
            product.basketInfo.itemQuantity = quantities[product.retailerProductId] ?: 0
        }
        // Totals are rebuilt from scratch, replacing the amounts addProduct added ahead of the
        // server.
        RestrictionLimits.restrictionGroups.clear()
        products.forEach { product ->
            product.quantityRestrictionGroup?.let { restriction ->
                val previousInBasket = product.basketInfo.itemQuantity * restriction.contribution
                RestrictionLimits.addToRestriction(restriction.quantityRestrictionGroupId, previousInBasket)
            }
        }
        // Flags are set only after every total is in, so each product is checked against its
        // group's full total.
        updateRestrictionFlags(products)

        return products
    }

    /**
     * Common failure path for fetches, updates and the batch pipeline.
     */
    internal fun onReloadBasketError(it: Throwable) {
        Timber.d(it)
        loadingSubject.onNext(false)
        errorSubject.onNext(it)
    }

    /**
     * Copies quantities from the currently published products onto items shown elsewhere, matched
     * by id; items not in the basket get 0.
     */
    private fun syncQuantitiesFromBasket(products: List<ProductItem>) {
        val items = getProducts()
        val lastQuantities = items
            .map { it.retailerProductId to it.basketInfo.itemQuantity }
            .toMap()
        products.forEach { product ->
            product.basketInfo.itemQuantity = lastQuantities[product.retailerProductId] ?: 0
        }
    }

    /**
     * Mutates and returns the same list, ready for display beside the basket.
     */
    open fun prepareProducts(products: List<ProductItem>): List<ProductItem> {
        syncQuantitiesFromBasket(products)
        updateRestrictionFlags(products)
        return products
    }

    /**
     * Applies the same preparation to each cluster's product list in place.
     */
    open fun prepareClusters(clusters: List<Cluster>): List<Cluster> {
        clusters.forEach {
            syncQuantitiesFromBasket(it.products)
        }
        clusters.forEach {
            updateRestrictionFlags(it.products)
        }
        return clusters
    }

    private fun updateRestrictionFlags(products: List<ProductItem>) {
        products.forEach { product ->
            product.quantityRestrictionGroup?.let { restriction ->
                product.basketInfo.maxQuantityReached = RestrictionLimits.exceedsLimit(restriction.quantityRestrictionGroupId, restriction.contribution)
            } ?: run {
                // Without a restriction group the cap is 99: quantity 99 sets the flag, 98 clears
                // it.
                product.basketInfo.maxQuantityReached = product.basketInfo.itemQuantity >= 99
            }
        }
    }
}
