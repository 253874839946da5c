/*
 * Holds the state of one shopping list's detail screen. It loads the list into a LiveData view
 * state and keeps that state in line with basket quantities, favourite and regular changes, and
 * product UI config changes. It also turns user actions into analytics, basket calls,
 * notifications and one-off navigation or error events on eventLiveData. refresh() runs in init
 * before any observer is subscribed, so loading starts at once. Each later refresh cancels the one
 * before it, and add-all ignores taps while an earlier add is still running.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.detail

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.favorites.FavoriteUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.regulars.RegularUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.AddShoppingListToBasketResult
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListUpdateEvent
import com.renmero.mobile.android.core.common.reference.ListReference
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationObservable
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.feature.basket.domain.usecase.ObserveBasketQuantityUseCaseImpl
import com.renmero.mobile.android.feature.product.ui.ProductImpressionReporterDelegate
import com.renmero.mobile.android.feature.product.ui.ProductNotificationsDelegate
import com.renmero.mobile.android.feature.shoppinglists.R
import com.renmero.mobile.android.feature.shoppinglists.analytics.events.ShoppingListEvent
import com.renmero.mobile.android.feature.shoppinglists.usecase.AddListToBasketUseCase
import com.renmero.mobile.android.feature.shoppinglists.usecase.GetShoppingListDataUseCase
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateCallbacks
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateObserver
import com.renmero.mobile.android.lib.product.ui.AlternativesViewModelDelegate
import com.renmero.mobile.android.lib.product.ui.ProductImpressionReporter
import com.renmero.mobile.android.lib.product.ui.ProductNotifications
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserver
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserverDelegate
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import com.renmero.mobile.android.lib.product.ui.model.applyFavoriteUpdates
import com.renmero.mobile.android.lib.product.ui.model.applyRegularUpdates
import com.renmero.mobile.android.lib.product.ui.model.toProductId
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.PageEventMapper
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.AddedByFunction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The list reference comes in through the assisted factory and everything else comes from the
 * injection graph. ProductNotifications and ProductImpressionReporter are delegated to the
 * injected delegates, while the dynamic-update and notification members are implemented here.
 */
internal class ShoppingListDetailViewModel @AssistedInject constructor(
    @Assisted
    private val listId: ListReference,
    private val analyticsManager: AnalyticsManager,
    private val getShoppingListData: GetShoppingListDataUseCase,
    private val addListToBasket: AddListToBasketUseCase,
    private val resources: Resources,
    private val basketManager: BasketManager,
    private val alternativesDelegate: AlternativesViewModelDelegate,
    private val observeBasketQuantity: ObserveBasketQuantityUseCaseImpl,
    productImpressionReporterDelegate: ProductImpressionReporterDelegate,
    productUIConfigObserverDelegate: ProductUIConfigsObserverDelegate,
    dynamicProductUpdateObserver: DynamicProductUpdateObserver,
    productNotifications: ProductNotificationsDelegate,
    notificationController: NotificationController,
) : AutoClearViewModel(),
    DynamicProductUpdateCallbacks,
    NotificationObservable,
    ProductNotifications by productNotifications,
    ProductUIConfigsObserver,
    ProductImpressionReporter by productImpressionReporterDelegate {

    /**
     * Starts with no list and loading set to true, so the screen shows loading until the first
     * refresh finishes. The value is never null at the start, so the private update helper applies
     * its block from the first call.
     */
    internal val viewState = MutableLiveData(
        ShoppingListDetailsViewState(
            shoppingList = null,
            products = emptyList(),
            alternativesViewState = AlternativesViewState(),
            error = null,
            loading = true,
            notificationData = null,
            savingsInfoUrl = null,
        ),
    )

    /**
     * Backs both the notifications flow and setNotificationData below.
     */
    private val _notificationController = notificationController

    /**
     * Carries navigation and error signals, each wrapped in Event, apart from the long-lived
     * viewState.
     */
    internal val eventLiveData: MutableLiveData<Event<ShoppingListDetailEvent>> = MutableLiveData()
    /**
     * Only the latest refresh is allowed to write to the view state; refresh() cancels this job
     * before starting a new one.
     */
    private var refreshJob: Job? = null
    /**
     * Kept so onAddAllClicked can ignore new taps while a previous add-all coroutine is still
     * active.
     */
    private var addAllJob: Job? = null

    /**
     * Passed straight through from the delegate without any change here.
     */
    val alternativesState = alternativesDelegate.alternativesEvents

    init {
        // Runs first, so the state switches to loading before any subscription below can trigger
        // another refresh.
        refresh()
        // Registers this as the callback target, so onFavoriteUpdate, onRegularUpdate and
        // onListUpdate run within viewModelScope.
        dynamicProductUpdateObserver.subscribe(viewModelScope,this)
        viewModelScope.launch {
            // The emitted value is ignored; each emission just runs the current state through
            // updateBasket again. Alternatives are updated even when no list has loaded yet.
            observeBasketQuantity().collect {
                viewState.value = viewState.value?.updateBasket()
            }
        }
        // Any product UI config change triggers a full reload rather than an in-place edit.
        productUIConfigObserverDelegate
            .subscribeToProductUIConfigsChanges(
                coroutineScope = viewModelScope,
                onConfigUpdate = { refresh() },
            )
        // Passes this as the NotificationObservable, so the delegated observer reads the
        // controller-backed notifications flow.
        observeNotifications(viewModelScope, this)
    }

    // Replaces the current view state, if there is one, with the result of the block
    private inline fun MutableLiveData<ShoppingListDetailsViewState>.update(
        block: ShoppingListDetailsViewState.() -> ShoppingListDetailsViewState,
    ) {
        value = value?.block()
    }

    /**
     * Runs the loaded list's products through basketManager.toProductList and updates the
     * alternatives against the same basket manager. The products id list is left unchanged, and a
     * null list stays null.
     */
    private fun ShoppingListDetailsViewState.updateBasket() = copy(
        shoppingList = shoppingList?.run { copy(products = basketManager.toProductList((products))) },
        alternativesViewState = alternativesViewState.updateBasket(basketManager, null),
    )

    /**
     * Applies the change in place to both the list products and the alternatives, without
     * reloading.
     */
    override fun onFavoriteUpdate(favoriteUpdateEvent: FavoriteUpdateEvent) {
        viewState.update {
            copy(
                shoppingList = shoppingList?.copy(
                    products = shoppingList.products.applyFavoriteUpdates(favoriteUpdateEvent),
                ),
                alternativesViewState = alternativesViewState.onFavoriteUpdate(favoriteUpdateEvent),
            )
        }
    }

    /**
     * Works like onFavoriteUpdate, but for regular-product changes.
     */
    override fun onRegularUpdate(regularUpdateEvent: RegularUpdateEvent) {
        viewState.update {
            copy(
                shoppingList = shoppingList?.copy(
                    products = shoppingList.products.applyRegularUpdates(regularUpdateEvent),
                ),
                alternativesViewState = alternativesViewState.onRegularUpdate(regularUpdateEvent),
            )
        }
    }

    /**
     * The event's contents are not used; any list change reloads the whole list from the use case.
     */
    override fun onListUpdate(listUpdateEvent: ListUpdateEvent) {
        refresh()
    }

    override val notifications: StateFlow<NotificationData?>
        get() = _notificationController.notifications

    /**
     * Forwards every argument unchanged to the shared controller.
     */
    override suspend fun setNotificationData(
        status: NotificationData.Status,
        text: CharSequence,
        isDismissible: Boolean,
        isTimed: Boolean,
        durationMillis: Long,
        onDismiss: (() -> Unit)?,
    ) = _notificationController.setNotificationData(status, text, isDismissible, isTimed, durationMillis, onDismiss)

    /**
     * Every call is tracked through basketManager, whatever the quantity.
     */
    internal fun addProductToBasket(
        pageViewId: UUID?,
        quantity: Int,
        product: ProductItem,
        reason: AddedByFunction?,
        cardType: String?,
        analyticsData: AnalyticsProductListData,
    ) {
        // Only positive quantities count as additions to the list analytics. For example, quantity
        // 0 sends no ShoppingListEvent but is still passed to trackAddRemoveProduct.
        if (quantity > 0) {
            analyticsManager.sendEvent(
                ShoppingListEvent(listId, ShoppingListEvent.Action.ProductAddedToBasket),
            )
        }
        basketManager.trackAddRemoveProduct(
            receiver = PageId.SHOPPING_LIST_DETAIL,
            pageViewId = pageViewId,
            product = product,
            isFeatured = product.isFeatured,
            quantity = quantity,
            reason = reason,
            cardType = cardType,
            analyticsProductListId = analyticsData,
            actionType = AddRemoveProductActionType.FOP,
        )
    }

    internal fun noAlternativesClicked() {
        // Launched because setNotificationData suspends; the warning can be dismissed by the user.
        viewModelScope.launch {
            setNotificationData(
                NotificationData.Status.WARNING,
                resources.getText(R.string.preferenceNoAlternatives),
                isDismissible = true,
            )
        }
    }

    internal fun onAddAllClicked(pageViewId: UUID?) {
        // Prevent multiple clicks to add list to basket twice
        if (addAllJob?.isActive == true) return
        // Starts the add-all coroutine, which stays active until navigation or an error has been
        // posted.
        addAllJob = viewModelScope.launch {
            // Both analytics events need a page view id. With a null id the add still goes ahead,
            // only without analytics.
            if (pageViewId != null) {
                analyticsManager.sendEvent(
                    PageEventMapper.addAllToTrolleyButtonClickedEvent(pageViewId, listId),
                )
                analyticsManager.sendEvent(
                    event = ShoppingListEvent(listId, ShoppingListEvent.Action.AllProductsAddedToBasket),
                )
            }
            try {
                val addedItems = addListToBasket(pageViewId, listId)
                // If no items are unavailable, the user goes to the basket. Otherwise the full
                // result is sent so the missing-items screen can show what could not be added.
                when {
                    addedItems.unavailableItems.isEmpty() ->
                        eventLiveData.value = Event(ShoppingListDetailEvent.GoToBasket)
                    else -> eventLiveData.value = Event(ShoppingListDetailEvent.GoToMissingItems(addedItems))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                // Any other failure is logged and shown to the user as a generic service-break
                // popup, with no retry.
                Timber.e(t, "An error occurred while adding list $listId to basket")
                eventLiveData.value = Event(
                    ShoppingListDetailEvent
                        .ShowPopUpError(resources.getString(R.string.breakInService)),
                )
            }
        }
    }

    /**
     * Loads the list in three steps: a loading state, then the fetched list and its ids, then
     * basket quantities. A failed load keeps whatever list was shown before.
     */
    internal fun refresh() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            // Clears any old error so it is not shown together with the loading indicator.
            viewState.update { copy(error = null, loading = true) }
            val shoppingListData = try {
                getShoppingListData(listId)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                Timber.e(t, "An error occurred while loading shopping list $listId")
                // Only error and loading change, so the list and products from an earlier
                // successful load remain visible.
                viewState.update { copy(error = t, loading = false) }
                return@launch
            }

            val shoppingList = shoppingListData.list

            // Each id is built from the product and its position, so the third product gets index
            // 2.
            val products = shoppingList.products.mapIndexed { index, product ->
                product.toProductId(index)
            }
            viewState.update {
                copy(
                    shoppingList = shoppingList,
                    products = products,
                    error = null,
                    loading = false,
                    savingsInfoUrl = shoppingListData.savingsInfoUrl,
                )
            }
            // Runs as a separate step so basket quantities are applied to the newly loaded list.
            // LiveData observers see two updates, not one.
            viewState.update { updateBasket() }
        }
    }

    private fun onMaxQuantity() {
        // Shows an info notification saying the maximum quantity has been reached; only status and
        // text are passed.
        viewModelScope.launch {
            setNotificationData(
                NotificationData.Status.INFO,
                resources.getText(R.string.clp_maximum_quantity_reached),
            )
        }
    }

    private fun onTimeRestricted() {
        // Shows an info notification saying the time is outside delivery hours, in the same way as
        // onMaxQuantity.
        viewModelScope.launch {
            setNotificationData(
                NotificationData.Status.INFO,
                resources.getText(R.string.clp_outside_delivery_hours),
            )
        }
    }

    /**
     * Covers every one-off signal the screen can receive through eventLiveData.
     */
    internal sealed class ShoppingListDetailEvent {

        object GoToBasket : ShoppingListDetailEvent()

        /**
         * Holds the whole add-to-basket result, not only the missing items.
         */
        data class GoToMissingItems(
            val result: AddShoppingListToBasketResult,
        ) : ShoppingListDetailEvent()

        data class GoToProduct(
            val item: ProductItem,
            val contribution: Double,
            val analyticsData: AnalyticsProductListData,
        ) : ShoppingListDetailEvent()

        data class ShowProductBottomSheet(
            val item: ProductItem,
            val analyticsData: AnalyticsProductListData,
        ) : ShoppingListDetailEvent()

        data class GoToListActions(val listName: String) : ShoppingListDetailEvent()
        data class ShowSavingsInfoWebPage(val url: String) : ShoppingListDetailEvent()

        data class ShowPopUpError(val msg: String) : ShoppingListDetailEvent()

        data class GoToPromotions(
            val promotionReference: PromotionReference,
            val promotionType: PromotionType,
            val sourceEventId: UUID?,
        ) : ShoppingListDetailEvent()
    }

    /**
     * Lets the caller supply the list reference when the view model is created, while Dagger
     * injects all other dependencies.
     */
    @AssistedFactory
    interface Factory {

        fun create(listReference: ListReference): ShoppingListDetailViewModel
    }
}
