/*
 * Holds the bottom sheet's state and one-off events for instalment plans. The plans are passed in
 * at creation through the assisted factory and wrapped once into the UI state. Link clicks are
 * pushed to the events stream for the screen to collect.
 */
package com.renmero.mobile.android.feature.instalments.productdetails.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingPlans
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.instalments.ui.NumberFormatter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProductDetailsPaymentInstalmentsBottomSheetViewModel @AssistedInject constructor(
    @Assisted financingPlans: FinancingPlans,
    val numberFormatter: NumberFormatter,
    val config: Config,
) : ViewModel() {

    /**
     * Seeded once from the assisted plans; nothing in this class changes it afterwards.
     */
    private val mutableUiState = MutableStateFlow(ProductDetailsPaymentInstalmentsUiState(financingPlans))
    val uiState: StateFlow<ProductDetailsPaymentInstalmentsUiState> = mutableUiState.asStateFlow()

    /**
     * No replay or buffer is configured, so an event emitted while nothing collects is dropped
     * rather than delivered later.
     */
    private val mutableEvents = MutableSharedFlow<ProductDetailsPaymentInstalmentsEvent>()
    val events: SharedFlow<ProductDetailsPaymentInstalmentsEvent> = mutableEvents.asSharedFlow()

    @AssistedFactory
    interface Factory {
        fun create(financingPlans: FinancingPlans): ProductDetailsPaymentInstalmentsBottomSheetViewModel
    }

    /**
     * emit suspends, hence the viewModelScope launch; a null url is passed on as is.
     */
    fun onLinkTextClicked(linkUrl: String?) {
        viewModelScope.launch {
            mutableEvents.emit(
                ProductDetailsPaymentInstalmentsEvent.LinkTextClickedEvent(linkUrl),
            )
        }
    }
}
