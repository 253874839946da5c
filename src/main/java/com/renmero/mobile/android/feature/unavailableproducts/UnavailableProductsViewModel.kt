/*
 * Holds the state of a screen that lists basket products that cannot be checked out and offers to
 * remove them. On creation it loads the checkout restrictions, turns the unavailable items into UI
 * models and publishes either a Ready view state or an UnknownError event through mutableState.
 * onRemoveProductsClick removes the same items from the basket and turns the removal result into
 * an event, while the close and redirect handlers only set navigation events. Error notifications
 * travel separately through notificationController. Removal depends on the initial load having
 * succeeded, because checkoutRestrictions is assigned only then.
 */
package com.renmero.mobile.android.feature.unavailableproducts

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.domain.model.orderchanges.UnavailableItem
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.basket.domain.usecase.RemoveMultipleProductsFromBasketUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.split.SetBasketSplitDialogWasShownUseCaseImpl
import com.renmero.mobile.android.feature.checkout.domain.usecase.GetCheckoutRestrictionsUseCase
import com.renmero.mobile.android.feature.unavailableproducts.mapper.UnavailableProductsPresentationMapper
import com.renmero.mobile.android.feature.unavailableproducts.model.UnavailableProductsEvent
import com.renmero.mobile.android.feature.unavailableproducts.model.UnavailableProductsState
import com.renmero.mobile.android.lib.basket.domain.model.ProductToRemove
import com.renmero.mobile.android.lib.basket.domain.usecase.MultipleProductsRemovalResult
import com.renmero.mobile.android.lib.basket.domain.usecase.RemoveMultipleProductsFromBasketUseCase
import com.renmero.mobile.android.lib.basket.domain.usecase.split.SetBasketSplitDialogWasShownUseCase
import com.renmero.mobile.android.lib.checkout.domain.model.CheckoutRestrictions
import com.renmero.mobile.android.lib.product.ui.model.UnavailableItemUIModel
import com.renmero.mobile.android.lib.product.ui.model.UnavailableProductsViewState
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class UnavailableProductsViewModel @Inject constructor(
    getCheckoutRestrictions: GetCheckoutRestrictionsUseCase,
    removeMultipleProductsFromBasket: RemoveMultipleProductsFromBasketUseCaseImpl,
    setBasketSplitDialogWasShown: SetBasketSplitDialogWasShownUseCaseImpl,
    unavailableProductsPresentationMapper: UnavailableProductsPresentationMapper,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The injected implementations are kept under their interface types, so the rest of the class
     * uses only interface members.
     */
    private val getCheckoutRestrictionsUseCase: GetCheckoutRestrictionsUseCase = getCheckoutRestrictions
    private val removeMultipleProductsFromBasketUseCase: RemoveMultipleProductsFromBasketUseCase = removeMultipleProductsFromBasket
    private val setBasketSplitDialogWasShownUseCase: SetBasketSplitDialogWasShownUseCase = setBasketSplitDialogWasShown
    private val presentationMapper: UnavailableProductsPresentationMapper = unavailableProductsPresentationMapper

    /**
     * A missing "cartRestriction" entry throws IllegalArgumentException while the view model is
     * being built. The value later chooses the label of the remove button.
     */
    private val isCartRestriction = requireNotNull(savedStateHandle.get<Boolean>("cartRestriction")) {
        "Restriction type must be passed"
    }

    /**
     * Assigned only when the restrictions load with a non-empty item list. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var checkoutRestrictions: CheckoutRestrictions

    /**
     * Starts as Loading with no event. Navigation and result events are stored in the same state
     * as the view state.
     */
    internal val mutableState = MutableStateFlow(UnavailableProductsState(UnavailableProductsViewState.Loading, null))
    internal val notificationController: NotificationController = NotificationController()
    /**
     * Carries notification data, not the screen state held in mutableState.
     */
    internal val state: StateFlow<NotificationData?> = notificationController.notifications

    init {
        viewModelScope.launch {
            when (val result = getCheckoutRestrictionsUseCase.getCheckoutRestrictions()) {
                is Result.Success -> {
                    val restrictions = result.data

                    // An empty list is reported as an error, so checkoutRestrictions stays
                    // unassigned and the view state stays Loading.
                    if (restrictions.items.isEmpty()) {
                        mutableState.update { it.copy(event = UnavailableProductsEvent.UnknownError) }
                    } else {
                        checkoutRestrictions = restrictions
                        mutableState.update {
                            // Only UnavailableItem entries are shown; other item types are
                            // dropped. If every item is of another type, Ready is published with
                            // an empty list. Each price is formatted from the item's unit cost.
                            val items = checkoutRestrictions.items.filterIsInstance<UnavailableItem>().map { unavailableItem ->
                                UnavailableItemUIModel(
                                    title = unavailableItem.item.description,
                                    image = presentationMapper.orderChangesPresentationMapper.getItemImageUrl(unavailableItem),
                                    price = presentationMapper.moneyPresentationFormatter.formatMoney(unavailableItem.item.price.unitCost),
                                    unavailableReason = presentationMapper.orderChangesPresentationMapper.getUnavailableReasonText(unavailableItem),
                                )
                            }
                            // For example, cartRestriction true gives removeItemFromCartTitle, and
                            // false gives removeItemFromShoppingListTitle.
                            val removeButtonTitleRes = if (isCartRestriction) R.string.removeItemFromCartTitle else R.string.removeItemFromShoppingListTitle

                            it.copy(viewState = UnavailableProductsViewState.Ready(items, buttonTitleResId = removeButtonTitleRes))
                        }
                    }
                }
                is Result.Failure -> {
                    mutableState.update { it.copy(event = UnavailableProductsEvent.UnknownError) }
                }
            }
        }
    }

    internal fun onRemoveProductsClick() {
        viewModelScope.launch {
            // Clicks are ignored unless the view is Ready. This also ensures checkoutRestrictions
            // has been assigned before it is read below.
            val viewState = mutableState.value.viewState as? UnavailableProductsViewState.Ready ?: return@launch
            // The flag is raised before the suspending removal call, so the UI can show progress
            // while it runs. The captured viewState keeps the items for the final update.
            mutableState.update { it.copy(viewState = viewState.copy(isRemovingItems = true)) }

            // Uses the same UnavailableItem filter as init, so exactly the shown items are
            // removed. Each is keyed by retailerProductId and removed in its quantityMissing
            // amount.
            val productsToRemove = checkoutRestrictions.items.filterIsInstance<UnavailableItem>().map { item -> ProductToRemove(productReference = item.item.retailerProductId, quantity = item.quantityMissing) }
            // The current page view id is passed as the basket result id, and the cart is not
            // refreshed by this call.
            val pageViewId = pageViewEventReporterHelper.getPageViewId()
            val result = removeMultipleProductsFromBasketUseCase.removeMultipleProductsFromBasket(
                productToRemoveList = ArrayList(productsToRemove),
                basketResultId = pageViewId,
                refreshCart = false,
                addedByFunction = null,
            )

            @Suppress("UnsafeEnum")
            val event = when (result) {
                is MultipleProductsRemovalResult.Error -> UnavailableProductsEvent.RemoveProduct.Error
                is MultipleProductsRemovalResult.NotEligibleForCheckout -> UnavailableProductsEvent.RemoveProduct.BelowThreshold(
                    minimumCheckoutThreshold = result.minimumCheckoutThreshold,
                    remainingAmountToThreshold = result.remainingAmountToThreshold,
                )
                // After a successful removal, a required cart split resets the split-dialog-shown
                // flag to false before SplitRequired is reported. Otherwise plain Success is
                // reported.
                MultipleProductsRemovalResult.Success -> {
                    if (checkoutRestrictions.cartSplitRequired) {
                        setBasketSplitDialogWasShownUseCase(false)
                        UnavailableProductsEvent.RemoveProduct.SplitRequired
                    } else {
                        UnavailableProductsEvent.RemoveProduct.Success
                    }
                }
            }

            // Replaces the whole state, clearing the progress flag on the captured view state and
            // setting the event derived from the result.
            mutableState.update { UnavailableProductsState(viewState = viewState.copy(isRemovingItems = false), event = event) }
        }
    }

    /**
     * Only sets the Close event and leaves the view state untouched.
     */
    internal fun onCloseClick() {
        mutableState.update { it.copy(event = UnavailableProductsEvent.Close) }
    }

    /**
     * Only sets the BackToTrolley event and leaves the view state untouched.
     */
    internal fun onRedirectButtonClick() {
        mutableState.update { it.copy(event = UnavailableProductsEvent.BackToTrolley) }
    }

    /**
     * The controller is called inside a coroutine on viewModelScope, and every message is shown
     * with ERROR status.
     */
    internal fun showNotification(message: String) {
        viewModelScope.launch {
            notificationController.setNotificationData(NotificationData.Status.ERROR, message)
        }
    }
}
