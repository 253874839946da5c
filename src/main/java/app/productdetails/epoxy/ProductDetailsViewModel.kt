/*
 * Loads one retailer product's details and keeps them in productState, then folds in favourite and
 * shopping-list status changes from two more streams. All three subscriptions start in the
 * constructor and are added to disposables. Work runs on the io scheduler, and results are
 * delivered on the main thread, where the LiveData values are written. For a logged-in user the
 * details are combined with the basket's product stream, so the state is republished whenever the
 * basket changes. The class also tracks a running quantity-group contribution, which addToBasket
 * raises or lowers and isQuantityLimitReached checks.
 */
package app.productdetails.epoxy

import androidx.lifecycle.MutableLiveData
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import app.product.details.ProductDetails
import app.productdetails.basket.ProductDetailsCombiner
import app.productdetails.basket.ProductDetailsRepositoryHolder
import app.analytics.events.ProductKey
import app.analytics.events2.PageComponentEvent.PageComponent
import app.analytics.events2.PageComponentEvent.PageComponent.ComponentField as Attribute
import app.analytics.events2.PageComponentEvent.PageComponent.ComponentField.FieldName.PRODUCT_ID
import app.analytics.events2.PageComponentEvent.PageComponent.ComponentField.FieldName.PRODUCT_SEQUENCE
import app.analytics.events2.PageComponentEvent.PageComponent.ComponentField.FieldName.PROMOTION_ID
import app.analytics.events2.PageComponentEvent.PageComponent.ComponentField.FieldName.PROMOTION_SEQUENCE
import app.analytics.events2.PageComponentEvent.PageComponent.ComponentField.FieldName.PROMOTION_TEXT
import app.analytics.events2.PageComponentEvent.PageComponent.ComponentField.FieldName.PROMOTION_TYPE
import app.basket.model.BasketEditMode
import app.config.reader.AppSettings
import app.favorites.usecase.FavoritesUseCase
import app.favorites.usecase.ObserveFavoritesUseCase
import app.shopping.factories.ShoppingListsEventSource
import app.analytics.events.EventReporter
import app.basket.presenter.BasketPresenter2
import app.preference.store.SessionStore
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.State
import app.common.viewmodel.Event
import app.di.rx.SchedulerProvider
import io.reactivex.Observable
import timber.log.Timber
import java.util.HashSet
import java.util.UUID

class ProductDetailsViewModel @AssistedInject constructor(
        private val appSchedulers: SchedulerProvider,
        private val basketManager: BasketPresenter2,
        val preferenceStore: SessionStore,
        private val config: AppSettings,
        @Assisted private var currentGroupContribution: Double,
        @Assisted val retailerProductReference: RetailerProductReference,
        val analyticsManager: EventReporter,
        private val combineProductDetailsAndBasket: ProductDetailsCombiner,
        private val getProductDetails: ProductDetailsRepositoryHolder,
        val changeFavoriteStatus: ObserveFavoritesUseCase,
        @Assisted private val reachedFromFeaturedProduct: Boolean,
        private val observeUpdatedFavorites: FavoritesUseCase,
        private val observeProductListStatusUpdates: ShoppingListsEventSource) : DisposableViewModel() {

    /**
     * Within this class the state goes from Idle to Success only; fetch errors are logged and
     * never published as State.Error.
     */
    val productState = MutableLiveData<State<String, ProductDetailsViewState>>()
    val commandEvents = MutableLiveData<Event<ProductDetailsEvent>>()
    val analyticsProduct = MutableLiveData<ProductKey>()
    /**
     * Filled by recordPromotionImpression; being a set, equal components are held once.
     */
    val promotionImpressions = HashSet<PageComponent>()

    init {
        productState.value = State.Idle
        if (preferenceStore.isUserLoggedIn())
            // combineLatest emits again on each basket products emission after the fetch succeeds,
            // and each emission calls prepareProducts with the item before the state is published.
            Observable.combineLatest(getProductDetails.productRepository.fetchProductDetails(retailerProductReference).toObservable(), basketManager.productsSubject, combineProductDetailsAndBasket)
                    .map { content -> content.productDetails.also { basketManager.prepareProducts(listOf(it.item)) } }
                    .subscribeOn(appSchedulers.io)
                    .observeOn(appSchedulers.mainThread)
                    .subscribe({ productDetails -> publishState(productDetails) }, { error -> Timber.e(error) })
                    .let(disposables::add)
        else
            getProductDetails.productRepository.fetchProductDetails(retailerProductReference)
                    .subscribeOn(appSchedulers.io)
                    .observeOn(appSchedulers.mainThread)
                    .subscribe({ productDetails -> publishState(productDetails) }, { error -> Timber.e(error) })
                    .let(disposables::add)

        // Favourite changes apply only once a Success state exists; updateProductFavoriteStatus
        // drops emissions that arrive earlier.
        observeUpdatedFavorites(retailerProductReference)
                .subscribeOn(appSchedulers.io)
                .map { it.isFavorite }
                .observeOn(appSchedulers.mainThread)
                .subscribe(::updateProductFavoriteStatus, Timber::e)
                .let(disposables::add)

        // A list status emission that arrives before the details load is dropped in the same way.
        observeProductListStatusUpdates(retailerProductReference)
                .subscribeOn(appSchedulers.io)
                .observeOn(appSchedulers.mainThread)
                .subscribe(::updateProductListStatus, Timber::e)
                .let(disposables::add)
    }

    /**
     * This rebuilds ProductDetails around the new item and keeps the current sections and
     * promotions; it does nothing unless the state is Success.
     */
    fun replaceProductItem(updatedItem: ProductItem) {
        val productDetails = productState.value as? State.Success
        productDetails?.let { state ->
            val productItem = state.data.productDetails
            val details = ProductDetails(updatedItem, productItem.sections, productItem.promotions)
            productState.value = State.Success(ProductDetailsViewState(details))
        }
    }

    private fun updateProductFavoriteStatus(isFavorite: Boolean) {
        (productState.value as? State.Success)
                ?.let { state -> replaceProductItem(state.data.productDetails.item.copy(isFavorite = isFavorite)) }
    }

    private fun updateProductListStatus(isInList: Boolean) {
        (productState.value as? State.Success)
                ?.let { state -> replaceProductItem(state.data.productDetails.item.copy(isInList = isInList)) }
    }

    /**
     * Every successful load or basket-driven re-emission overwrites both the view state and the
     * analytics product.
     */
    private fun publishState(productDetails: ProductDetails) {
        productState.value = State.Success(ProductDetailsViewState(productDetails))
        val product = productDetails.item
        // The basket quantity is widened to Long for the ProductKey.
        analyticsProduct.value = ProductKey(
                product.retailerProductId,
                product.description,
                product.basketInfo.itemQuantity.toLong(),
                product.price.unitCost,
                product.brand,
                product.productSize)
    }

    fun recordPromotionImpression(productId: String, promotion: ProductDetails.Promotion) {
        // The product sequence is always recorded as "0"; the promotion's own sequence goes in
        // PROMOTION_SEQUENCE.
        promotionImpressions += PageComponent(
                PageComponent.PageComponentType.PROMO_LINK_IMPRESSION,
                listOf(
                        Attribute(PROMOTION_ID, promotion.promotionReference.value),
                        Attribute(PROMOTION_TEXT, promotion.title),
                        Attribute(PROMOTION_TYPE, promotion.type.toString()),
                        Attribute(PROMOTION_SEQUENCE, promotion.sequence.toString()),
                        Attribute(PRODUCT_ID, productId),
                        Attribute(PRODUCT_SEQUENCE, 0.toString())))
    }

    /**
     * With a restriction group, the sum is truncated before comparing: 95.0 + 5.5 = 100.5 becomes
     * 100, which is not over 100, while 101.2 becomes 101, which is. Without a group, the limit is
     * reached only when the basket quantity equals maxQuantityPerProduct exactly.
     */
    fun isQuantityLimitReached(item: ProductItem) =
            item.quantityRestrictionGroup?.let { (currentGroupContribution + it.contribution).toInt() > 100.0 }
                    ?: (item.basketInfo.itemQuantity == config.maxQuantityPerProduct)

    fun addToBasket(pageViewId: UUID, item: ProductItem, delta: Int, addedByFunction: BasketEditMode?) {
        // The local contribution changes before the basket call, scaled by delta; for example,
        // delta -2 with contribution 10.0 subtracts 20.0.
        item.quantityRestrictionGroup?.run { currentGroupContribution += delta * contribution }
        basketManager.addProduct(pageViewId, item, reachedFromFeaturedProduct, delta, addedByFunction)
    }

    @AssistedInject.Factory
    interface ViewModelFactory {
        fun create(
                currentGroupContribution: Double,
                retailerProductReference: RetailerProductReference,
                reachedFromFeaturedProduct: Boolean): ProductDetailsViewModel
    }
}
