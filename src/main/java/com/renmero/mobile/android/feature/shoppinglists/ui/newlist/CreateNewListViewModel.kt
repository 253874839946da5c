/*
 * Creates a shopping list from a typed name and reports the outcome through two LiveData streams.
 * createNewList sets createResult to Loading, then calls the use case with the name and the
 * optional product's retailer id. On success it publishes the result and sends analytics. On
 * failure, name validation errors go to nameError, while the list limit and any other error go to
 * createResult as Error. The pageViewId and product are supplied per instance through Factory.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.newlist

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renmero.mobile.android.core.common.domain.model.shoppinglists.CreateShoppingListResult
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.DisplayedProductInfo
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.shoppinglists.R
import com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.MaxListsReachedException
import com.renmero.mobile.android.feature.shoppinglists.usecase.CreateNewListUseCase
import com.renmero.mobile.android.feature.shoppinglists.usecase.EmptyListNameException
import com.renmero.mobile.android.feature.shoppinglists.usecase.InvalidListNameException
import com.renmero.mobile.android.lib.shoppinglists.analytics.ShoppingListAnalytics

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.UUID
import java.util.concurrent.CancellationException

import kotlinx.coroutines.launch

import timber.log.Timber

class CreateNewListViewModel @AssistedInject constructor(
    @Assisted private val pageViewId: UUID?,
    @Assisted private val product: DisplayedProductInfo?,
    private val resources: Resources,
    private val createNewList: CreateNewListUseCase,
    private val shoppingListAnalytics: ShoppingListAnalytics,
) : AutoClearViewModel() {

    /**
     * Set only for the two name validation failures; createResult then stays at Loading, so
     * observers need both streams to know the call ended.
     */
    val nameError = MutableLiveData<String>()
    /**
     * Moves from Loading to either Success with the created list or Error with a user-facing
     * message string.
     */
    val createResult = MutableLiveData<Resource<String, CreateShoppingListResult>>()

    fun createNewList(listName: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so value can be set directly instead of
            // through postValue.
            createResult.value = Resource.Loading

            // Cancellation is rethrown so the coroutine still stops; other failures are reported below.
            val outcome = try {
                // Without a product, null is passed as the retailer product id.
                Result.success(createNewList.createNewList(listName, product?.retailerProductId))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            outcome.onSuccess { result ->
                createResult.value = Resource.Success(result)

                // Tracking happens only when a pageViewId was given; a product-added event is sent
                // only together with the list-opened event, both keyed by the new listId.
                pageViewId?.let {
                    shoppingListAnalytics.trackListOpened(analyticsSourceId = it, listReference = result.listId)
                    product?.let { productInfo ->
                        shoppingListAnalytics.trackProductAdded(analyticsSourceId = it, listReference = result.listId, displayedProductInfo = productInfo)
                    }
                }
            }.onFailure {
                // Any exception other than the three named types falls through to the generic
                // error message.
                when (it) {
                    is EmptyListNameException -> {
                        // Name problems log at debug level, the list limit at warn, and unknown
                        // failures at error with the throwable.
                        Timber.d("List cannot have a blank name.")
                        nameError.value = resources.getString(R.string.shopping_lists_create_new_list_name_empty_error)
                    }
                    is InvalidListNameException -> {
                        Timber.d("List name regex validation failed.")
                        nameError.value = resources.getString(R.string.shopping_lists_create_new_list_name_invalid_error)
                    }
                    is MaxListsReachedException -> {
                        Timber.w(it, "Max lists reached.")
                        createResult.value = Resource.Error(resources.getString(R.string.shopping_lists_create_new_list_server_error_max_lists_reached))
                    }
                    else -> {
                        Timber.e(it, "An error occurred while creating new list.")
                        createResult.value = Resource.Error(resources.getString(R.string.error_some_error_occurred))
                    }
                }
            }
        }
    }

    /**
     * Hilt cannot supply pageViewId and product, so callers build the view model through this
     * factory and pass both in.
     */
    @AssistedFactory
    interface Factory {
        fun create(pageViewId: UUID?, product: DisplayedProductInfo?): CreateNewListViewModel
    }

}
