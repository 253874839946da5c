/*
 * Holds the product sheet's state: the shopping lists with this product's membership, and the
 * favourite flag. At creation a logged-in user's lists are loaded; anyone else gets an empty list.
 * Changing membership updates the shown row first, then sends the change off the main thread.
 * ListMembershipAction reports success and ListMembershipErrorHandler reverts on failure, which
 * reaches updateListSelection.
 */
package app.shoppinglists.productbottomsheet

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.analytics.events.EventReporter
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.Event
import app.common.viewmodel.State
import app.di.rx.SchedulerProvider
import app.preference.store.SessionStore
import app.shopping.factories.FavoritesUseCase
import app.shopping.factories.ShoppingListLoader
import app.shopping.factories.ShoppingListReader
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.reference.ListReference
import com.renmero.mobile.android.feature.shoppinglists.domain.model.BasicShoppingListInfo
import com.renmero.mobile.android.feature.shoppinglists.domain.model.ProductReferences
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import timber.log.Timber
import java.util.UUID

class ProductInterestViewModel @AssistedInject constructor(
    @Assisted val productReferences: ProductReferences,
    @Assisted private val startsAsFavourite: Boolean,
    private val resources: Resources,
    val preferenceStore: SessionStore,
    private val getListsForProduct: ShoppingListLoader,
    val changeListStatus: ShoppingListReader,
    val changeFavouriteStatus: FavoritesUseCase,
    private val appSchedulers: SchedulerProvider,
    val analyticsManager: EventReporter
) : DisposableViewModel() {
    /**
     * Lists begin Idle, and the favourite flag comes from the assisted argument.
     */
    val state: MutableLiveData<ProductInterestState> = MutableLiveData(
        ProductInterestState(State.Idle, startsAsFavourite)
    )
    val navigationEvents: MutableLiveData<Event<NavigationEvent>> = MutableLiveData()

    init {
        // Guests get an empty success list, so no loading state is shown and the loader is never
        // called.
        if (preferenceStore.isUserLoggedIn()) {
            loadShoppingLists(false)
        } else {
            state.value = ProductInterestState(State.Success(listOf()), startsAsFavourite)
        }
    }

    fun loadShoppingLists(isRefresh: Boolean) {
        // Captured before the switch to Loading, because after that the previous lists can no
        // longer be read from state.
        val currentLists = (state.value?.shoppingLists as? State.Success)?.data
        state.value = state.value?.copy(shoppingLists = State.Loading)

        getListsForProduct(productReferences.retailerProductId)
            .subscribeOn(appSchedulers.io)
            .observeOn(appSchedulers.mainThread)
            .subscribe(
                { listsForProduct ->
                    // On refresh, lists that were not shown before are marked as toggled
                    val updatedLists =
                        if (isRefresh && currentLists != null)
                            listsForProduct.map {
                                // Example: shown [A, B], loaded [A, B, C] marks only C as toggled.
                                // A first load, or one after an earlier error, leaves every list
                                // as loaded.
                                if (!currentLists.contains(it)) it.copy(
                                    toggled = true
                                ) else it
                            }
                        else listsForProduct

                    state.value = state.value?.copy(shoppingLists = State.Success(updatedLists))
                },
                { error ->
                    Timber.e(error, "An error occurred while loading shopping lists.")
                    // The loading state is replaced by an error carrying the generic message;
                    // lists shown before are not restored.
                    state.value = state.value?.copy(
                        shoppingLists = State.Error(resources.getString(R.string.error_general))
                    )
                }
            ).autoClear()
    }

    /**
     * Shows the new selection at once, then adds the product to the list or takes it out; on a
     * failure the previous selection comes back.
     */
    fun changeListMembership(listReference: ListReference, isSelected: Boolean, pageViewId: UUID?) {
        // The row flips before the request so the sheet reacts at once. Both callbacks get the
        // negated value, the state before this change.
        updateListSelection(this, listReference, isSelected)
        changeListStatus(listReference, productReferences.retailerProductId, isSelected)
            .subscribeOn(appSchedulers.io)
            .observeOn(appSchedulers.mainThread)
            .subscribe(
                ListMembershipAction(!isSelected, this, listReference, pageViewId),
                ListMembershipErrorHandler(!isSelected, this, listReference)
            ).autoClear()
    }

    /**
     * Builds the view model from the two per-product values; the other constructor arguments come
     * from injection.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(productReferences: ProductReferences, startsAsFavourite: Boolean): ProductInterestViewModel
    }

    /**
     * The lists state carries a String error message; isFavToggled defaults to false and is never
     * set in this class.
     */
    data class ProductInterestState(
        val shoppingLists: State<String, List<BasicShoppingListInfo>>,
        val isFavorite: Boolean,
        val isFavToggled: Boolean = false
    )

    sealed class NavigationEvent {
        object ShowListsEvent : NavigationEvent()

        object BackEvent : NavigationEvent()

        data class LaunchShoppingListDetails(
            val listId: ListReference? = null
        ) : NavigationEvent()

        object DismissEvent : NavigationEvent()
    }

    companion object {
        @JvmStatic
        fun updateListSelection(
            viewModel: ProductInterestViewModel,
            listReference: ListReference,
            isSelected: Boolean
        ) {
            // Acts only while lists are Success: during Loading or after an Error the call does
            // nothing, so a revert arriving then is dropped.
            viewModel.state.value?.let { value ->
                if (value.shoppingLists is State.Success) {
                    val updatedLists = value.shoppingLists.data.map {
                        if (it.id == listReference) {
                            // toggled is set on both the optimistic change and the revert, so a
                            // reverted row still counts as toggled.
                            it.copy(isItemIncluded = isSelected, toggled = true)
                        } else {
                            it
                        }
                    }

                    viewModel.state.value = viewModel.state.value?.copy(
                        shoppingLists = State.Success(updatedLists)
                    )
                }
            }
        }
    }
}
