/*
 * Holds the state of a product's bottom sheet as one ProductInterestState in interestState: the
 * product with its favourite and regular fields, the shopping lists Resource, and two sticky
 * "turned on by user" flags. Construction either loads the lists or marks them as an empty
 * success, subscribes to dynamic product updates, and tracks that the product was shown. Extension
 * functions in this package do the remote work (list toggling, favourites, regulars removal) and
 * report back through interestState, the one-shot events LiveData and notificationController.
 * Every state change copies the current ProductInterestState, so fields not named in a copy keep
 * their values.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.Regular
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.favorites.FavoriteUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.regulars.RegularUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.BasicShoppingListInfo
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.DisplayedProductInfo
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListUpdateEvent
import com.renmero.mobile.android.core.common.reference.ListReference
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.shoppinglists.usecase.ChangeListStatusUseCase
import com.renmero.mobile.android.feature.shoppinglists.usecase.GetListsForProductUseCase
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.favorites.domain.usecase.ChangeFavoriteStatusUseCase
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateCallbacks
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateObserver
import com.renmero.mobile.android.lib.regulars.RegularsAnalytics
import com.renmero.mobile.android.lib.regulars.RemoveFromRegularsUseCase
import com.renmero.mobile.android.lib.shoppinglists.analytics.ShoppingListAnalytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Assisted injection supplies the product, its analytics list data and an optional uuid per sheet,
 * and Hilt supplies the rest.
 */
@HiltViewModel(assistedFactory = ShoppingListsProductBottomSheetViewModel.Factory::class)
class ShoppingListsProductBottomSheetViewModel @AssistedInject constructor(
    @Assisted val productItem: ProductItem,
    @Assisted val analyticsProductListData: AnalyticsProductListData,
    @Assisted val uuid: UUID?,
    val resources: Resources,
    val preferenceStore: PreferenceStore,
    val getListsForProduct: GetListsForProductUseCase,
    val changeListStatus: ChangeListStatusUseCase,
    val changeFavouriteStatus: ChangeFavoriteStatusUseCase,
    val removeFromRegulars: RemoveFromRegularsUseCase,
    val shoppingListAnalytics: ShoppingListAnalytics,
    val config: Config,
    dynamicProductUpdateObserver: DynamicProductUpdateObserver,
    val regularsAnalytics: RegularsAnalytics
) : AutoClearViewModel(), DynamicProductUpdateCallbacks {

    /**
     * The extension functions set favouritesJob and regularsJob to null when their work ends.
     */
    var favouritesJob: Job? = null
    var regularsJob: Job? = null

    /**
     * The state starts with Idle lists and both user flags false. All updates go through copy() on
     * this value.
     */
    val interestState = MutableLiveData(
        ProductInterestState(productItem, Resource.Idle, false, false)
    )

    /**
     * Each event is wrapped in Event so it can be handled as a one-shot.
     */
    val events = MutableLiveData<com.renmero.mobile.android.core.util.archcomponents.Event<ShoppingListsEvent>>()

    /**
     * The extension functions call showNotification on this controller, and its notifications flow
     * is exposed as notificationState.
     */
    val notificationController = NotificationController()
    val notificationState = notificationController.notifications

    init {
        // Lists are fetched only when isFirstLaunch is true. Otherwise they become an empty
        // Success at once and never pass through Loading.
        if (preferenceStore.isFirstLaunch) {
            loadData(false)
        } else {
            interestState.value = interestState.value?.copy(
                shoppingLists = Resource.Success(emptyList())
            )
        }

        // Subscribing lets onFavoriteUpdate and onRegularUpdate below receive matching product
        // changes made elsewhere.
        dynamicProductUpdateObserver.subscribe(viewModelScope, this)
        regularsAnalytics.trackProductShown(productItem, uuid)
    }

    /**
     * Fetches the lists that could hold this product and publishes Loading, then Success or Error.
     * When applyExistingLists is true and the previous state was a Success, lists that were not in
     * that earlier result have their toggled state cleared.
     */
    fun loadData(applyExistingLists: Boolean) {
        // The old lists must be read before the Loading state below replaces them, or they would
        // be lost.
        val existingLists = (interestState.value?.shoppingLists as? Resource.Success)?.data

        interestState.value = interestState.value?.copy(shoppingLists = Resource.Loading)

        viewModelScope.launch {
            val result = try {
                val shoppingLists = getListsForProduct(productId = productItem.retailerProductId)

                Result.success(
                    if (applyExistingLists && existingLists != null) {
                        // Lists that were not loaded before get their toggle state cleared
                        shoppingLists.map { newList ->
                            if (newList !in existingLists) {
                                newList.copy(toggled = null)
                            } else {
                                newList
                            }
                        }
                    } else {
                        shoppingLists
                    }
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it is not turned into an Error state.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess { shoppingLists ->
                interestState.value = interestState.value?.copy(
                    shoppingLists = Resource.Success(shoppingLists)
                )
            }.onFailure {
                // On any failure the lists become an Error carrying the generic message. The old
                // data is not restored.
                Timber.e(it, "An error occurred while loading shopping lists.")

                interestState.value = interestState.value?.copy(
                    shoppingLists = Resource.Error(
                        message = resources.getString(
                            com.renmero.mobile.android.core.common.R.string.generic_error_message
                        )
                    )
                )
            }
        }
    }

    /**
     * favoriteOnByUser and regularOnByUser only ever change from false to true within a
     * ViewModel's life.
     */
    data class ProductInterestState(
        val productItem: ProductItem,
        val shoppingLists: Resource<List<BasicShoppingListInfo>>,
        val favoriteOnByUser: Boolean,
        val regularOnByUser: Boolean
    )

    /**
     * Events are sent through events as one-shot items for the sheet to handle.
     */
    sealed class ShoppingListsEvent {

        data class ShowCreateListDialog(val product: DisplayedProductInfo) : ShoppingListsEvent()

        data class ShowErrorMessage(val msg: String) : ShoppingListsEvent()

        data object LaunchLoginEvent : ShoppingListsEvent()

        data class AddToRegularsClickedEvent(val productItem: ProductItem) : ShoppingListsEvent()
    }

    /**
     * Updates favourite status and sets favouriteOnByUser to true if favourite is true and turnedOnByUser is true
     */
    fun updateFavouriteStatus(favourite: Boolean, turnedOnByUser: Boolean) {
        // The flag is ORed with its old value, so it stays true once set. For example, false OR
        // (true AND true) gives true, and a later call with favourite = false leaves it true. If
        // interestState is null, nothing is written.
        interestState.value?.copy(
            productItem = interestState.value!!.productItem.copy(
                isFavorite = favourite
            ),
            favoriteOnByUser = interestState.value!!.favoriteOnByUser || (favourite && turnedOnByUser)
        )?.also {
            interestState.value = it
        }
    }

    /**
     * Updates regulars status and sets regularOnByUser to true if regular is active and turnedOnByUser is true
     */
    fun updateRegularStatus(regular: Regular?, turnedOnByUser: Boolean) {
        // `&&` binds tighter than `||`, so the flag becomes old OR (regular is active AND
        // turnedOnByUser). A null regular counts as inactive and never sets the flag.
        interestState.value?.copy(
            productItem = interestState.value!!.productItem.copy(
                regular = regular
            ),
            regularOnByUser = interestState.value!!.regularOnByUser || (regular?.isActive ?: false) && turnedOnByUser
        )?.also {
            interestState.value = it
        }
    }

    /**
     * Updates the toggle status of a list in the shopping lists of the current state.
     */
    fun updateListMembership(listReference: ListReference, active: Boolean) {
        // The return inside run exits updateListMembership itself, so the call does nothing while
        // the lists are Loading, Idle or Error.
        interestState.value?.run {
            if (shoppingLists !is Resource.Success) return

            // Only entries whose id equals listReference get the new toggled value, and the order
            // of the lists is kept.
            shoppingLists.data.map {
                if (it.id != listReference) {
                    it
                } else {
                    it.copy(toggled = active)
                }
            }.also { updatedShoppingLists ->
                interestState.value = interestState.value?.copy(
                    shoppingLists = Resource.Success(updatedShoppingLists)
                )
            }
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * uuid defaults to null. In that case toggleListStatus skips its add and remove analytics.
         */
        fun create(
            productItem: ProductItem,
            analyticsProductListData: AnalyticsProductListData,
            uuid: UUID? = null
        ): ShoppingListsProductBottomSheetViewModel
    }

    override fun onListUpdate(listUpdateEvent: ListUpdateEvent) {
    }

    override fun onFavoriteUpdate(favoriteUpdateEvent: FavoriteUpdateEvent) {
        // The update is applied only when its product reference matches this product's
        // retailerProductId. turnedOnByUser = false means external updates never set
        // favoriteOnByUser.
        if (interestState.value?.productItem?.retailerProductId == favoriteUpdateEvent.retailerProductReference) {
            updateFavouriteStatus(favourite = favoriteUpdateEvent.favorite, turnedOnByUser = false)
        }
    }

    override fun onRegularUpdate(regularUpdateEvent: RegularUpdateEvent) {
        // This works like onFavoriteUpdate: it matches on retailerProductId and passes
        // turnedOnByUser = false, so regularOnByUser is left as it was.
        if (interestState.value?.productItem?.retailerProductId == regularUpdateEvent.retailerProductId) {
            updateRegularStatus(regular = regularUpdateEvent.regular, turnedOnByUser = false)
        }
    }
}
