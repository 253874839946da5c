/*
 * Builds the missing items screen state from the single AddAllToBasketResult handed in through the
 * assisted factory and turns a close click into a navigation event. The state is written once,
 * during construction, and nothing here updates it afterwards. Product impression reporting is
 * delegated wholesale to the injected delegate.
 */
package com.renmero.mobile.android.feature.missingitems.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.renmero.mobile.android.core.common.domain.model.orderchanges.UnavailableItem
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.feature.product.ui.ProductImpressionReporterDelegate
import com.renmero.mobile.android.lib.missingitems.domain.model.AddAllToBasketResult
import com.renmero.mobile.android.lib.missingitems.ui.MissingItemsNavigationEvent
import com.renmero.mobile.android.lib.product.ui.ProductImpressionReporter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

@StabilityInferred(parameters = 0)
class MissingItemsViewModel @AssistedInject constructor(
    @Assisted private val result: AddAllToBasketResult,
    productImpressionReporterDelegate: ProductImpressionReporterDelegate
) : AutoClearViewModel(), ProductImpressionReporter by productImpressionReporterDelegate {

    val state: MutableLiveData<MissingItemsState> = MutableLiveData()
    /**
     * Stays empty until the first close click; each click posts a fresh Event.
     */
    val events: MutableLiveData<Event<MissingItemsEvent>> = MutableLiveData()

    /**
     * The popup over an item only explains it; the screen keeps no record of it once dismissed.
     */
    fun markPopupAsSeen() = Unit

    /**
     * Closing the screen goes where the opener asked: back to it, or on to the basket.
     */
    fun onCloseClicked() {
        // MutableLiveData.value may only be set on the main thread, so the close click must arrive
        // there.
        events.value = Event(
            when (result.missingItemsNavigationEvent) {
                MissingItemsNavigationEvent.GoToPreviousScreen -> MissingItemsEvent.GoToPreviousScreen
                MissingItemsNavigationEvent.GoToBasket -> MissingItemsEvent.NavigateToBasket
            },
        )
    }

    /**
     * Initializers run in declaration order, so this block must stay below the state field or it
     * would write to a null field.
     */
    init {
        // filterIsInstance keeps only UnavailableItem elements and drops nulls or anything else,
        // so a list like [item, null] becomes [item].
        state.value = MissingItemsState.MissingItems(result.errorMessage, result.itemsAddedMessage, result.unavailableItems.filterIsInstance<UnavailableItem>())
    }

    sealed class MissingItemsState {

        @StabilityInferred(parameters = 0)
        data class MissingItems(
            val errorMessage: String?,
            val itemsAddedMessage: String?,
            val items: List<UnavailableItem>
        ) : MissingItemsState()
    }

    sealed class MissingItemsEvent {

        @StabilityInferred(parameters = 1)
        object NavigateToBasket : MissingItemsEvent()

        @StabilityInferred(parameters = 1)
        object GoToPreviousScreen : MissingItemsEvent()
    }

    /**
     * Callers supply the result when creating the view model; Dagger provides the impression
     * reporter delegate.
     */
    @AssistedFactory
    interface Factory {
        fun create(result: AddAllToBasketResult): MissingItemsViewModel
    }
}
