/*
 * Prepares the missing-items screen from the result of adding a shopping list to the basket.
 * Construction alone fills state with a formatted count message and the list of unavailable items,
 * so observers receive it as soon as they subscribe. events starts empty, and dismissal is its
 * only event type. The two overrides hand the injected reporter and resources to the impression
 * base class.
 */
package app.shoppinglists.missingitems

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.analytics.events.EventReporter
import app.common.viewmodel.Event
import app.impression.ImpressionViewModel
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.booking.orderchanges.domain.model.UnavailableItem
import com.renmero.mobile.android.feature.shoppinglists.domain.model.AddShoppingListToBasketResult
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

class MissingItemsViewModel @AssistedInject constructor(
    @Assisted private val result: AddShoppingListToBasketResult,
    val resources: Resources,
    private val analyticsManager: EventReporter
) : ImpressionViewModel() {

    override fun getEventTracker() = analyticsManager

    override fun getResourceProvider() = resources

    val state: MutableLiveData<ViewState> = MutableLiveData()
    val events: MutableLiveData<Event<ViewEvent>> = MutableLiveData()

    sealed class ViewState {
        data class MissingItemsState(
            val message: String,
            val items: List<UnavailableItem>
        ) : ViewState()
    }

    sealed class ViewEvent {
        object DismissEvent : ViewEvent()
    }

    init {
        // The message takes the added count and then the total count, in that order; for 3 of 5
        // items, 3 and 5 fill the string's placeholders.
        resources.getString(
            R.string.shopping_lists_missing_items_message,
            result.addedItemCount,
            result.totalItemCount
        )
            .also {
                state.value = ViewState.MissingItemsState(
                    message = it,
                    items = result.unavailableItems
                )
            }
    }

    @AssistedInject.Factory
    interface MissingItemsViewModelFactory {
        fun create(result: AddShoppingListToBasketResult): MissingItemsViewModel
    }
}
