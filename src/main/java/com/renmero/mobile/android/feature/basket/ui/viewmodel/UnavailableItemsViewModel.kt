/*
 * Builds a fixed list of unavailable items from the screen's navigation arguments and exposes
 * close and continue clicks as events for the UI. In init, the resolver reads the items from the
 * SavedStateHandle, the mapper converts each one for display, and the list is wrapped in a Ready
 * state. Nothing in this class changes that state later. Clicks go out on a separate flow, wrapped
 * in EventState.
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.EventState
import com.renmero.mobile.android.feature.basket.ui.UnavailableItemsArgsResolver
import com.renmero.mobile.android.feature.basket.ui.mapper.UnavailableProductsPresentationMapper
import com.renmero.mobile.android.feature.basket.ui.model.UnavailableItemsEvent
import com.renmero.mobile.android.lib.product.ui.model.UnavailableProductsViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@OpenForTesting
@HiltViewModel
class UnavailableItemsViewModel @Inject constructor(
    unavailableItemsArgsResolver: UnavailableItemsArgsResolver,
    unavailableItemUiMapper: UnavailableProductsPresentationMapper,
    savedStateHandle: SavedStateHandle
) : AutoClearViewModel() {

    private val mutableViewState: MutableStateFlow<UnavailableProductsViewState>
    val viewState: StateFlow<UnavailableProductsViewState>

    /**
     * The flow starts as EventState(null), so collectors get a value before any click and read
     * null as no event.
     */
    private val mutableEvents = MutableStateFlow<EventState<UnavailableItemsEvent?>>(EventState(null))
    val events: StateFlow<EventState<UnavailableItemsEvent?>> = mutableEvents.asStateFlow()

    init {
        val items = unavailableItemsArgsResolver.resolve(savedStateHandle)
        // This is set in init rather than at the declaration because the Ready state depends on
        // the resolved arguments, which must be read first.
        mutableViewState = MutableStateFlow<UnavailableProductsViewState>(
            UnavailableProductsViewState.Ready(unavailableItems = items.map(unavailableItemUiMapper::map))
        )
        viewState = mutableViewState.asStateFlow()
    }

    fun onCloseClick() {
        viewModelScope.launch {
            // emit on a MutableStateFlow does not suspend. Launching it in viewModelScope lets an
            // ordinary click handler call it, and the work is tied to the ViewModel's lifetime.
            mutableEvents.emit(EventState(UnavailableItemsEvent.Close))
        }
    }

    fun onContinueClick() {
        // Continue follows the same path as Close, so the UI tells the two clicks apart only by
        // the event type.
        viewModelScope.launch {
            mutableEvents.emit(EventState(UnavailableItemsEvent.Continue))
        }
    }
}
