/*
 * Adds the product to a shopping list or removes it, and handles the outcome. currentActive is
 * passed to changeListStatus. On success, an added or removed analytics event is tracked only when
 * the view model has a uuid. On failure, the list's toggle goes back to currentActive and an error
 * message event is sent.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui

import com.renmero.mobile.android.core.common.domain.model.shoppinglists.DisplayedProductInfo
import com.renmero.mobile.android.core.common.reference.ListReference
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.feature.shoppinglists.R
import com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.MaxProductsReachedException
import com.renmero.mobile.android.feature.shoppinglists.ui.ShoppingListsProductBottomSheetViewModel.ShoppingListsEvent
import timber.log.Timber
import java.util.concurrent.CancellationException

suspend fun ShoppingListsProductBottomSheetViewModel.toggleListStatus(
    listReference: ListReference,
    currentActive: Boolean,
    willBeActive: Boolean
) {
    val result = try {
        changeListStatus(
            currentActive = currentActive,
            addedListReference = listReference,
            retailerProductReference = productItem.retailerProductId
        )
        Result.success(Unit)
    } catch (e: CancellationException) {
        // Cancellation is rethrown, so neither analytics nor the rollback runs for a cancelled
        // call.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.also {
        // uuid is a val of the view model, so it is smart-cast to non-null inside this branch.
        if (it.isSuccess && uuid != null) {
            val productInfo =
                DisplayedProductInfo(
                    updatedProductItem = productItem,
                    productListData = analyticsProductListData
                )
            // willBeActive only chooses which analytics event to track. It is not passed to
            // changeListStatus.
            if (willBeActive) shoppingListAnalytics.trackProductAdded(
                uuid = uuid,
                listReference = listReference,
                product = productInfo
            )
            else shoppingListAnalytics.trackProductRemoved(
                uuid = uuid,
                listReference = listReference,
                product = productInfo
            )
        }
    }.onFailure {
        // The rollback uses currentActive, the state from before the toggle, so the list shows its
        // old membership again.
        updateListMembership(listReference = listReference, active = currentActive)
        // The when is an expression that yields one ShowErrorMessage, which is then posted as an
        // Event through LiveData setValue. MaxProductsReachedException shows the configured limit,
        // for example a message built with 50 when maxProductsInList is 50. If no limit is
        // configured, it falls back to the generic error message, as any other exception does.
        when (it) {
            is MaxProductsReachedException -> {
                Timber.e(it, "Max products in list reached.")
                config.maxProductsInList?.let { amount ->
                    ShoppingListsEvent.ShowErrorMessage(
                        resources.getString(
                            R.string.sl_shopping_list_products_exceeded_message,
                            amount
                        )
                    )
                } ?: ShoppingListsEvent.ShowErrorMessage(
                    resources.getString(
                        com.renmero.mobile.android.core.common.R.string.generic_error_message
                    )
                )
            }

            else -> {
                Timber.e(it, "An error occurred while adding or removing product from list.")
                ShoppingListsEvent.ShowErrorMessage(
                    resources.getString(com.renmero.mobile.android.core.common.R.string.generic_error_message)
                )
            }
        }.also { e ->
            events.value = Event(e)
        }
    }
}
