/*
 * Shows the products of one order, each with its current basket quantity. On construction it sets
 * Loading, then merges the order's items with every basket emission through ProductBasketCombiner
 * and publishes Success or Error on the main thread. Quantity actions go to the basket presenter,
 * and the basket's next emission flows back through the same merged stream to refresh the list.
 * Clicks report page events and post one-shot events to the screen.
 */
package app.orders.args

import androidx.lifecycle.MutableLiveData
import app.analytics.events.EventReporter
import app.analytics.events2.PageEvent
import app.basket.model.BasketEditMode
import app.basket.presenter.BasketPresenter2
import app.common.viewmodel.DisposableViewModel
import app.di.rx.SchedulerProvider
import app.order.usecase.GetShopFromOrdersItems
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.common.reference.PromotionReference
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.Observable
import java.util.UUID

class OrderProductsViewModel @AssistedInject constructor(
    @Assisted private val orderReference: OrderReference,
    private val schedulers: SchedulerProvider,
    private val basketManager: BasketPresenter2,
    private val getShopFromOrdersItems: GetShopFromOrdersItems,
    private val analyticsManager: EventReporter
) : DisposableViewModel() {

    /**
     * Loading holds until the first merged emission; Error follows any stream failure, which ends
     * the combined subscription so no later basket change updates the list.
     */
    sealed class ViewState {
        object Loading : ViewState()
        object Error : ViewState()
        data class Success(val orderDetails: Set<ProductItem>) : ViewState()
    }

    sealed class Event {
        data class ShowProductBottomSheet(val item: ProductItem) : Event()
    }

    /**
     * Written with setValue, so every write must happen on the main thread, including the Loading
     * set during construction.
     */
    val state = MutableLiveData<ViewState>()
    val events = MutableLiveData<app.common.viewmodel.Event<Event>>()

    init {
        state.value = ViewState.Loading
        // Order items are re-emitted with current basket quantities whenever the basket changes
        val combinedObservable = Observable.combineLatest(
            getShopFromOrdersItems(orderReference).toObservable(),
            basketManager.productsSubject,
            ProductBasketCombiner(this)
        )

        // Work runs on the io scheduler, but results are observed on the main thread because both
        // consumers write LiveData with setValue.
        combinedObservable
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(ProductsSuccessConsumer(this), ProductsErrorConsumer(this))
            .autoClear()

        // Called after subscribing, so any basket emission this reload triggers reaches the merged
        // stream.
        basketManager.reloadBasket()
    }

    /** Counter actions change the basket only with a page view id to report them under. */
    fun decreaseQuantity(pageViewId: UUID?, product: ProductItem) {
        // Passes a delta of -1; with a null page view id nothing happens.
        pageViewId?.let { basketManager.addProduct(it, product, product.isFeatured, -1) }
    }

    fun increaseQuantity(pageViewId: UUID?, product: ProductItem) {
        pageViewId?.let { basketManager.addProduct(it, product, product.isFeatured, 1) }
    }

    fun changeQuantity(pageViewId: UUID?, quantity: Int, product: ProductItem) {
        // Sends the entered quantity in INPUT_QUANTITY mode, unlike the ±1 steps above, which use
        // the default mode.
        pageViewId?.let { basketManager.addProduct(it, product, product.isFeatured, quantity, BasketEditMode.INPUT_QUANTITY) }
    }

    /** The product's sheet opens with or without a page view id; only its tracking needs one. */
    fun onProductItemClicked(pageViewId: UUID?, product: ProductItem) {
        pageViewId?.let {
            analyticsManager.trackSessionSettings(
                PageEvent(
                    it,
                    PageEvent.PageEventType.ELLIPSIS_CLICKED,
                    listOf(
                        PageEvent.Attribute(PageEvent.Attribute.AttributeType.PRODUCT_ID, product.productId),
                        PageEvent.Attribute(PageEvent.Attribute.AttributeType.RETAILER_PRODUCT_ID, product.retailerProductId.value)
                    )
                )
            )
        }
        // Posted whether or not the page view id was present, wrapped in the common Event holder.
        events.value = app.common.viewmodel.Event(Event.ShowProductBottomSheet(product))
    }

    /**
     * The page view id is non-null here, so this click is always tracked.
     */
    fun onPromoLinkClicked(pageViewId: UUID, productId: String, promotionReference: PromotionReference) {
        analyticsManager.trackSessionSettings(
            PageEvent(
                pageViewId,
                PageEvent.PageEventType.PROMO_LINK_CLICKED,
                listOf(
                    PageEvent.Attribute(PageEvent.Attribute.AttributeType.PROMO_ID, promotionReference.value),
                    PageEvent.Attribute(PageEvent.Attribute.AttributeType.PROMO_PRODUCT_ID, productId)
                )
            )
        )
    }

    /**
     * Only the order reference is supplied at creation; the other constructor arguments are
     * injected.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(orderReference: OrderReference): OrderProductsViewModel
    }
}
