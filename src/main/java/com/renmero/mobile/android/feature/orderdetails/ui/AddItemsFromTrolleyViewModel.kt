/*
 * A Hilt view model for a dialog about adding items from the trolley to an order being edited,
 * holding the dialog's UI state and turning button clicks into one-shot events. Callers create it
 * through the assisted Factory, which supplies the time window and order reference at creation,
 * while the graph injects the other dependencies. The state is built once in the constructor from
 * the formatted time window and is not changed afterwards here. Each click launches a coroutine in
 * viewModelScope that emits a wrapped event on the events flow for the screen to collect.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.AlternatePronunciationString
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter.DateFormat
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter.HumanDisplay.RELATIVE_IN_SAME_ZONE
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter.UseTimezone.NO
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.EventState
import com.renmero.mobile.android.core.util.time.TimeWindow
import com.renmero.mobile.android.feature.orderdetails.ui.model.AddItemsFromTrolleyEvent
import com.renmero.mobile.android.feature.orderdetails.ui.model.AddItemsFromTrolleyUiState
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.core.basket.domain.usecase.GetCurrentBasketUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@OpenForTesting
@HiltViewModel
internal open class AddItemsFromTrolleyViewModel @AssistedInject constructor(
    @Assisted timeWindow: TimeWindow,
    @Assisted private val editedOrderId: OrderReference,
    dateAndTimePresentationFormatter: DateAndTimePresentationFormatter,
    private val analyticsManager: AnalyticsManager,
    private val getCurrentBasket: GetCurrentBasketUseCase
) : AutoClearViewModel() {

    /**
     * Assisted factory: Dagger generates its implementation, which merges the two caller-given
     * values with the injected dependencies, so callers must build this view model through create
     * rather than a plain default view model provider.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            timeWindow: TimeWindow,
            editedOrderId: OrderReference
        ): AddItemsFromTrolleyViewModel
    }

    /**
     * Formats start to end once using the short future date format, relative wording within the
     * same zone and no timezone suffix; the same text is passed as both arguments of
     * AlternatePronunciationString.
     */
    private val _uiState: MutableStateFlow<AddItemsFromTrolleyUiState> = MutableStateFlow(
        AddItemsFromTrolleyUiState.Default(
            dateAndTimePresentationFormatter.formatRange(
                start = timeWindow.startTime,
                end = timeWindow.endTime,
                dateFormat = DateFormat.FUTURE_SHORT,
                humanDisplay = RELATIVE_IN_SAME_ZONE,
                useTimezone = NO
            ).let { AlternatePronunciationString(it, it) }
        )
    )

    val uiState: StateFlow<AddItemsFromTrolleyUiState> = _uiState.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until every current collector has taken the
     * event, and an event emitted while nothing collects is dropped, so the screen must be
     * collecting before clicks arrive.
     */
    private val _events = MutableSharedFlow<EventState<AddItemsFromTrolleyEvent>>()

    val events: SharedFlow<EventState<AddItemsFromTrolleyEvent>> = _events.asSharedFlow()

    fun onCloseClick() {
        // emit is a suspending call, so it runs in a coroutine that is cancelled when the view
        // model is cleared.
        viewModelScope.launch {
            _events.emit(EventState(AddItemsFromTrolleyEvent.Close))
        }
    }

    fun onConfirmClick() {
        // Same emit path as onCloseClick, with the Confirm event.
        viewModelScope.launch {
            _events.emit(EventState(AddItemsFromTrolleyEvent.Confirm))
        }
    }

    fun onNotNowClick() {
        // Same emit path as onCloseClick, with the NotNow event.
        viewModelScope.launch {
            _events.emit(EventState(AddItemsFromTrolleyEvent.NotNow))
        }
    }
}
