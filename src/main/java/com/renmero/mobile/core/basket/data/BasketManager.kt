/*
 * Declares the contract for holding and changing a shopping basket, exposing the same state both
 * through RxJava subjects and through Kotlin flows. Refresh and clear come in suspend and
 * non-suspending forms. Product additions and removals are tied to a basket UUID and return RxJava
 * singles. Separate methods record add and remove analytics and convert product lists for those
 * calls.
 */
package com.renmero.mobile.core.basket.data

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.core.basket.domain.model.AddedByFunction
import com.renmero.mobile.core.basket.domain.model.Basket
import com.renmero.mobile.core.basket.domain.model.Cart
import io.reactivex.Observable
import io.reactivex.internal.operators.single.SingleDoOnError
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface BasketManager {
    /**
     * The star projection lets callers read these subjects through the interface, but they cannot
     * emit typed values into them, since onNext takes Nothing.
     */
    val basketSubject: BehaviorSubject<*>
    val updatesSubject: BehaviorSubject<*>
    /**
     * A PublishSubject delivers only to observers already subscribed when an item is emitted,
     * while a BehaviorSubject replays its latest item to each new subscriber.
     */
    val eventsSubject: PublishSubject<*>
    val stateSubject: BehaviorSubject<*>
    /**
     * RxJava 2 rejects null items in onNext, so only non-null counts can be emitted despite the
     * nullable element type.
     */
    val basketCountSubject: BehaviorSubject<Int?>
    val loadingSubject: BehaviorSubject<Boolean>

    val currentBasket: Basket?

    val eventFlow: SharedFlow<*>
    /**
     * This flow's element type admits null, unlike observeBasket, whose Observable carries
     * non-null Basket values.
     */
    val basketFlow: Flow<Basket?>
    fun observeBasket(): Observable<Basket>
    fun getBasketDistinctQuantityFlow(): Flow<Double>
    suspend fun refreshBasketSuspend(force: Boolean)
    suspend fun clearBasketSuspend(clearAll: Boolean)
    /**
     * The result type is Any?, so callers must cast the result before use.
     */
    suspend fun loadOrderBasket(orderReference: OrderReference): Any?
    fun setUpdating(updating: Boolean)

    fun onBasketError(e: Throwable)
    fun refreshBasket()
    fun setBasket(basket: Basket)
    fun setLoadingState(isLoading: Boolean)
    fun clearBasket()
    fun getCachedBasket(): Basket?

    fun storeBasket(basket: Basket, showError: Boolean)
    /**
     * The declared return type is RxJava's internal SingleDoOnError class rather than Single. It
     * is still a Single and can be subscribed to as one.
     */
    fun addProductsAsync(basketId: UUID, products: ArrayList<*>, showError: Boolean): SingleDoOnError<*>
    fun getProducts(): List<*>
    fun getProductQuantity(productId: String): Double
    fun updateProductQuantity(productId: String, quantity: Double): Boolean
    fun removeProductsAsync(basketId: UUID, showError: Boolean?, operationSource: String): SingleDoOnError<*>
    fun removeProductsFromBasketAsync(productList: List<*>, basketId: UUID): SingleDoOnError<*>

    fun trackAddRemoveProduct(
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
    )

    /**
     * Returns an ArrayList<*>, the same type that addProductsAsync takes as its products argument.
     */
    fun toProductList(productList: List<*>): ArrayList<*>

    fun updateBasketInfoForItems(products: List<ProductItem>): List<ProductItem>

    fun addToBasket(
        pageId: PageId,
        pageViewId: UUID?,
        product: ProductItem,
        featured: Boolean,
        position: Int,
        addedBy: AddedByFunction?,
        productListName: String?,
        analyticsProductListData: AnalyticsProductListData,
        actionType: AddRemoveProductActionType,
    )

    /**
     * Suspends until the cart has been turned into a Basket, which is returned non-null.
     */
    suspend fun syncCart(cart: Cart): Basket
}
